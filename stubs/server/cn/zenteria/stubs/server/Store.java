/*
 * Stand-in backend (outside code): the in-memory data of the replacement server, seeded from seed.json,
 * plus the per-member state (carts, addresses, invoices, favourites, orders) and shared helpers.
 */
package cn.zenteria.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {
    static final String IMG = "http://mall.example/mserver/img/";
    static final long DAY = 24L * 3600 * 1000;

    final JsonObject seed;
    final List<JsonObject> members, categories, products, brands, articles, adverts, operations, malls, stores,
            pickups, tickets, payTypes, messages, scans, home;
    final JsonObject feeRule, version;
    /** SKU id (ProductItem.id) -> SKU, each with its "productId". */
    final Map<String, JsonObject> skus = new HashMap<String, JsonObject>();
    /** mobile number -> the last register captcha sent to it. */
    final Map<String, String> captchas = new HashMap<String, String>();
    /** member id -> SKU id -> cart line {shopCartId, itemId, qty}. */
    final Map<String, Map<String, JsonObject>> carts = new HashMap<String, Map<String, JsonObject>>();
    final Map<String, List<JsonObject>> addresses = new HashMap<String, List<JsonObject>>();
    final Map<String, List<JsonObject>> invoices = new HashMap<String, List<JsonObject>>();
    final Map<String, List<JsonObject>> orders = new HashMap<String, List<JsonObject>>();
    final Map<String, Set<String>> favourites = new HashMap<String, Set<String>>();
    int seq = 1000;

    Store(String json) {
        seed = JsonParser.parseString(json).getAsJsonObject();
        members = list("members");
        categories = list("categories");
        products = list("products");
        brands = list("brands");
        articles = list("articles");
        adverts = list("adverts");
        operations = list("operations");
        malls = list("malls");
        stores = list("stores");
        pickups = list("selfPickUpAddresses");
        tickets = list("tickets");
        payTypes = list("payTypes");
        messages = list("productMessages");
        scans = list("scanResults");
        home = list("home");
        feeRule = seed.getAsJsonObject("logisticsFeeRule");
        version = seed.getAsJsonObject("version");
        for (JsonObject p : products) {
            p.add("items", expandItems(p));
        }
        long now = System.currentTimeMillis();
        for (JsonObject t : tickets) {
            t.addProperty("receiveTime", now);
            t.addProperty("allowUseStartTime", now - DAY);
            t.addProperty("allowUseEndTime", now + t.get("validDays").getAsLong() * DAY);
            t.addProperty("used", false);
        }
        for (JsonObject a : list("addresses")) {
            a.addProperty("id", nextId("A"));
            listOf(addresses, s(a, "memberId")).add(a);
        }
        for (JsonObject i : list("invoices")) {
            i.addProperty("id", nextId("I"));
            listOf(invoices, s(i, "memberId")).add(i);
        }
        for (JsonObject m : members) {
            for (JsonElement id : m.getAsJsonArray("favoriteProductIds")) {
                favouritesOf(s(m, "id")).add(id.getAsString());
            }
        }
    }

    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        if (seed.has(name)) {
            for (JsonElement e : seed.getAsJsonArray(name)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** One SKU per value of prop1 (x value of prop2) but "absent" ones; prices from "prices" (by prop1) or "price". */
    JsonArray expandItems(JsonObject p) {
        JsonArray items = new JsonArray();
        String[] v1 = s(p, "values1").split(";");
        String[] v2 = s(p, "values2").isEmpty() ? new String[] {""} : s(p, "values2").split(";");
        int n = 0;
        for (int i = 0; i < v1.length; i++) {
            for (int j = 0; j < v2.length; j++) {
                if (p.has("absent") && p.getAsJsonArray("absent").contains(new JsonPrimitive(v1[i] + "&" + v2[j]))) {
                    continue;
                }
                JsonObject it = new JsonObject();
                it.addProperty("id", s(p, "id") + "-" + (++n));
                it.addProperty("productId", s(p, "id"));
                it.addProperty("propId1", s(p, "id") + "-p1");
                it.addProperty("propName1", s(p, "prop1"));
                it.addProperty("propValueId1", s(p, "id") + "-p1-" + i);
                it.addProperty("propValueName1", v1[i]);
                it.addProperty("propId2", v2[j].isEmpty() ? "" : s(p, "id") + "-p2");
                it.addProperty("propName2", s(p, "prop2"));
                it.addProperty("propValueId2", v2[j].isEmpty() ? "" : s(p, "id") + "-p2-" + j);
                it.addProperty("propValueName2", v2[j]);
                it.addProperty("stock", p.get("stock").getAsInt());
                it.addProperty("remainingStock", p.get("stock").getAsInt());
                it.addProperty("soldQty", 0);
                it.addProperty("standardPrice", p.get("standardPrice").getAsDouble());
                it.addProperty("salesPrice", p.has("prices")
                        ? p.getAsJsonArray("prices").get(i).getAsDouble() : p.get("price").getAsDouble());
                it.addProperty("sortOrder", n);
                items.add(it);
                skus.put(s(it, "id"), it);
            }
        }
        return items;
    }

    String apiSecret(String apiKey) {
        JsonObject keys = seed.getAsJsonObject("apiKeys");
        return keys.has(apiKey) ? keys.get(apiKey).getAsString() : null;
    }

    /** Login tokens are derived from the member, so they stay valid when the server restarts. */
    String token(JsonObject m) throws Exception {
        return StubServer.md5("stub-token:" + s(m, "id") + ":" + s(m, "mobileNumber"));
    }

    JsonObject memberOrNull(String token) throws Exception {
        for (JsonObject m : members) {
            if (!token.isEmpty() && token(m).equals(token)) {
                return m;
            }
        }
        return null;
    }

    /** The member the request's loginToken belongs to; refuses the call otherwise. */
    JsonObject member(StubServer.Req r) throws Exception {
        JsonObject m = memberOrNull(r.p("loginToken"));
        if (m == null) {
            throw new StubServer.Fail("-1", "请先登录");
        }
        return m;
    }

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String img(String key) {
        return IMG + key + ".png";
    }

    static JsonObject byId(List<JsonObject> list, String id) {
        for (JsonObject o : list) {
            if (s(o, "id").equals(id)) {
                return o;
            }
        }
        return null;
    }

    static <T> List<T> listOf(Map<String, List<T>> map, String memberId) {
        List<T> l = map.get(memberId);
        if (l == null) {
            l = new ArrayList<T>();
            map.put(memberId, l);
        }
        return l;
    }

    Set<String> favouritesOf(String memberId) {
        Set<String> f = favourites.get(memberId);
        if (f == null) {
            f = new LinkedHashSet<String>();
            favourites.put(memberId, f);
        }
        return f;
    }

    Map<String, JsonObject> cartOf(String memberId) {
        Map<String, JsonObject> c = carts.get(memberId);
        if (c == null) {
            c = new LinkedHashMap<String, JsonObject>();
            carts.put(memberId, c);
        }
        return c;
    }

    static JsonObject firstItem(JsonObject p) {
        return p.getAsJsonArray("items").get(0).getAsJsonObject();
    }

    int remainingStock(JsonObject p) {
        int n = 0;
        for (JsonElement it : p.getAsJsonArray("items")) {
            n += it.getAsJsonObject().get("remainingStock").getAsInt();
        }
        return n;
    }

    /** The product as lists show it (ProductSimple / SpecialProductsEntity / HomeInfoEntity fields). */
    JsonObject simple(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"id", "title", "subtitle", "categoryId", "mallId", "productTag", "status"}) {
            o.addProperty(k, s(p, k));
        }
        o.addProperty("smallImageUrl", img(s(p, "id")));
        o.addProperty("showImageUrl", img(s(p, "id") + "-show"));
        o.addProperty("mainImageUrl", img(s(p, "id") + "-1"));
        o.addProperty("imageUrl", img(s(p, "id") + "-1") + ";" + img(s(p, "id") + "-2"));
        o.addProperty("firstItemSalesPrice", firstItem(p).get("salesPrice").getAsDouble());
        o.addProperty("firstItemStandardPrice", firstItem(p).get("standardPrice").getAsDouble());
        o.addProperty("newable", p.get("newable").getAsBoolean());
        o.addProperty("recommended", p.get("recommended").getAsBoolean());
        o.addProperty("isRecommended", p.get("recommended").getAsBoolean());
        o.addProperty("sortOrder", products.indexOf(p) + 1);
        o.addProperty("totalRemainingStock", remainingStock(p));
        o.addProperty("weight", p.get("weight").getAsDouble());
        JsonObject c = byId(categories, s(p, "categoryId"));
        o.addProperty("categoryName", s(c, "name"));
        o.addProperty("o2oCategoryId", s(c, "id"));
        o.addProperty("o2oCategoryName", s(c, "name"));
        o.addProperty("mallName", s(byId(malls, s(p, "mallId")), "name"));
        return o;
    }

    /** True when the category is the product's own one or one of its ancestors. */
    boolean inCategory(JsonObject p, String categoryId) {
        JsonObject c = byId(categories, s(p, "categoryId"));
        while (c != null) {
            if (s(c, "id").equals(categoryId)) {
                return true;
            }
            JsonObject parent = null;
            for (JsonObject x : categories) {
                if (s(x, "categoryCode").equals(s(c, "parentCategoryCode"))) {
                    parent = x;
                }
            }
            c = parent;
        }
        return false;
    }

    /** PageEntity: the pageIndex-th page (first page for 0 or 1) of pageSize entries. nextPage is always
     *  pageIndex + 1: the lists tell "no more" from it on the last page. */
    static JsonObject page(List<? extends JsonElement> all, String pageIndex, String pageSize) {
        int size = toInt(pageSize, 10) < 1 ? 10 : toInt(pageSize, 10);
        int index = Math.max(1, toInt(pageIndex, 1));
        int totalPage = (all.size() + size - 1) / size;
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            list.add(all.get(i));
        }
        boolean last = index >= totalPage;
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("pageIndex", index);
        page.addProperty("pageSize", size);
        page.addProperty("totalCount", all.size());
        page.addProperty("totalPage", totalPage);
        page.addProperty("nextPage", index + 1);
        page.addProperty("lastPage", last);
        page.addProperty("isLastPage", last);
        return page;
    }

    static int toInt(String s, int dflt) {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static double toDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Money rounded to cents. */
    static double money(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** The one logistics fee rule: free from freeOver on, else fee. */
    double logisticsFee(double productFee) {
        return productFee >= feeRule.get("freeOver").getAsDouble() ? 0 : feeRule.get("fee").getAsDouble();
    }

    /** The member's unused tickets that can be used now. */
    List<JsonObject> usableTickets(String memberId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        long now = System.currentTimeMillis();
        for (JsonObject t : tickets) {
            if (s(t, "memberId").equals(memberId) && !t.get("used").getAsBoolean()
                    && t.get("allowUseStartTime").getAsLong() <= now && now <= t.get("allowUseEndTime").getAsLong()) {
                out.add(t);
            }
        }
        return out;
    }
}
