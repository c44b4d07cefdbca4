/*
 * Gives the tests blocking helpers over an app whose answers arrive asynchronously on the main
 * looper. waitFor idles that looper in a polling loop, and answer hands a main-looper Handler to a
 * Buss call and waits until a message lands on it. login and newMember chain these helpers against
 * the replacement server; newMember also reads the register code back through get and captcha.
 * click spaces out and drains around each click so the app's static click guards let it through,
 * and screenText and text read what views show.
 */
package cn.zenteria.mobile.product;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zenteria.mobile.product.bussiness.member.MemberBuss;
import cn.zenteria.mobile.product.model.member.MemberEntity;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.RuntimeEnvironment;

/** Shared by the tests: waits for the replacement server and for answers that arrive on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The replacement server starts beside the tests (exec-maven-plugin); waits until it listens. */
    public static void awaitServer() {
        // Polls for up to 30 seconds, trying a TCP connection every 200 ms. The first connection
        // that opens returns at once and is closed by try-with-resources.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            try (Socket s = new Socket("127.0.0.1", 80)) {
                return;
            } catch (Exception e) {
                sleep(200);
            }
        }
        throw new AssertionError("replacement server is not listening on 127.0.0.1:80");
    }

    /** Runs the main looper until the condition holds; fails after the timeout. */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Idling runs every message already due on the main looper, where Handler callbacks
            // land. The condition is checked right after, so it sees their effects.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked only after one idle and one test of the condition, so even a
            // zero timeout gets one try before failing.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in " + timeoutMs + " ms");
            }
            // A short pause lets background threads, such as network calls, progress between
            // idles.
            sleep(20);
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        // The default timeout is 15 seconds.
        waitFor(condition, 15000);
    }

    /** Reads a plain GET from the replacement server (e.g. /stub/captcha?phone=...). */
    public static String get(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = c.getInputStream()) {
                // The whole body is decoded as UTF-8 and trimmed, so a trailing newline never
                // reaches callers. Any failure, including an error status that makes
                // getInputStream throw, becomes an AssertionError.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a user sees under a view, one per line. */
    public static String screenText(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A view that is not visible is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so blank labels add no empty lines.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of losing it; the sleep simply ends early.
            Thread.currentThread().interrupt();
        }
    }

    /** Logs in through MemberBuss against the server, which saves the member as the app's user. */
    public static void login(String mobile, String password) {
        awaitServer();
        // Fails with the reply's what and msg unless MemberBuss answers with LOGIN_SUCCESS.
        answer(MemberBuss.LOGIN_SUCCESS,
                h -> new MemberBuss(RuntimeEnvironment.getApplication(), h).loginRequest(mobile, password));
    }

    /**
     * Clicks a view bound by ButterKnife, which ignores clicks until the main looper has run once after the
     * last one; a second later, as BtnClickUtils ignores a click within a second of the last one.
     */
    public static void click(View v) {
        sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        // The idle after the click runs whatever the click posted, so callers can assert on its
        // effects straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls a Buss method with a main-looper handler and waits for its answer (a copy is returned). */
    public static Message answer(Consumer<Handler> call) {
        // A one-element array lets the anonymous handler store a value that the waitFor lambda can
        // read.
        Message[] got = new Message[1];
        call.accept(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message m) {
                // Message.obtain(m) copies the message, because the looper recycles the original
                // once handleMessage returns. got[0] is set only here, and that ends the wait.
                got[0] = Message.obtain(m);
            }
        });
        // Returns on the first message the handler receives; later messages from the same call are
        // not waited for.
        waitFor(() -> got[0] != null);
        return got[0];
    }

    /** As answer, but the answer must have the given what; returns its obj. */
    public static Object answer(int what, Consumer<Handler> call) {
        Message m = answer(call);
        // what tells the kind of reply; the msg string in the data bundle is included to explain a
        // failure.
        if (m.what != what) {
            throw new AssertionError("reply " + m.what + " " + m.getData().getString("msg"));
        }
        return m.obj;
    }

    /** A mobile number no member has yet. */
    public static String newPhone() {
        // nextInt(900000000) gives 0 to 899999999, so the sum always has nine digits and the
        // result eleven; for example, 0 gives 13100000000. A clash with an existing member is only
        // unlikely; nothing checks for it.
        return "13" + (100000000 + new Random().nextInt(900000000));
    }

    /** The register code the server sent to the phone. */
    public static String captcha(String phone) {
        // Expects a JSON object whose object field holds the code as a string.
        return JsonParser.parseString(get("http://api.example/stub/captcha?phone=" + phone))
                .getAsJsonObject().get("object").getAsString();
    }

    /** Registers a fresh member (password secret1) through MemberBuss; the app is then logged in as it. */
    public static MemberEntity newMember() {
        awaitServer();
        String phone = newPhone();
        Context app = RuntimeEnvironment.getApplication();
        // The code is requested first; captcha then reads from the server the code issued for this
        // same phone, and registration uses it.
        answer(MemberBuss.GET_VERFICATIOPN_CODE_SUCCESS,
                h -> new MemberBuss(app, h).verficationCodeRequest(phone));
        answer(MemberBuss.REGISTER_SUCCESS,
                h -> new MemberBuss(app, h).registerRequest(phone, "secret1", captcha(phone)));
        return MemberBuss.getMemberInfo();
    }

    /** The text of a TextView found by id. */
    public static String text(Activity a, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if no view has that id.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
