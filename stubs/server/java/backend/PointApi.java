// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;

/** app.php/Point/...: the daily sign-in and the user's points records (the guide is a page of seed.json). */
final class PointApi extends Controller {
    PointApi(State state) {
        super(state);
        on("sign_in", this::signIn);
        on("get_user_data", this::userData);
        on("get_user_spend_point", r -> Reply.ok(PointShopApi.spent(r.user())));
    }

    /**
     * type 2: the points of the days of the week (seed "sign") and the days of this week signed in a row;
     * type 1: signs in for today, once a day, for base_point + (day - 1) * increase_point points.
     */
    private Reply signIn(Request r) {
        State.Account user = r.user();
        JsonObject sign = state.seed.getAsJsonObject("sign");
        String today = LocalDate.now().toString();
        boolean yesterday = LocalDate.now().minusDays(1).toString().equals(user.signedOn);
        int day = today.equals(user.signedOn) ? user.signDays : yesterday ? user.signDays % 7 : 0;
        if ("2".equals(r.get("type"))) {
            return Reply.ok(Reply.obj("base_point", sign.get("base_point"), "increase_point", sign.get("increase_point"), "day", day));
        }
        if (today.equals(user.signedOn)) return Reply.error(1118, "您今天已经签到过了，明天再来吧~!");
        day++;
        int points = sign.get("base_point").getAsInt() + (day - 1) * sign.get("increase_point").getAsInt();
        user.signedOn = today;
        user.signDays = day;
        user.point += points;
        user.pointsEarned.add(0, Reply.obj("name", "每日签到", "create_time", String.valueOf(System.currentTimeMillis() / 1000),
                "point", String.valueOf(points)));
        return Reply.ok("签到成功", Reply.obj("day", day));
    }

    /** type 1: points earned; type 2: points spent (the redemption records with their total). */
    private Reply userData(Request r) {
        if (r.getInt("type", 1) == 2) return PointShopApi.records(r, 1);
        return Reply.list(r.page(r.user().pointsEarned), 1061, "暂无记录");
    }
}
