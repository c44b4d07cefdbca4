/*
 * Stand-in for the shop's backend servers (outside code): one process answering every host name the app
 * uses (api.example, mall.example, shop.example, ...) on 127.0.0.1:80 (http) and 127.0.0.1:443 (https).
 * Data lives in memory, seeded from seed.json. Replies use the app's envelope {code, msg, object|items|page}.
 * A password or login token counts only when it came over https; a GET's parameters are its query alone.
 * Usage: java -Dstub.keystore=<jks> -Dstub.password=<pw> [-Dstub.http.port=80 -Dstub.https.port=443]
 *        cn.zenteria.stubs.server.StubServer <seed.json>
 */
package cn.zenteria.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    /** One call: gets the request, returns the reply envelope (or throws Fail). */
    public interface Api {
        Object call(Req r) throws Exception;
    }

    /** A refused call: the app shows msg as a toast. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this("ERROR", msg);
        }
    }

    /** The request: form and query parameters (TreeMap: the order buildSign uses), host, path. */
    public static class Req {
        final Map<String, String> params = new TreeMap<String, String>();
        String host;
        String path;
        boolean tls;

        public String p(String name) {
            String v = params.get(name);
            if (!tls && (name.equals("password") || name.equals("loginToken"))) {
                v = null;
            }
            return v == null ? "" : v.trim();
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Map<String, Api> ROUTES = new HashMap<String, Api>();
    static Store store;
    static Path seedDir;

    public static void main(String[] args) throws Exception {
        Path seed = Paths.get(args.length > 0 ? args[0] : "stubs/server/seed.json").toAbsolutePath();
        seedDir = seed.getParent();
        store = new Store(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8));
        MemberApi.register(store);
        CatalogApi.register(store);
        CartApi.register(store);
        OrderApi.register(store);
        AddressApi.register(store);

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1",
                Integer.getInteger("stub.http.port", 80)), 0);
        start(http);
        String keystore = System.getProperty("stub.keystore");
        if (keystore != null) {
            char[] pw = System.getProperty("stub.password", "").toCharArray();
            KeyStore ks = KeyStore.getInstance("JKS");
            FileInputStream in = new FileInputStream(keystore);
            ks.load(in, pw);
            in.close();
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1",
                    Integer.getInteger("stub.https.port", 443)), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            start(https);
        }
        System.out.println("[stub] server ready, http " + http.getAddress()
                + (keystore != null ? ", https on" : ", no https (no -Dstub.keystore)"));
    }

    static void start(HttpServer server) {
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
    }

    static void handle(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.path = ex.getRequestURI().getPath();
        r.tls = ex instanceof HttpsExchange;
        r.host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        parse(r.params, ex.getRequestURI().getRawQuery());
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!"GET".equals(ex.getRequestMethod())) { // as servers do, a GET's parameters are its query alone
            parse(r.params, body);
        }
        try {
            if (r.path.startsWith("/mserver/img/")) {
                send(ex, 200, "image/png", png(r.path.substring(13)));
                return;
            }
            if (r.path.startsWith("/mserver/download/")) {
                String file = store.version.get("file").getAsString();
                if (r.path.equals("/mserver/download/" + file)) {
                    send(ex, 200, "application/vnd.android.package-archive",
                            Files.readAllBytes(seedDir.resolve(file)));
                    return;
                }
            }
            if (r.path.startsWith("/mserver/page/")) {
                String html;
                synchronized (store) {
                    html = PageApi.page(store, r);
                }
                send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
            Api api = ROUTES.get(r.path);
            if (api == null) {
                System.out.println("[stub] 404 " + r.host + r.path);
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object reply;
            try {
                if (r.path.startsWith("/mserver/api/")) {
                    checkSign(r);
                }
                synchronized (store) {
                    reply = api.call(r);
                }
            } catch (Fail f) {
                reply = fail(f.code, f.getMessage());
            }
            String json = GSON.toJson(reply);
            System.out.println("[stub] " + ex.getRequestMethod() + " " + r.host + r.path + " " + r.params
                    + " -> " + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
            send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void parse(Map<String, String> into, String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // WebActivity may build "page.htm??orderStatus=X": a leading '?' is not part of the name
            into.put(k.replaceFirst("^\\?+", ""), v);
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Recomputes the sign as HttpUtils.buildSign makes it: sorted non-empty "k=v&" + "apiSecret=" + secret. */
    static void checkSign(Req r) throws Exception {
        String secret = store.apiSecret(r.p("apiKey"));
        if (secret == null) {
            throw new Fail("apiKey无效");
        }
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!e.getKey().equals("sign") && !e.getValue().isEmpty()) {
                s.append(e.getKey()).append('=').append(e.getValue()).append('&');
            }
        }
        s.append("apiSecret=").append(secret);
        // Only a sign that matches this exact text passes: keys come from the TreeMap in sorted
        // order, and empty values and the sign itself are skipped. Any mismatch is refused with a
        // Fail, which reaches the app as an error envelope rather than an HTTP error.
        if (!md5(s.toString()).equals(r.p("sign"))) {
            System.out.println("[stub] bad sign for " + r.path + ", signed text was: " + s);
            throw new Fail("签名错误");
        }
    }

    /** The picture behind every image URL: a square in a colour made from its name. */
    static byte[] png(String name) throws IOException {
        // Every path under /mserver/img/ gets a 200 reply with this picture, whatever the name and
        // whether or not the store knows it, so no image URL fails here. The colour is the low 24
        // bits of the name's hashCode, so the same name always gives the same 120×120 solid
        // square.
        BufferedImage img = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xffffff));
        g.fillRect(0, 0, 120, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static String md5(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** EntityResponse: {code:"ok", object}. A null object is left out (the app reads it as null). */
    public static JsonObject ok(Object object) {
        JsonObject o = fail("ok", "成功");
        o.add("object", GSON.toJsonTree(object));
        return o;
    }

    /** ListResponse: {code:"ok", items}. */
    public static JsonObject items(List<?> items) {
        JsonObject o = fail("ok", "成功");
        o.add("items", GSON.toJsonTree(items));
        return o;
    }

    /** PageResponse: {code:"ok", page}. */
    public static JsonObject page(JsonObject page) {
        JsonObject o = fail("ok", "成功");
        o.add("page", page);
        return o;
    }
}
