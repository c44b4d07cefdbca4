/*
 * Stand-in backend (outside code): the member's shopping cart on http://api.shop.example
 * (find, add/set quantity, delete lines).
 */
package cn.zenteria.stubs.server;

import static cn.zenteria.stubs.server.Store.s;
import static cn.zenteria.stubs.server.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CartApi {

    static void register(final Store st) {
        StubServer.ROUTES.put("/mserver/api/findShoppingCarts.bdo", r -> ok(cart(st, s(st.member(r), "id"))));
        // Sets the line of this SKU to qty (the cart's +/- buttons send the new quantity), adding it if absent.
        StubServer.ROUTES.put("/mserver/api/addShoppingCartItem.bdo", r -> {
            Map<String, JsonObject> cart = st.cartOf(s(st.member(r), "id"));
            JsonObject sku = st.skus.get(r.p("itemId"));
            int qty = Store.toInt(r.p("qty"), 0);
            if (sku == null) {
                throw new StubServer.Fail("商品不存在");
            }
            if (qty < 1) {
                throw new StubServer.Fail("数量不正确");
            }
            if (qty > sku.get("remainingStock").getAsInt()) {
                throw new StubServer.Fail("库存不足");
            }
            JsonObject line = cart.get(r.p("itemId"));
            if (line == null) {
                line = new JsonObject();
                line.addProperty("shopCartId", st.nextId("C"));
                line.addProperty("itemId", r.p("itemId"));
                cart.put(r.p("itemId"), line);
            }
            line.addProperty("qty", qty);
            return ok(s(line, "shopCartId"));
        });
        // Unknown ids (a buy-now order sends "null") are skipped; the reply is the remaining cart.
        StubServer.ROUTES.put("/mserver/api/deleteShoppingCarts.bdo", r -> {
            String memberId = s(st.member(r), "id");
            List<String> ids = Arrays.asList(r.p("shopCartIds").split(","));
            Iterator<JsonObject> it = st.cartOf(memberId).values().iterator();
            while (it.hasNext()) {
                if (ids.contains(s(it.next(), "shopCartId"))) {
                    it.remove();
                }
            }
            return ok(cart(st, memberId));
        });
    }

    /** ShopCartBean: the lines grouped by store, or null for an empty cart. */
    static JsonObject cart(Store st, String memberId) {
        Map<String, JsonObject> byStore = new LinkedHashMap<String, JsonObject>();
        for (JsonObject line : st.cartOf(memberId).values()) {
            JsonObject sku = st.skus.get(s(line, "itemId"));
            JsonObject p = Store.byId(st.products, s(sku, "productId"));
            JsonObject group = byStore.get(s(p, "storeId"));
            if (group == null) {
                group = new JsonObject();
                group.addProperty("storeName", s(Store.byId(st.stores, s(p, "storeId")), "name"));
                group.add("cartItems", new JsonArray());
                byStore.put(s(p, "storeId"), group);
            }
            int qty = line.get("qty").getAsInt();
            double price = sku.get("salesPrice").getAsDouble();
            JsonObject item = new JsonObject();
            item.addProperty("shopCartId", s(line, "shopCartId"));
            item.addProperty("itemId", s(sku, "id"));
            item.addProperty("productId", s(p, "id"));
            item.addProperty("mallId", s(p, "mallId"));
            item.addProperty("itemTitle", s(p, "title"));
            item.addProperty("itemImageUrl", Store.img(s(p, "id")));
            String skuValues = s(sku, "propName1") + ":" + s(sku, "propValueName1");
            if (!s(sku, "propValueName2").isEmpty()) {
                skuValues += ";" + s(sku, "propName2") + ":" + s(sku, "propValueName2");
            }
            item.addProperty("itemSkuValues", skuValues);
            item.addProperty("itemSalesPrice", "" + price);
            item.addProperty("qty", "" + qty);
            item.addProperty("totalFee", "" + Store.money(price * qty));
            for (String k : new String[] {"PropName1", "PropValueName1", "PropName2", "PropValueName2"}) {
                item.addProperty("itemSales" + k, s(sku, "p" + k.substring(1)));
            }
            group.getAsJsonArray("cartItems").add(item);
        }
        if (byStore.isEmpty()) {
            return null;
        }
        JsonObject bean = new JsonObject();
        bean.add("storeShoppingCartList", new JsonArray());
        for (JsonObject group : byStore.values()) {
            bean.getAsJsonArray("storeShoppingCartList").add(group);
        }
        return bean;
    }
}
