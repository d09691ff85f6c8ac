// Part of the stand-in for the app's backend (stubs/server), which cannot be had; see Main.java.
package backend;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * app.php/UserAddress/...: the user's delivery addresses, kept in Account.addresses with
 * the default one first.
 */
final class UserAddressApi extends Controller {
    private int lastId;

    UserAddressApi(State state) {
        super(state);
        on("get_default", this::getDefault);
        on("get_lists", r -> Reply.list(r.user().addresses, 1034, "暂无数据"));
        on("add", r -> save(r, null));
        on("edit", r -> save(r, mine(r, 1097, "不存在可以编辑的收货地址!")));
        on("delete", r -> {
            r.user().addresses.remove(mine(r, 1051, "删除失败"));
            return Reply.ok(null);
        });
        on("set_default", r -> {
            JsonObject address = mine(r, 1111, "用户地址不存在!");
            r.user().addresses.remove(address);
            r.user().addresses.add(0, address);
            return Reply.ok(null);
        });
    }

    /** The user's address with this id, or null. */
    static JsonObject find(State.Account user, int id) {
        for (JsonObject address : user.addresses) {
            if (address.get("id").getAsInt() == id) return address;
        }
        return null;
    }

    private Reply getDefault(Request r) {
        State.Account user = r.user();
        if (user.addresses.isEmpty()) return Reply.error(1111, "用户地址不存在!");
        return Reply.ok(user.addresses.get(0));
    }

    /** The caller's address of the field id; else the call ends with this error. */
    private static JsonObject mine(Request r, int code, String msg) {
        JsonObject address = find(r.user(), r.getInt("id", 0));
        if (address == null) throw Reply.fail(code, msg);
        return address;
    }

    /**
     * Adds an address (address null) or changes one. is_default 1 puts it first; the first address
     * and the default one cannot be left without the default tick.
     */
    private Reply save(Request r, JsonObject address) {
        List<JsonObject> addresses = r.user().addresses;
        String name = r.get("name", "");
        String phone = r.get("phone", "");
        String city = r.get("city", "");
        String street = r.get("address", "");
        if (name.isEmpty() || city.isEmpty() || street.isEmpty() || !phone.matches("1[3-9]\\d{9}")) return Reply.error(1049, "地址错误");
        boolean isDefault = "1".equals(r.get("is_default"));
        if (!isDefault && (addresses.isEmpty() || addresses.get(0) == address)) return Reply.error(1053, "需勾选默认地址");
        if (address == null) {
            address = Reply.obj("id", ++lastId);
            addresses.add(address);
        }
        address.addProperty("name", name);
        address.addProperty("phone", phone);
        address.addProperty("city", city);
        address.addProperty("address", street);
        if (isDefault) {
            addresses.remove(address);
            addresses.add(0, address);
        }
        return Reply.ok(null);
    }
}
