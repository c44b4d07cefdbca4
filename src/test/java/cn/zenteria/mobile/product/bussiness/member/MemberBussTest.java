package cn.zenteria.mobile.product.bussiness.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.model.member.MemberEntity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Register, log in and the member's info, through MemberBuss against the replacement server. */
@RunWith(AppTestRunner.class)
public class MemberBussTest {
    private Message answer;
    private MemberBuss buss;

    @Before
    public void setUp() {
        TestSupport.awaitServer();
        buss = new MemberBuss(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                answer = Message.obtain(msg);
            }
        });
    }

    private Message await(Runnable call) {
        answer = null;
        call.run();
        TestSupport.waitFor(() -> answer != null);
        return answer;
    }

    /** A number no other run has registered (the server lives for the whole test run). */
    private static String newPhone() {
        return "139" + String.format("%08d", System.nanoTime() % 100000000L);
    }

    /** The code the stand-in SMS carried. */
    private static String captcha(String phone) {
        return new Gson().fromJson(TestSupport.get("http://api.example/stub/captcha?phone=" + phone), JsonObject.class)
                .get("object").getAsString();
    }

    /** Registers a new phone number with the code the server sent; returns the number. */
    private String registerNew(String password) {
        String phone = newPhone();
        assertEquals(MemberBuss.GET_VERFICATIOPN_CODE_SUCCESS, await(() -> buss.verficationCodeRequest(phone)).what);
        String code = captcha(phone);
        assertEquals(MemberBuss.REGISTER_SUCCESS, await(() -> buss.registerRequest(phone, password, code)).what);
        return phone;
    }

    @Test
    public void registersWithTheSentCodeOnly() {
        String phone = newPhone();
        await(() -> buss.verficationCodeRequest(phone));
        String code = captcha(phone);
        Message wrong = await(() -> buss.registerRequest(phone, "secret1", code.equals("000000") ? "111111" : "000000"));
        assertEquals(-1, wrong.what);
        assertEquals("验证码错误", wrong.getData().getString("msg"));
        assertNull(MemberBuss.getUserInfo());

        assertEquals(MemberBuss.REGISTER_SUCCESS, await(() -> buss.registerRequest(phone, "secret1", code)).what);
        assertEquals(phone, MemberBuss.getUserInfo().getMobileNumber());
    }

    @Test
    public void logsInAndStoresTheMember() {
        String phone = registerNew("secret2");
        MemberBuss.logoff(null);
        Message bad = await(() -> buss.loginRequest(phone, "wrong-pw"));
        assertEquals(-1, bad.what);
        assertEquals("用户名或密码错误", bad.getData().getString("msg"));
        assertNull(MemberBuss.getUserInfo());

        Message ok = await(() -> buss.loginRequest(phone, "secret2"));
        assertEquals(MemberBuss.LOGIN_SUCCESS, ok.what);
        MemberEntity stored = MemberBuss.getUserInfo();
        assertEquals(phone, stored.getMobileNumber());
        assertEquals(((MemberEntity) ok.obj).getLoginToken(), MemberBuss.getMemberLoginToken());
        assertNotNull(MemberBuss.getMemberLoginToken());
    }

    @Test
    public void readsAndUpdatesTheMemberInfoForItsTokenOnly() {
        registerNew("secret3");
        String token = MemberBuss.getMemberLoginToken();
        Message updated = await(() -> buss.updateMemberInfo(token, "1990-01-02", "FEMALE", "李四", "li@example.com"));
        assertEquals(MemberBuss.UPDATE_MEMBER_INFO_SUCCESS, updated.what);

        MemberEntity info = (MemberEntity) await(() -> buss.getMemberInfo(token)).obj;
        assertEquals("li@example.com", info.getEmail());
        assertEquals("FEMALE", info.getSex());
        assertEquals("李四", info.getRealName());
        assertEquals("1990-01-02", info.getBirthday());

        Message refused = await(() -> buss.getMemberInfo("no-such-token"));
        assertEquals(-1, refused.what);
        assertEquals("请先登录", refused.getData().getString("msg"));
    }
}
