/*
 * Exercises HttpUtils against two kinds of server: the replacement server for a signed GET with
 * parameters and a signed POST with none, and a one-shot socket server started inside the test
 * that sends an empty 200 reply. Each request passes an Answer to HttpUtils as its callback and
 * then blocks in Answer.await. await drains the main looper until onCompleted has run, so the
 * asserts only read the captured error and result once the callback has fired.
 */
package cn.zenteria.library.http;

import static cn.zenteria.mobile.product.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.zenteria.library.http.callback.BaseResponseCallback;
import cn.zenteria.library.http.exception.HttpUtilsException;
import cn.zenteria.library.http.response.EntityResponse;
import cn.zenteria.library.http.response.ListResponse;
import cn.zenteria.mobile.product.AppTestRunner;
import cn.zenteria.mobile.product.TestSupport;
import cn.zenteria.mobile.product.model.member.MemberEntity;

import com.google.gson.reflect.TypeToken;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The request centre: where a GET's parameters go, the sign without parameters, an empty reply. */
@RunWith(AppTestRunner.class)
public class HttpUtilsTest {

    /** Collects what the callback was given and whether it was called. */
    static class Answer<T> implements BaseResponseCallback<T> {
        HttpUtilsException error;
        T result;
        /**
         * Set last in onCompleted, so when await sees it true, error and result are already
         * stored. It is never reset, so each Answer serves exactly one request.
         */
        boolean called;

        @Override
        public void onCompleted(HttpUtilsException e, T result) {
            this.error = e;
            this.result = result;
            this.called = true;
        }

        Answer<T> await() {
            // Uses TestSupport.waitFor, which idles the main looper between checks, so a callback
            // posted there runs on the test thread. It fails with an AssertionError after 15
            // seconds.
            waitFor(() -> called);
            return this;
        }
    }

    @Test
    public void aGetSendsItsSignedParametersInTheQuery() {
        TestSupport.awaitServer();
        Answer<EntityResponse<MemberEntity>> a = new Answer<EntityResponse<MemberEntity>>();
        HttpUtils.getWithSign(RuntimeEnvironment.getApplication(), "https://api.example/mserver/api/login.bdo", Arrays.asList(
                new BasicNameValuePair("usernameOrMailOrMobileNumber", "13800000002"),
                new BasicNameValuePair("password", "abc123")), new TypeToken<EntityResponse<MemberEntity>>() {
                }, a);
        assertNull(a.await().error);
        // The member returned must carry the mobile number that was sent as a parameter, which
        // shows the query parameters reached the server.
        assertEquals("13800000002", a.result.getObject().getMobileNumber());
    }

    @Test
    public void aSignedCallWithoutParametersIsSigned() {
        TestSupport.awaitServer();
        Answer<ListResponse<Object>> a = new Answer<ListResponse<Object>>();
        // Null is passed as the parameter list; the signed call must still complete with no error.
        HttpUtils.postWithSign(RuntimeEnvironment.getApplication(), "http://mall.example/mserver/api/findAllProductCategories.bdo",
                null, new TypeToken<ListResponse<Object>>() {
                }, a);
        assertNull(a.await().error);
    }

    @Test
    public void anEmptyReplyIsAFormatError() throws Exception {
        // Port 0 makes the system pick a free port, and try-with-resources closes the listener
        // after the assertion.
        try (ServerSocket server = new ServerSocket(0)) {
            new Thread(() -> {
                try (Socket s = server.accept(); OutputStream out = s.getOutputStream()) {
                    // A single read of up to 4096 bytes consumes the request before the reply is
                    // written; a longer request is only partly read.
                    s.getInputStream().read(new byte[4096]);
                    // A well-formed 200 reply with Content-Length 0 and Connection: close, so the
                    // client gets a valid response whose body holds nothing to parse into an
                    // EntityResponse.
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                            .getBytes(StandardCharsets.US_ASCII));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
            Answer<EntityResponse<MemberEntity>> a = new Answer<EntityResponse<MemberEntity>>();
            HttpUtils.post(RuntimeEnvironment.getApplication(), "http://api.example:" + server.getLocalPort() + "/empty", null,
                    new TypeToken<EntityResponse<MemberEntity>>() {
                    }, a);
            // The empty body must come back to the callback as an HttpUtilsException with exactly
            // this message, rather than as a result.
            assertEquals("返回报文格式错误", a.await().error.getMessage());
        }
    }
}
