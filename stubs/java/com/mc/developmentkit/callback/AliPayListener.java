// Stand-in for the MC development kit's AliPayListener (com.mc.developmentkit), not the vendor's code.
package com.mc.developmentkit.callback;

public interface AliPayListener {
    void zfbPayResult(String result);
}
