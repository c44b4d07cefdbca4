/*
 * Stand-in backend (outside code): the H5 pages WebActivity opens (/mserver/page/*.htm on any host),
 * rendered from the server's data. Member pages use the loginToken query parameter the app appends.
 */
package cn.zenteria.stubs.server;

import static cn.zenteria.stubs.server.Store.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PageApi {
    static final String[] STATUS_NAMES = {"待付款", "待确认", "已发货", "退货"};
    static final List<String> MEMBER_PAGES = Arrays.asList("showMemberOrderPage", "showMemberOrderDetailPage",
            "showMemberFavoriteProductPage", "showMemberFavoriteStorePage", "showDiscountMemberTicketPage",
            "showMemberCardPage");

    static String page(Store st, StubServer.Req r) throws Exception {
        String name = r.path.substring("/mserver/page/".length()).replace(".htm", "");
        JsonObject m = st.memberOrNull(r.p("loginToken"));
        if (MEMBER_PAGES.contains(name) && m == null) {
            return html("请先登录", "<p>请先登录后再查看。</p>");
        }
        StringBuilder b = new StringBuilder();
        switch (name) {
            case "showArticlePageByCode":
            case "showArticlePage":
                JsonObject article = null;
                for (JsonObject a : st.articles) {
                    if (s(a, "code").equals(r.p("articleCode")) || s(a, "id").equals(r.p("articleId"))) {
                        article = a;
                    }
                }
                return article == null ? html("文章不存在", "")
                        : html(s(article, "title"), "<p>" + esc(s(article, "content")) + "</p>");
            case "showAdvertisementPage":
                JsonObject adv = Store.byId(st.adverts, r.p("advertisementId"));
                return adv == null ? html("活动不存在", "") : html(s(adv, "title"), "<img src='"
                        + Store.img("adv-" + s(adv, "id")) + "' width='100%'><p>" + esc(s(adv, "description")) + "</p>");
            case "showBrandDetailPage":
                JsonObject brand = Store.byId(st.brands, r.p("brandId"));
                if (brand == null) {
                    return html("品牌不存在", "");
                }
                b.append("<p>").append(esc(s(brand, "description"))).append("</p><ul>");
                for (JsonObject p : st.products) {
                    if (s(p, "brandId").equals(s(brand, "id"))) {
                        b.append(productRow(p));
                    }
                }
                return html(s(brand, "name"), b + "</ul>");
            case "showMemberOrderPage":
            case "showMemberOrderDetailPage":
                for (JsonObject o : Store.listOf(st.orders, s(m, "id"))) {
                    int status = Arrays.asList(OrderApi.STATUSES).indexOf(s(o, "status"));
                    if (name.equals("showMemberOrderPage") ? (r.p("orderStatus").isEmpty()
                            || r.p("orderStatus").equals("STATUS_ALL") || r.p("orderStatus").equals(s(o, "status")))
                            : s(o, "id").equals(r.p("orderId"))) {
                        b.append("<div class='order'><p>订单号 ").append(s(o, "id")).append(" · ")
                                .append(STATUS_NAMES[status]).append(" · ")
                                .append(new SimpleDateFormat("yyyy-MM-dd HH:mm")
                                        .format(new Date(o.get("createTime").getAsLong()))).append("</p><ul>");
                        for (JsonElement e : o.getAsJsonArray("lines")) {
                            JsonObject l = e.getAsJsonObject();
                            b.append("<li>").append(esc(s(l, "title"))).append(" ").append(esc(s(l, "sku")))
                                    .append(" ¥").append(s(l, "price")).append(" x").append(s(l, "qty")).append("</li>");
                        }
                        b.append("</ul><p>商品 ¥").append(s(o, "productFee")).append(" + 运费 ¥")
                                .append(s(o, "logisticsFee")).append(" - 优惠 ¥").append(s(o, "ticketAmount"))
                                .append(" = 应付 ¥").append(s(o, "paymentFee")).append("</p><p>")
                                .append(esc(s(o, "delivery"))).append("</p></div>");
                    }
                }
                return html(name.equals("showMemberOrderPage") ? "我的订单" : "订单详情",
                        b.length() == 0 ? "<p>暂无订单</p>" : b.toString());
            case "showMemberFavoriteProductPage":
                for (String id : st.favouritesOf(s(m, "id"))) {
                    b.append(productRow(Store.byId(st.products, id)));
                }
                return html("我收藏的商品", b.length() == 0 ? "<p>暂无收藏</p>" : "<ul>" + b + "</ul>");
            case "showMemberFavoriteStorePage":
                for (JsonElement id : m.getAsJsonArray("favoriteStoreIds")) {
                    b.append("<li>").append(esc(s(Store.byId(st.stores, id.getAsString()), "name"))).append("</li>");
                }
                return html("我收藏的店铺", b.length() == 0 ? "<p>暂无收藏</p>" : "<ul>" + b + "</ul>");
            case "showDiscountMemberTicketPage":
                for (JsonObject t : st.usableTickets(s(m, "id"))) {
                    b.append("<li>").append(esc(s(t, "ticketName"))).append(" ").append(esc(s(t, "description")))
                            .append(" 有效期至 ").append(new SimpleDateFormat("yyyy-MM-dd")
                                    .format(new Date(t.get("allowUseEndTime").getAsLong()))).append("</li>");
                }
                return html("我的优惠券", b.length() == 0 ? "<p>暂无可用优惠券</p>" : "<ul>" + b + "</ul>");
            case "showMemberCardPage":
                return html("会员卡", "<p>" + esc(s(m, "currentCardTypeName")) + "</p><p>卡号 "
                        + esc(s(m, "mobileNumber")) + "</p>");
            default:
                JsonObject pages = st.seed.getAsJsonObject("pages");
                if (!pages.has(name)) {
                    return html("页面不存在", "");
                }
                JsonObject p = pages.getAsJsonObject(name);
                return html(s(p, "title"), "<p>" + esc(s(p, "text")) + "</p>");
        }
    }

    static String productRow(JsonObject p) {
        return "<li><img src='" + Store.img(s(p, "id")) + "' width='48'> " + esc(s(p, "title")) + " ¥"
                + Store.firstItem(p).get("salesPrice").getAsDouble() + "</li>";
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'>"
                + "<meta name='viewport' content='width=device-width'><title>" + esc(title) + "</title>"
                + "<script>function removeRegisterEvent(){}</script></head><body><h3>" + esc(title) + "</h3>"
                + body + "</body></html>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;");
    }
}
