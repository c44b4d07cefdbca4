/*
 * Stand-in backend (outside code): member calls on http://api.example (login, register, register captcha,
 * member info and its update).
 */
package cn.zenteria.stubs.server;

import static cn.zenteria.stubs.server.Store.s;
import static cn.zenteria.stubs.server.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Arrays;

public class MemberApi {

    static void register(final Store st) {
        StubServer.ROUTES.put("/mserver/api/login.bdo", r -> {
            String name = r.p("usernameOrMailOrMobileNumber");
            for (JsonObject m : st.members) {
                if (!name.isEmpty() && (name.equals(s(m, "mobileNumber")) || name.equals(s(m, "username"))
                        || name.equals(s(m, "email"))) && r.p("password").equals(s(m, "password"))) {
                    return ok(view(st, m));
                }
            }
            throw new StubServer.Fail("用户名或密码错误");
        });
        StubServer.ROUTES.put("/mserver/api/sendRegisterCaptcha.bdo", r -> {
            String mobile = r.p("mobileNumber");
            checkNew(st, mobile);
            StringBuilder code = new StringBuilder();
            SecureRandom rnd = new SecureRandom();
            for (int i = 0; i < st.seed.get("captchaDigits").getAsInt(); i++) {
                code.append(rnd.nextInt(10));
            }
            st.captchas.put(mobile, code.toString());
            System.out.println("[stub] captcha for " + mobile + ": " + code);
            return ok("验证码已发送");
        });
        // for testers: GET /stub/captcha?phone=... reads the code the "SMS" would have carried
        StubServer.ROUTES.put("/stub/captcha", r -> {
            if (!st.captchas.containsKey(r.p("phone"))) {
                throw new StubServer.Fail("没有发给该号码的验证码");
            }
            return ok(st.captchas.get(r.p("phone")));
        });
        StubServer.ROUTES.put("/mserver/api/register.bdo", r -> {
            String mobile = r.p("mobileNumber");
            checkNew(st, mobile);
            if (r.p("password").length() < 6 || r.p("password").length() > 20) {
                throw new StubServer.Fail("密码长度为6-20位");
            }
            if (r.p("captcha").isEmpty() || !r.p("captcha").equals(st.captchas.get(mobile))) {
                throw new StubServer.Fail("验证码错误");
            }
            st.captchas.remove(mobile);
            JsonObject m = new JsonObject();
            m.addProperty("id", st.nextId("M"));
            m.addProperty("mobileNumber", mobile);
            m.addProperty("username", mobile);
            m.addProperty("password", r.p("password"));
            for (String k : new String[] {"email", "realName", "birthday"}) {
                m.addProperty(k, "");
            }
            m.addProperty("sex", "SECRET");
            m.addProperty("currentCardTypeName", st.seed.get("newMemberCardTypeName").getAsString());
            m.add("favoriteStoreIds", new JsonArray());
            m.add("favoriteProductIds", new JsonArray());
            st.members.add(m);
            return ok(view(st, m));
        });
        StubServer.ROUTES.put("/mserver/api/getMemberInfo.bdo", r -> ok(view(st, st.member(r))));
        StubServer.ROUTES.put("/mserver/api/updateMemberInfo.bdo", r -> {
            JsonObject m = st.member(r);
            if (!Arrays.asList("MALE", "FEMALE", "SECRET").contains(r.p("sex"))) {
                throw new StubServer.Fail("性别不正确");
            }
            m.addProperty("sex", r.p("sex"));
            m.addProperty("email", r.p("email"));
            m.addProperty("birthday", r.p("birthday"));
            m.addProperty("realName", r.p("realname"));
            return ok(view(st, m));
        });
    }

    static void checkNew(Store st, String mobile) {
        if (!mobile.matches("1\\d{10}")) {
            throw new StubServer.Fail("请输入正确的手机号码");
        }
        for (JsonObject m : st.members) {
            if (mobile.equals(s(m, "mobileNumber"))) {
                throw new StubServer.Fail("该手机号已注册");
            }
        }
    }

    /** MemberEntity: the profile, the login token and the counters worked out from the member's data. */
    static JsonObject view(Store st, JsonObject m) throws Exception {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"id", "mobileNumber", "username", "email", "birthday", "sex", "realName",
                "currentCardTypeName"}) {
            o.addProperty(k, s(m, k));
        }
        o.addProperty("realname", s(m, "realName"));
        o.addProperty("loginToken", st.token(m));
        String id = s(m, "id");
        o.addProperty("favoriteProductCount", "" + st.favouritesOf(id).size());
        o.addProperty("favoriteStoreCount", "" + m.getAsJsonArray("favoriteStoreIds").size());
        int[] counts = new int[4];
        for (JsonObject order : Store.listOf(st.orders, id)) {
            counts[Arrays.asList(OrderApi.STATUSES).indexOf(s(order, "status"))]++;
        }
        o.addProperty("orderCountOfNotPay", "" + counts[0]);
        o.addProperty("orderCountOfWaitConfirm", "" + counts[1]);
        o.addProperty("orderCountOfSended", "" + counts[2]);
        o.addProperty("orderCountOfReturn", "" + counts[3]);
        o.addProperty("tickectCount", "" + st.usableTickets(id).size());
        return o;
    }
}
