// Stand-in for the app's API server (http://server.example), which can't be had. A small working replacement on the
// JDK's com.sun.net.httpserver: state in memory, seeded from stubs/apiserver/seed.json, one handler per endpoint the app
// calls (registered by the Api* classes beside this one). The app's URL constants stay as they are: start() sets the
// JVM's http.proxyHost/http.proxyPort to this server, and it answers every request for server.example.
// Envelope {code:"200"|"000"|other, msg, data}; paging {pageNum, pageSize, total, isHasNextPage, datas}.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public class ApiServer {

    /** One endpoint: answers the data of a "200" reply, or throws Fail for another code. */
    public interface Endpoint {
        Object handle(Req req) throws Exception;
    }

    /** A non-200 answer: code and message. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A request: form, query and multipart fields together, and the uploaded files. */
    public static class Req {
        public final Map<String, String> p = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        public String get(String name) {
            String v = p.get(name);
            return v == null ? "" : v;
        }

        public String need(String name, String msg) {
            String v = get(name);
            if (v.isEmpty()) throw new Fail("400", msg);
            return v;
        }

        public int num(String name, int def) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The user whose token the request carries; an unknown token answers "000". */
        public Map<String, Object> user() {
            Map<String, Object> u = Store.one("user", "token", get("token"));
            if (u == null || get("token").isEmpty()) throw new Fail("000", "登录已过期，请重新登录");
            return u;
        }
    }

    public static final Gson GSON = new Gson();
    static final Map<String, Endpoint> ENDPOINTS = new HashMap<>();
    static final Map<String, byte[]> UPLOADS = new HashMap<>();
    private static HttpServer server;

    public static void on(String path, Endpoint endpoint) {
        ENDPOINTS.put(path, endpoint);
    }

    /** Starts the server once; every call seeds its data afresh and points the JVM's HTTP proxy at it. Returns its port. */
    public static synchronized int start() throws Exception {
        File[] seeds = new File("stubs/apiserver").listFiles((dir, name) -> name.startsWith("seed") && name.endsWith(".json"));
        java.util.Arrays.sort(seeds);
        synchronized (Store.class) {
            Store.tables = new HashMap<>();
            for (File seed : seeds) Store.seed(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
            posters();
        }
        if (server == null) {
            ApiAccounts.register();
            ApiContent.register();
            ApiActivities.register();
            ApiPublish.register();
            ApiOrganiser.register();
            ApiWallet.register();
            ApiProfile.register();
            ApiSocial.register();
            ApiTribes.register();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", ApiServer::serve);
            server.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server.getAddress().getPort();
    }

    /** The poster library's pictures (syscode "poster", named in remark2): plain placeholders, one colour each. */
    private static void posters() throws Exception {
        int[] colours = {0xE53935, 0x43A047, 0x1E88E5};
        int i = 0;
        for (Map<String, Object> row : Store.where("syscode", "code", "poster")) {
            BufferedImage img = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, colours[i % colours.length]);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            UPLOADS.put(String.valueOf(row.get("remark2")), png.toByteArray());
            i++;
        }
    }

    static void log(String line) {
        System.out.println("[server] " + line);
    }

    private static void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Req req = new Req();
            parseForm(ex.getRequestURI().getRawQuery(), req);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), req);
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), req);
            }
            if (path.equals("/cyravik/api/viewImg")) {
                byte[] img = UPLOADS.get(req.get("uuid"));
                send(ex, img == null ? 404 : 200, "image/png", img == null ? new byte[0] : img);
                return;
            }
            if (path.startsWith("/webapp/")) {
                send(ex, 200, "text/html; charset=utf-8", ApiContent.page(path, req).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Endpoint endpoint = ENDPOINTS.get(path.replaceFirst("^/cyravik/api", "").replaceAll("/$", ""));
            Map<String, Object> reply = new LinkedHashMap<>();
            if (endpoint == null) {
                reply.put("code", "404");
                reply.put("msg", "接口不存在");
            } else {
                try {
                    Object data;
                    synchronized (Store.class) {
                        data = endpoint.handle(req);
                    }
                    reply.put("code", "200");
                    reply.put("msg", "操作成功");
                    reply.put("data", data);
                } catch (Fail f) {
                    reply.put("code", f.code);
                    reply.put("msg", f.getMessage());
                }
            }
            log(path + " " + req.p.keySet() + " -> " + reply.get("code") + " " + reply.get("msg"));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseForm(String s, Req req) throws Exception {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) req.p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                req.files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                req.p.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Keeps an uploaded file and answers its uuid. */
    static String keepUpload(byte[] data) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        UPLOADS.put(uuid, data);
        return uuid;
    }

    /** The paging block the app reads. */
    public static Map<String, Object> page(List<?> all, Req req) {
        int pageNum = Math.max(1, req.num("pageNum", 1));
        int pageSize = Math.max(1, req.num("pageSize", 10));
        Map<String, Object> page = new LinkedHashMap<>();
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        page.put("pageNum", pageNum);
        page.put("pageSize", pageSize);
        page.put("total", all.size());
        page.put("isHasNextPage", to < all.size());
        page.put("datas", new ArrayList<>(all.subList(from, to)));
        return page;
    }

    /** The in-memory tables: lists of JSON objects by name. */
    public static class Store {
        static Map<String, List<Map<String, Object>>> tables = new HashMap<>();

        /** Adds the rows of a seed file (JSON: table name to list of rows) to the tables. */
        static void seed(String json) {
            Map<String, List<Map<String, Object>>> rows = GSON.fromJson(json, new TypeToken<Map<String, List<Map<String, Object>>>>() {
            }.getType());
            for (Map.Entry<String, List<Map<String, Object>>> e : rows.entrySet()) table(e.getKey()).addAll(e.getValue());
        }

        public static List<Map<String, Object>> table(String name) {
            List<Map<String, Object>> t = tables.get(name);
            if (t == null) tables.put(name, t = new ArrayList<>());
            return t;
        }

        public static List<Map<String, Object>> where(String name, String key, Object value) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> row : table(name)) {
                if (String.valueOf(value).equals(String.valueOf(row.get(key)))) found.add(row);
            }
            return found;
        }

        public static Map<String, Object> one(String name, String key, Object value) {
            List<Map<String, Object>> found = where(name, key, value);
            return found.isEmpty() ? null : found.get(0);
        }

        public static Map<String, Object> add(String name, Map<String, Object> row) {
            if (!row.containsKey("uuid")) row.put("uuid", UUID.randomUUID().toString().replace("-", ""));
            table(name).add(row);
            return row;
        }
    }
}
