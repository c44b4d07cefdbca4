/*
 * Stand-in backend (outside code): checkout calls on https://shop.example (place an order, invoices,
 * tickets, self pick-up points, logistics fee, checkout defaults, pay types).
 */
package cn.zenteria.stubs.server;

import static cn.zenteria.stubs.server.Store.img;
import static cn.zenteria.stubs.server.Store.money;
import static cn.zenteria.stubs.server.Store.s;
import static cn.zenteria.stubs.server.StubServer.items;
import static cn.zenteria.stubs.server.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class OrderApi {
    /** Order states, in the order of MemberEntity's counters (not paid, wait confirm, sent, returned). */
    static final String[] STATUSES = {"STATUS_NOT_PAY", "STATUS_WAIT_CONFIRM", "STATUS_SENDED", "STATUS_RETURN"};

    static void register(final Store st) {
        StubServer.ROUTES.put("/mserver/api/postOrder.bdo", r -> postOrder(st, r));
        StubServer.ROUTES.put("/mserver/api/findMemberInvoices.bdo", r -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject i : Store.listOf(st.invoices, s(st.member(r), "id"))) {
                out.add(withDefault(i));
            }
            return items(out);
        });
        StubServer.ROUTES.put("/mserver/api/findAvailableMemberTickets.bdo", r -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            // every unused ticket: the app itself refuses an expired one or one above the order total
            String memberId = s(st.member(r), "id");
            for (JsonObject t : st.tickets) {
                if (s(t, "memberId").equals(memberId) && !t.get("used").getAsBoolean()) {
                    JsonObject o = t.deepCopy();
                    o.addProperty("imageUrl", img("ticket-" + s(t, "ticketNo")));
                    o.addProperty("ticketStatus", "UNUSED");
                    o.addProperty("discountMemberTicketId", s(t, "ticketNo"));
                    boolean soon = t.get("allowUseEndTime").getAsLong() - System.currentTimeMillis() < 3 * Store.DAY;
                    o.addProperty("isWillExpired", "" + soon);
                    out.add(o);
                }
            }
            return items(out);
        });
        StubServer.ROUTES.put("/mserver/api/findSelfPickUpAddressByMallId.bdo", r -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject p : st.pickups) {
                if (s(p, "mallId").equals(r.p("mallId"))) {
                    out.add(p);
                }
            }
            // a buy-now order sends no mall: every pick-up point is offered
            return items(r.p("mallId").isEmpty() ? st.pickups : out);
        });
        StubServer.ROUTES.put("/mserver/api/getOrderLogisticsFee.bdo", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("expressCostRuleId", s(st.feeRule, "id"));
            o.addProperty("expressCostRule", s(st.feeRule, "rule"));
            o.addProperty("expressFee", fee(st, Store.toDouble(r.p("productFee")), r.p("proviceCode")));
            return ok(o);
        });
        StubServer.ROUTES.put("/mserver/api/getMemberAddressAndInvoice.bdo", r -> {
            String memberId = s(st.member(r), "id");
            JsonObject o = new JsonObject();
            o.addProperty("logisticsFee", fee(st, Store.toDouble(r.p("productFee")), ""));
            for (JsonObject a : Store.listOf(st.addresses, memberId)) {
                if (a.get("defaultChecked").getAsBoolean()) {
                    o.add("defaultAddress", withDefault(a));
                    o.addProperty("logisticsFee", fee(st, Store.toDouble(r.p("productFee")), s(a, "proviceCode")));
                }
            }
            for (JsonObject i : Store.listOf(st.invoices, memberId)) {
                if (i.get("defaultChecked").getAsBoolean()) {
                    o.add("defaultInvoice", withDefault(i));
                }
            }
            return ok(o);
        });
        StubServer.ROUTES.put("/mserver/api/findPayTypes.bdo", r -> {
            List<JsonObject> out = new ArrayList<JsonObject>();
            for (JsonObject p : st.payTypes) {
                JsonObject o = p.deepCopy();
                o.addProperty("imageUrl", img("pay-" + s(p, "code")));
                out.add(o);
            }
            return items(out);
        });
    }

    /** The seed's fee rule; some provinces have their own fee below the free-delivery amount. */
    static double fee(Store st, double productFee, String proviceCode) {
        JsonObject byRegion = st.feeRule.getAsJsonObject("regionFees");
        double fee = st.logisticsFee(productFee);
        return fee > 0 && byRegion.has(proviceCode) ? byRegion.get(proviceCode).getAsDouble() : fee;
    }

    static JsonObject withDefault(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.addProperty("isDefaultChecked", o.get("defaultChecked").getAsBoolean());
        return v;
    }

    /** Checks the lines, address, fees and ticket against the server's own figures, then books the order. */
    static Object postOrder(Store st, StubServer.Req r) throws Exception {
        String memberId = s(st.member(r), "id");
        String[] ids = r.p("itemIds").split(",");
        String[] nums = r.p("itemNumberArray").split(",");
        if (r.p("itemIds").isEmpty() || ids.length != nums.length) {
            throw new StubServer.Fail("订单商品不正确");
        }
        double productFee = 0;
        JsonArray lines = new JsonArray();
        for (int i = 0; i < ids.length; i++) {
            JsonObject sku = st.skus.get(ids[i]);
            int qty = Store.toInt(nums[i], 0);
            if (sku == null || qty < 1) {
                throw new StubServer.Fail("订单商品不正确");
            }
            if (qty > sku.get("remainingStock").getAsInt()) {
                throw new StubServer.Fail("库存不足");
            }
            productFee += sku.get("salesPrice").getAsDouble() * qty;
            JsonObject line = new JsonObject();
            line.addProperty("itemId", ids[i]);
            line.addProperty("productId", s(sku, "productId"));
            line.addProperty("title", s(Store.byId(st.products, s(sku, "productId")), "title"));
            line.addProperty("sku", (s(sku, "propValueName1") + " " + s(sku, "propValueName2")).trim());
            line.addProperty("price", sku.get("salesPrice").getAsDouble());
            line.addProperty("qty", qty);
            lines.add(line);
        }
        productFee = money(productFee);
        if (!r.p("payType").equals("PAY_TYPE_ONLINE") && !r.p("payType").equals("PAY_TYPE_COD")) {
            throw new StubServer.Fail("请选择支付方式");
        }
        JsonObject address = Store.byId(Store.listOf(st.addresses, memberId), r.p("memberDlvAddressId"));
        JsonObject pickup = Store.byId(st.pickups, r.p("selfPickUpAddressId"));
        // a chosen pick-up point means self pick-up, else home delivery to the member's address
        if (!r.p("selfPickUpAddressId").isEmpty() && pickup == null) {
            throw new StubServer.Fail("自提点不存在");
        }
        if (pickup == null && address == null) {
            throw new StubServer.Fail("请选择收货地址");
        }
        if (money(Store.toDouble(r.p("productFee"))) != productFee) {
            throw new StubServer.Fail("商品金额已变化，请重新下单");
        }
        double logisticsFee = fee(st, productFee, s(address, "proviceCode"));
        if (money(Store.toDouble(r.p("logisticsFee"))) != logisticsFee) {
            throw new StubServer.Fail("运费已变化，请重新下单");
        }
        JsonObject ticket = null;
        for (JsonObject t : st.usableTickets(memberId)) {
            if (!r.p("ticketNo").isEmpty() && s(t, "ticketNo").equals(r.p("ticketNo"))) {
                ticket = t;
            }
        }
        double ticketAmount = ticket == null ? 0 : ticket.get("discountSongAccount").getAsDouble();
        if (!r.p("ticketNo").isEmpty() && (ticket == null
                || productFee < ticket.get("discountManAccount").getAsDouble()
                || money(Store.toDouble(r.p("ticketAmount"))) != ticketAmount)) {
            throw new StubServer.Fail("优惠券不可用");
        }

        for (int i = 0; i < ids.length; i++) {
            JsonObject sku = st.skus.get(ids[i]);
            int qty = Store.toInt(nums[i], 0);
            sku.addProperty("remainingStock", sku.get("remainingStock").getAsInt() - qty);
            sku.addProperty("soldQty", sku.get("soldQty").getAsInt() + qty);
            JsonObject p = Store.byId(st.products, s(sku, "productId"));
            p.addProperty("sales", p.get("sales").getAsInt() + qty);
        }
        if (ticket != null) {
            ticket.addProperty("used", true);
        }
        if (!r.p("invoiceName").isEmpty()) {
            saveInvoice(st, memberId, r.p("invoiceName"), r.p("invoiceContent"));
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", st.nextId("O"));
        order.addProperty("status", r.p("payType").equals("PAY_TYPE_ONLINE") ? STATUSES[0] : STATUSES[1]);
        order.addProperty("createTime", System.currentTimeMillis());
        order.addProperty("payType", r.p("payType"));
        order.addProperty("productFee", productFee);
        order.addProperty("logisticsFee", logisticsFee);
        order.addProperty("ticketNo", r.p("ticketNo"));
        order.addProperty("ticketAmount", ticketAmount);
        order.addProperty("paymentFee", money(productFee + logisticsFee - ticketAmount));
        order.add("lines", lines);
        order.addProperty("delivery", pickup != null
                ? "自提: " + s(pickup, "name") + " " + s(pickup, "address") + " " + r.p("selfPickDate")
                : s(address, "name") + " " + s(address, "contactNumber") + " " + s(address, "proviceName")
                + s(address, "cityName") + s(address, "districtName") + s(address, "streetName")
                + s(address, "address"));
        order.addProperty("invoice", (r.p("invoiceName") + " " + r.p("invoiceContent")).trim());
        order.addProperty("memo", r.p("memo"));
        Store.listOf(st.orders, memberId).add(order);
        return ok(order);
    }

    /** Keeps the invoice title/content the member used, as the member's default invoice. */
    static void saveInvoice(Store st, String memberId, String name, String content) {
        JsonObject found = null;
        for (JsonObject i : Store.listOf(st.invoices, memberId)) {
            i.addProperty("defaultChecked", false);
            if (s(i, "name").equals(name) && s(i, "content").equals(content)) {
                found = i;
            }
        }
        if (found == null) {
            found = new JsonObject();
            found.addProperty("id", st.nextId("I"));
            found.addProperty("memberId", memberId);
            found.addProperty("name", name);
            found.addProperty("content", content);
            Store.listOf(st.invoices, memberId).add(found);
        }
        found.addProperty("defaultChecked", true);
    }
}
