// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * app.php/Share/...: the user's invitations, i.e. the accounts registered with the user as their
 * invite_account. Each friend earns the user 5% of the friend's paid recharges, at most 100 coins;
 * billing answers unpaid here, so a friend's award stays 0.
 */
final class ShareApi extends Controller {
    ShareApi(State state) {
        super(state);
        on("get_user_invite_info", this::inviteInfo);
        on("get_my_invite_record", this::inviteRecord);
    }

    private List<JsonObject> records(State.Account user) {
        List<JsonObject> records = new ArrayList<>();
        for (State.Account friend : state.accounts.values()) {
            if (friend.inviter.equals(user.account)) {
                records.add(Reply.obj("user_account", friend.account, "create_time", String.valueOf(friend.created),
                        "award_coin", "0"));
            }
        }
        return records;
    }

    private Reply inviteInfo(Request r) {
        BigDecimal coins = BigDecimal.ZERO;
        List<JsonObject> records = records(r.user());
        for (JsonObject record : records) coins = coins.add(record.get("award_coin").getAsBigDecimal());
        return Reply.ok(Reply.obj("invite_num", String.valueOf(records.size()), "award_coin", coins.toPlainString()));
    }

    private Reply inviteRecord(Request r) {
        return Reply.list(records(r.user()), 1061, "暂无记录");
    }
}
