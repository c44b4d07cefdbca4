/*
 * Drives MemberBuss's register, login and member-info requests against the server that TestSupport
 * runs; setUp waits until that server is up. Each request goes through a new MemberBuss built on
 * the Robolectric application and a Handler from TestSupport.answer. The test checks the Message
 * that Handler gets. Its what holds a MemberBuss success constant, or -1 for a refusal, in which
 * case the data bundle carries the server's text under msg. Its obj holds the MemberEntity when
 * there is one. What a request stored is read back through the static getUserInfo and
 * getMemberLoginToken.
 */
package cn.zenteria.mobile.product.bussiness.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Message;

import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.model.member.MemberEntity;

import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import cn.zenteria.mobile.product.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Register, log in and the member's info, through MemberBuss against the replacement server. */
@RunWith(AppTestRunner.class)
public class MemberBussTest {
    @Before
    public void setUp() {
        TestSupport.awaitServer();
    }

    /**
     * Builds a fresh MemberBuss for each request around the Handler that TestSupport.answer
     * supplies, and returns the Message that Handler receives.
     */
    private static Message await(Consumer<MemberBuss> call) {
        return TestSupport.answer(h -> call.accept(new MemberBuss(RuntimeEnvironment.getApplication(), h)));
    }

    @Test
    public void registersWithTheSentCodeOnly() {
        String phone = TestSupport.newPhone();
        // Asks the server to send a code to a number no member has yet; captcha then reads that
        // code back from the server.
        await(b -> b.verficationCodeRequest(phone));
        String code = TestSupport.captcha(phone);
        // A code sure to differ from the real one: 111111 if the real code is 000000, otherwise
        // 000000.
        Message wrong = await(b -> b.registerRequest(phone, "secret1", code.equals("000000") ? "111111" : "000000"));
        assertEquals(-1, wrong.what);
        assertEquals("验证码错误", wrong.getData().getString("msg"));
        assertNull(MemberBuss.getUserInfo());

        // The same number registers with the right code after the refusal, so a wrong code does
        // not use up the number. Success also stores the member.
        assertEquals(MemberBuss.REGISTER_SUCCESS, await(b -> b.registerRequest(phone, "secret1", code)).what);
        assertEquals(phone, MemberBuss.getUserInfo().getMobileNumber());
    }

    @Test
    public void logsInAndStoresTheMember() {
        // newMember's member has the password secret1. logoff(null) drops the stored login, so the
        // refused attempt starts with no one stored.
        String phone = TestSupport.newMember().getMobileNumber();
        MemberBuss.logoff(null);
        Message bad = await(b -> b.loginRequest(phone, "wrong-pw"));
        assertEquals(-1, bad.what);
        assertEquals("用户名或密码错误", bad.getData().getString("msg"));
        assertNull(MemberBuss.getUserInfo());

        Message ok = await(b -> b.loginRequest(phone, "secret1"));
        assertEquals(MemberBuss.LOGIN_SUCCESS, ok.what);
        MemberEntity stored = MemberBuss.getUserInfo();
        assertEquals(phone, stored.getMobileNumber());
        // The stored token is the one in the login answer's MemberEntity.
        assertEquals(((MemberEntity) ok.obj).getLoginToken(), MemberBuss.getMemberLoginToken());
        assertNotNull(MemberBuss.getMemberLoginToken());
    }

    @Test
    public void readsAndUpdatesTheMemberInfoForItsTokenOnly() {
        TestSupport.newMember();
        // newMember leaves its member logged in, so this is that member's token.
        String token = MemberBuss.getMemberLoginToken();
        // The arguments are birthday, sex, real name and email, paired as the reads below check
        // them.
        Message updated = await(b -> b.updateMemberInfo(token, "1990-01-02", "FEMALE", "李四", "li@example.com"));
        assertEquals(MemberBuss.UPDATE_MEMBER_INFO_SUCCESS, updated.what);

        MemberEntity info = (MemberEntity) await(b -> b.getMemberInfo(token)).obj;
        assertEquals("li@example.com", info.getEmail());
        assertEquals("FEMALE", info.getSex());
        assertEquals("李四", info.getRealName());
        assertEquals("1990-01-02", info.getBirthday());

        // An unknown token is refused, so the read above worked only because its token belonged to
        // a logged-in member.
        Message refused = await(b -> b.getMemberInfo("no-such-token"));
        assertEquals(-1, refused.what);
        assertEquals("请先登录", refused.getData().getString("msg"));
    }
}
