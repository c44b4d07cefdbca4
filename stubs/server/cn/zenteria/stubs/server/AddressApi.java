/*
 * Stand-in backend (outside code): the member's delivery addresses on http://api.shop.example
 * (list, add, update, delete; at most one default address).
 */
package cn.zenteria.stubs.server;

import static cn.zenteria.stubs.server.Store.s;
import static cn.zenteria.stubs.server.StubServer.items;
import static cn.zenteria.stubs.server.StubServer.ok;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class AddressApi {
    static final String[] FIELDS = {"name", "contactNumber", "mobileNumber", "proviceCode", "proviceName",
            "cityCode", "cityName", "districtCode", "districtName", "streetCode", "streetName", "address",
            "zipcode"};

    static void register(final Store st) {
        StubServer.ROUTES.put("/mserver/api/findMemberDlvAddress.bdo", r -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject a : Store.listOf(st.addresses, s(st.member(r), "id"))) {
                out.add(OrderApi.withDefault(a));
            }
            return items(out);
        });
        StubServer.ROUTES.put("/mserver/api/addMemberDlvAddress.bdo", r -> {
            List<JsonObject> list = Store.listOf(st.addresses, s(st.member(r), "id"));
            JsonObject a = new JsonObject();
            a.addProperty("id", st.nextId("A"));
            write(a, list, r);
            list.add(a);
            return ok(OrderApi.withDefault(a));
        });
        StubServer.ROUTES.put("/mserver/api/updateMemberDlvAddress.bdo", r -> {
            List<JsonObject> list = Store.listOf(st.addresses, s(st.member(r), "id"));
            write(find(list, r.p("memberDlvAddressId")), list, r);
            return ok("修改成功");
        });
        StubServer.ROUTES.put("/mserver/api/deleteMemberDlvAddress.bdo", r -> {
            List<JsonObject> list = Store.listOf(st.addresses, s(st.member(r), "id"));
            list.remove(find(list, r.p("memberDlvAddressId")));
            return ok("删除成功");
        });
    }

    static JsonObject find(List<JsonObject> list, String id) {
        JsonObject a = Store.byId(list, id);
        if (a == null) {
            throw new StubServer.Fail("收货地址不存在");
        }
        return a;
    }

    /** Copies the sent fields; a new default clears the others, and a member's first address is the default. */
    static void write(JsonObject a, List<JsonObject> list, StubServer.Req r) {
        if (r.p("name").isEmpty() || r.p("contactNumber").isEmpty() || r.p("address").isEmpty()) {
            throw new StubServer.Fail("请填写收货人、联系电话和详细地址");
        }
        for (String k : FIELDS) {
            a.addProperty(k, r.p(k));
        }
        boolean isDefault = r.p("defaultChecked").equals("true") || list.isEmpty() || (list.size() == 1 && list.get(0) == a);
        if (isDefault) {
            for (JsonObject other : list) {
                other.addProperty("defaultChecked", false);
            }
        }
        a.addProperty("defaultChecked", isDefault);
    }
}
