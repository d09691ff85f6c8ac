// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Billing stand-in: app.php/Pay/recharge (the pay kit's order, MCThirdPartyPay) and the bare app.php/ root
 * (the legacy Base64 order of WFTmessage and ZFBmessage). An order the checks let through is kept unpaid:
 * no payment service is reached, nothing is ever paid and no account is credited.
 */
final class PayApi extends Controller {
    PayApi(State state) {
        super(state);
        on("recharge", this::recharge);
        on("", this::legacy);
    }

    /** Pay/recharge: the kit's GetPaidInfo fields as a form; user_sign is the token, good_type 1 coins, 2 a game. */
    private Reply recharge(Request r) {
        State.Account user = state.tokens.get(r.get("user_sign", ""));
        if (user == null) return Reply.error(1032, "信息过期，请重新登录");
        JsonObject game = null;
        if (r.getInt("good_type", 0) == 2) {
            game = state.find("games", r.getInt("game_id", 0));
            if (game == null || Double.parseDouble(game.get("discount").getAsString()) >= 10) return Reply.error(1057, "游戏不存在");
        } else if (r.getInt("good_type", 0) != 1) {
            return Reply.error(1090, "参数错误!");
        }
        JsonObject order = order(user, r.get("pay_amount", ""), r.get("payType", ""));
        order.addProperty("good_type", r.getInt("good_type", 0));
        if (game != null) {
            order.add("game_id", game.get("id"));
            order.add("game_name", game.get("game_name"));
            order.add("discount", game.get("discount"));
        }
        return Reply.ok("订单未支付", order);
    }

    /**
     * app.php/: the Base64 JSON order, code 1 Alipay or 2 WeChat, user_id the account, price the amount. A WeChat
     * order goes through SwiftPass (wxtype other than "wx"), so its reply carries the order as token_id.
     */
    private Reply legacy(Request r) {
        JsonObject body = r.json();
        State.Account user = body.has("user_id") ? state.accounts.get(body.get("user_id").getAsString()) : null;
        if (user == null) return Reply.error(1004, "用户不存在或被禁用");
        String code = body.has("code") ? body.get("code").getAsString() : "";
        JsonObject order = order(user, body.has("price") ? body.get("price").getAsString() : "", code);
        return Reply.json(Reply.obj("code", 200, "msg", "订单未支付", "wxtype", "wft", "token_id", order.get("order_number")));
    }

    /** Keeps a new unpaid order; a bad amount (not a positive sum of at most two decimals) or pay type ends the call. */
    private JsonObject order(State.Account user, String amount, String payType) {
        if (!payType.equals("1") && !payType.equals("2")) throw Reply.fail(1081, "支付方式不明确");
        BigDecimal sum;
        try {
            sum = new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            throw Reply.fail(1011, "充值金额有误");
        }
        if (sum.signum() <= 0 || sum.scale() > 2) throw Reply.fail(1011, "充值金额有误");
        JsonObject order = Reply.obj("order_number", String.format("PT%08d", state.orders.size() + 1), "account", user.account,
                "pay_amount", sum.setScale(2).toPlainString(), "pay_type", payType, "pay_status", 0);
        state.orders.add(order);
        return order;
    }
}
