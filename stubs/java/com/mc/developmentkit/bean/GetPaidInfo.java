// Stand-in for the MC development kit's GetPaidInfo (com.mc.developmentkit), not the vendor's code.
package com.mc.developmentkit.bean;

/**
 * The order the app hands to MCThirdPartyPay.
 */
public class GetPaidInfo {
    public String pay_amount;
    public int good_type;
    public String user_sign;
    public String promote_id;
    public String game_id;
    public String payType;
}
