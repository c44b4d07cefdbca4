/*
 * Stand-in backend (outside code): catalogue calls (home columns, operations, categories, product pages,
 * product detail, favourites, product messages, hot keywords, scan results, version check).
 */
package cn.zenteria.stubs.server;

import static cn.zenteria.stubs.server.Store.img;
import static cn.zenteria.stubs.server.Store.s;
import static cn.zenteria.stubs.server.StubServer.items;
import static cn.zenteria.stubs.server.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class CatalogApi {

    static void register(final Store st) {
        StubServer.ROUTES.put("/mserver/api/findIndexColumnDataForApp.bdo", r -> {
            List<JsonObject> columns = new ArrayList<JsonObject>();
            for (JsonObject col : st.home) {
                JsonObject c = new JsonObject();
                c.addProperty("type", s(col, "type"));
                c.addProperty("name", s(col, "name"));
                c.addProperty("columnSizeOfRow", col.get("columnSizeOfRow").getAsInt());
                JsonArray rows = new JsonArray();
                for (JsonElement id : col.getAsJsonArray("ids")) {
                    rows.add(homeRow(st, s(col, "type"), id.getAsString()));
                }
                c.add("itemDataList", rows);
                columns.add(c);
            }
            return items(columns);
        });
        StubServer.ROUTES.put("/mserver/api/findAllOperationList.bdo", r -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject op : st.operations) {
                if (!op.has("homeOnly")) {
                    out.add(view(st.operations, op, "op"));
                }
            }
            return items(out);
        });
        StubServer.ROUTES.put("/mserver/api/findAllProductCategories.bdo", r -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject c : st.categories) {
                out.add(view(st.categories, c, "cat"));
            }
            return items(out);
        });
        StubServer.ROUTES.put("/mserver/api/pageProductsByParams.bdo", r -> StubServer.page(products(st, r)));
        StubServer.ROUTES.put("/mserver/pageProductsByParams.bdo", r -> StubServer.page(products(st, r)));
        StubServer.ROUTES.put("/mserver/pageProductsByColumn.bdo", r -> {
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject col : st.home) {
                if (!r.p("column").isEmpty() && r.p("column").equals(s(col, "code"))) {
                    for (JsonElement id : col.getAsJsonArray("ids")) {
                        JsonObject p = Store.byId(st.products, id.getAsString());
                        if (s(p, "title").contains(r.p("keyword"))) {
                            found.add(p);
                        }
                    }
                }
            }
            return StubServer.page(sortAndPage(st, found, r));
        });
        StubServer.ROUTES.put("/mserver/api/getProduct.bdo", r -> {
            JsonObject p = product(st, r.p("productId"));
            JsonObject m = st.memberOrNull(r.p("loginToken"));
            return ok(detail(st, p, m != null && st.favouritesOf(s(m, "id")).contains(s(p, "id"))));
        });
        StubServer.ROUTES.put("/mserver/api/doMemberProductFavorite.bdo", r -> {
            JsonObject m = st.member(r);
            String id = s(product(st, r.p("productId")), "id");
            if (st.favouritesOf(s(m, "id")).remove(id)) {
                return ok("取消收藏");
            }
            st.favouritesOf(s(m, "id")).add(id);
            return ok("收藏成功");
        });
        StubServer.ROUTES.put("/mserver/api/findProductMessages.bdo", r -> {
            List<JsonObject> found = new ArrayList<JsonObject>();
            for (JsonObject msg : st.messages) {
                if (s(msg, "productId").equals(r.p("productId"))) {
                    JsonObject o = msg.deepCopy();
                    o.addProperty("msgTime", s(msg, "msgTime"));
                    o.add("item", st.skus.get(s(msg, "itemId")));
                    found.add(o);
                }
            }
            return ok(Store.page(found, r.p("pageIndex"), r.p("pageSize")));
        });
        StubServer.ROUTES.put("/mserver/api/findHotSearchKeywords.bdo", r -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonElement k : st.seed.getAsJsonArray("hotKeywords")) {
                JsonObject o = new JsonObject();
                o.addProperty("name", k.getAsString());
                o.addProperty("tag", "hot");
                out.add(o);
            }
            return items(out);
        });
        StubServer.ROUTES.put("/mserver/api/getScanResultOperation.bdo", r -> {
            String content = r.p("content");
            if (content.isEmpty()) {
                throw new StubServer.Fail("扫描内容为空");
            }
            JsonObject o = new JsonObject();
            for (JsonObject scan : st.scans) {
                if (s(scan, "content").equals(content)) {
                    o = scan.deepCopy();
                }
            }
            if (!o.has("operationType")) {
                boolean url = content.startsWith("http://") || content.startsWith("https://");
                o.addProperty("operationType", url ? "H5" : "TEXT");
                o.addProperty("operationURL", url ? content : "");
                o.addProperty("name", url ? "网页" : "文本");
            }
            o.addProperty("scanedContent", content);
            return ok(o);
        });
        StubServer.ROUTES.put("/mserver/api/getVersion.bdo", r -> {
            JsonObject v = st.version;
            int client = Store.toInt(r.p("versionNumber"), 0);
            JsonObject o = new JsonObject();
            o.addProperty("haveUpgrade", client < v.get("versionCode").getAsInt());
            o.addProperty("mustUpgrade", client < v.get("minVersionCode").getAsInt());
            o.addProperty("versionNum", s(v, "versionNum"));
            o.addProperty("description", s(v, "description"));
            o.addProperty("downloadUrl", "http://api.example/mserver/download/" + s(v, "file"));
            return ok(o);
        });
    }

    static JsonObject product(Store st, String id) {
        JsonObject p = Store.byId(st.products, id);
        if (p == null) {
            throw new StubServer.Fail("商品不存在");
        }
        return p;
    }

    /** A seed entry as the app reads it: its fields, plus image URLs and its place in the list. */
    static JsonObject view(List<JsonObject> list, JsonObject e, String imgPrefix) {
        JsonObject o = e.deepCopy();
        String key = imgPrefix + "-" + s(e, "id");
        o.addProperty("imageUrl", img(key));
        o.addProperty("smallImageUrl", img(key + "-s"));
        o.addProperty("showImageUrl", img(key + "-show"));
        o.addProperty("logoImageUrl", img(key + "-logo"));
        o.addProperty("sortOrder", list.indexOf(e) + 1);
        for (String flag : new String[] {"hot", "recommended"}) {
            if (e.has(flag)) {
                o.addProperty("is" + Character.toUpperCase(flag.charAt(0)) + flag.substring(1),
                        e.get(flag).getAsBoolean());
            }
        }
        return o;
    }

    static JsonObject homeRow(Store st, String type, String id) {
        switch (type) {
            case "advertisementList":
                return view(st.adverts, Store.byId(st.adverts, id), "adv");
            case "operationList":
                return view(st.operations, Store.byId(st.operations, id), "op");
            case "articleList":
                return view(st.articles, Store.byId(st.articles, id), "art");
            case "brandList":
                return view(st.brands, Store.byId(st.brands, id), "brand");
            default:
                return st.simple(Store.byId(st.products, id));
        }
    }

    /** Products matching the list filters (empty filter = no filter), sorted and paged. */
    static JsonObject products(Store st, StubServer.Req r) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        String keyword = r.p("keyword").toLowerCase();
        for (JsonObject p : st.products) {
            if ((r.p("mallId").isEmpty() || r.p("mallId").equals(s(p, "mallId")))
                    && (r.p("brandId").isEmpty() || r.p("brandId").equals(s(p, "brandId")))
                    && (r.p("storeId").isEmpty() || r.p("storeId").equals(s(p, "storeId")))
                    && (r.p("categoryId").isEmpty() || st.inCategory(p, r.p("categoryId")))
                    && (s(p, "title") + " " + s(p, "subtitle")).toLowerCase().contains(keyword)) {
                found.add(p);
            }
        }
        return sortAndPage(st, found, r);
    }

    /** sortContext "sales" / "price" (first item's sales price), else the seed order; sortFlag asc|desc. */
    static JsonObject sortAndPage(Store st, List<JsonObject> found, StubServer.Req r) {
        Comparator<JsonObject> by;
        if (r.p("sortContext").equals("sales")) {
            by = Comparator.comparingInt(p -> p.get("sales").getAsInt());
        } else if (r.p("sortContext").equals("price")) {
            by = Comparator.comparingDouble(p -> Store.firstItem(p).get("salesPrice").getAsDouble());
        } else {
            by = Comparator.comparingInt(p -> st.products.indexOf(p));
        }
        Collections.sort(found, r.p("sortFlag").equalsIgnoreCase("desc") ? by.reversed() : by);
        List<JsonObject> views = new ArrayList<JsonObject>();
        for (JsonObject p : found) {
            views.add(st.simple(p));
        }
        return Store.page(views, r.p("pageIndex"), r.p("pageSize"));
    }

    /** Product: the list fields plus SKUs, store, promises, matched products, specs and the HTML detail. */
    static JsonObject detail(Store st, JsonObject p, boolean favourite) {
        JsonObject o = st.simple(p);
        o.addProperty("score", p.get("score").getAsInt());
        o.addProperty("detail", s(p, "detail"));
        o.addProperty("favoritable", favourite);
        o.addProperty("isFavoritable", favourite);
        JsonObject store = Store.byId(st.stores, s(p, "storeId"));
        JsonObject ps = new JsonObject();
        ps.addProperty("id", s(store, "id"));
        ps.addProperty("name", s(store, "name"));
        ps.addProperty("logoImageUrl", img("store-" + s(store, "id")));
        int count = 0;
        for (JsonObject x : st.products) {
            count += s(x, "storeId").equals(s(store, "id")) ? 1 : 0;
        }
        ps.addProperty("totalProductCount", "" + count);
        ps.addProperty("concernedMemberCount", s(store, "concernedMemberCount"));
        o.add("jsonProductStore", ps);
        JsonArray promises = new JsonArray();
        for (JsonElement e : st.seed.getAsJsonArray("promises")) {
            JsonObject pr = e.getAsJsonObject().deepCopy();
            pr.addProperty("icon", img("promise-" + promises.size()));
            promises.add(pr);
        }
        o.add("promises", promises);
        JsonArray match = new JsonArray();
        for (JsonElement id : p.getAsJsonArray("match")) {
            JsonObject mp = new JsonObject();
            mp.addProperty("id", id.getAsString());
            mp.addProperty("smallImageUrl", img(id.getAsString()));
            match.add(mp);
        }
        o.add("matchProducts", match);
        JsonArray specs = new JsonArray();
        for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("specs").entrySet()) {
            JsonObject sp = new JsonObject();
            sp.addProperty("name", e.getKey());
            sp.addProperty("description", e.getValue().getAsString());
            specs.add(sp);
        }
        o.add("specList", specs);
        o.addProperty("itemPropName1", s(p, "prop1"));
        o.addProperty("itemPropValueNameList1", s(p, "values1"));
        o.addProperty("itemPropName2", s(p, "prop2"));
        o.addProperty("itemPropValueNameList2", s(p, "values2"));
        JsonArray items = p.getAsJsonArray("items").deepCopy();
        for (JsonElement it : items) {
            it.getAsJsonObject().addProperty("logisticsFee", st.logisticsFee(0));
        }
        o.add("items", items);
        return o;
    }
}
