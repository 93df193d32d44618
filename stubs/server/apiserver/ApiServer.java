// Stand-in for the app's API server, which can't be had here: a small in-memory server on this
// machine. It starts from data.json, keeps follows, memo names, nicknames, uploads, messages and
// sessions in memory, and answers {"errno":0,"data":...} or {"errno":n,"msg":"..."}. Its face
// comparison is a plain stand-in: two images match when their mean colours are close.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class ApiServer {
    public static final int DEFAULT_PORT = 8877;
    static final int PAGE_SIZE = 5;

    private final Gson gson = new Gson();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, List<String>> relations = new HashMap<>();
    private final Map<String, String> memoNames = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private HttpServer server;
    private String base;
    private String me;
    private String topUser;
    private JsonElement sysParam;

    public static void main(String[] args) throws IOException {
        int port = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("API stand-in on http://127.0.0.1:" + port + "/");
    }

    /**
     * Starts on 127.0.0.1 (port 0: a free one) and returns the port.
     */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        int bound = server.getAddress().getPort();
        base = "http://127.0.0.1:" + bound + "/";
        load();
        server.createContext("/", this::handle);
        server.start();
        return bound;
    }

    public void stop() {
        server.stop(0);
    }

    private void load() throws IOException {
        JsonObject data;
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        me = data.get("me").getAsString();
        sysParam = data.get("sysparam");
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            for (String key : new String[]{"headpho", "voice"}) {
                u.addProperty(key, base + u.get(key).getAsString());
            }
            for (String key : new String[]{"photos", "trends", "gifts", "honors"}) {
                JsonArray urls = new JsonArray();
                for (JsonElement name : u.getAsJsonArray(key)) {
                    urls.add(base + name.getAsString());
                }
                u.add(key, urls);
            }
            users.put(u.get("userid").getAsString(), u);
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("relations").entrySet()) {
            List<String> ids = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            relations.put(e.getKey(), ids);
        }
        data.getAsJsonArray("messages").forEach(m -> messages.add(m.getAsJsonObject()));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        if (path.startsWith("img/")) {
            byte[] image = image(path.substring(4));
            reply(ex, image == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, image == null ? new byte[0] : image);
            return;
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        JsonObject out = new JsonObject();
        try {
            Object data = answer(path, form);
            out.addProperty("errno", 0);
            out.add("data", gson.toJsonTree(data));
        } catch (IllegalArgumentException e) {
            out.addProperty("errno", 1);
            out.addProperty("msg", e.getMessage());
        }
        reply(ex, HttpURLConnection.HTTP_OK, out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String path, Map<String, String> f) {
        String userid = f.get("userid");
        switch (path) {
            case "setting/sysparam":
                return sysParam;
            case "user/myinfo":
                return info(me);
            case "user/info":
                return info(userid);
            case "user/list":
                return list(f.get("tab"), Integer.parseInt(f.get("page")));
            case "user/follow":
                user(userid);
                relations.get("follow").remove(userid);
                relations.get("follow").add(userid);
                return "ok";
            case "user/cancelfollow":
                relations.get("follow").remove(userid);
                return "ok";
            case "user/memoname":
                user(userid);
                memoNames.put(userid, f.get("memoname"));
                return name(userid);
            case "user/nickname":
                user(me).addProperty("nickname", f.get("nickname"));
                return f.get("nickname");
            case "user/upload":
                return upload(f.get("kind"), Base64.getDecoder().decode(f.get("image")));
            case "user/faceauth":
                return faceAuth(f.get("headpho"), Base64.getDecoder().decode(f.get("face")));
            case "chat/sessions":
                return sessions();
            case "chat/messages":
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject m : messages) {
                    if (between(m, userid)) {
                        rows.add(row(m.get("from").getAsString(), m.get("text").getAsString()));
                    }
                }
                return rows;
            case "chat/send":
                user(userid);
                JsonObject m = new JsonObject();
                m.addProperty("from", me);
                m.addProperty("to", userid);
                m.addProperty("kind", f.get("kind"));
                m.addProperty("text", f.get("text"));
                messages.add(m);
                return row(me, f.get("text"));
            case "chat/top":
                user(userid);
                topUser = userid;
                return "ok";
            default:
                throw new IllegalArgumentException("没有这个接口: " + path);
        }
    }

    private JsonObject user(String userid) {
        JsonObject u = users.get(userid);
        if (u == null) {
            throw new IllegalArgumentException("用户不存在");
        }
        return u;
    }

    /**
     * The memo name when one is set, else the nickname.
     */
    private String name(String userid) {
        String memo = memoNames.get(userid);
        return memo == null || memo.isEmpty() ? user(userid).get("nickname").getAsString() : memo;
    }

    private JsonObject info(String userid) {
        JsonObject u = user(userid).deepCopy();
        u.addProperty("isFollow", relations.get("follow").contains(userid) ? "Y" : "N");
        u.addProperty("memoname", memoNames.get(userid));
        if (userid.equals(me)) {
            u.addProperty("followcount", relations.get("follow").size());
        }
        return u;
    }

    private JsonObject row(String userid, String text) {
        JsonObject u = user(userid), row = new JsonObject();
        row.addProperty("userid", userid);
        row.addProperty("headpho", u.get("headpho").getAsString());
        row.addProperty("nickname", name(userid));
        row.addProperty("memotext", text);
        row.addProperty("isFollow", relations.get("follow").contains(userid) ? "Y" : "N");
        return row;
    }

    private JsonObject list(String tab, int page) {
        List<String> ids = new ArrayList<>(users.keySet());
        ids.remove(me);
        if (!"recomm".equals(tab)) {
            ids = relations.get(tab);
            if (ids == null) {
                throw new IllegalArgumentException("没有这个列表: " + tab);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(ids.size(), page * PAGE_SIZE); i++) {
            rows.add(row(ids.get(i), user(ids.get(i)).get("memotext").getAsString()));
        }
        JsonObject out = new JsonObject();
        out.add("dataList", gson.toJsonTree(rows));
        return out;
    }

    private boolean between(JsonObject m, String other) {
        String from = m.get("from").getAsString(), to = m.get("to").getAsString();
        return from.equals(me) && to.equals(other) || from.equals(other) && to.equals(me);
    }

    /**
     * The session put on top first, then by the newest message.
     */
    private List<JsonObject> sessions() {
        LinkedHashMap<String, String> last = new LinkedHashMap<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            JsonObject m = messages.get(i);
            String from = m.get("from").getAsString();
            String other = from.equals(me) ? m.get("to").getAsString() : from;
            if (between(m, other) && !last.containsKey(other)) {
                last.put(other, m.get("text").getAsString());
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        if (topUser != null) {
            rows.add(row(topUser, last.getOrDefault(topUser, "")));
            last.remove(topUser);
        }
        last.forEach((userid, text) -> rows.add(row(userid, text)));
        return rows;
    }

    private String upload(String kind, byte[] bytes) {
        String name = "up" + (uploads.size() + 1) + ".png";
        uploads.put(name, bytes);
        String url = base + "img/" + name;
        JsonObject u = user(me);
        if ("head".equals(kind)) {
            u.addProperty("headpho", url);
        } else if ("photo".equals(kind) || "trend".equals(kind)) {
            JsonArray list = new JsonArray();
            list.add(url);
            list.addAll(u.getAsJsonArray(kind + "s"));
            u.add(kind + "s", list);
        } else {
            throw new IllegalArgumentException("不支持的类型: " + kind);
        }
        return url;
    }

    private byte[] image(String name) {
        if (uploads.containsKey(name)) {
            return uploads.get(name);
        }
        try (InputStream in = ApiServer.class.getResourceAsStream("img/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    private boolean faceAuth(String headpho, byte[] face) {
        String prefix = base + "img/";
        byte[] head = headpho != null && headpho.startsWith(prefix) ? image(headpho.substring(prefix.length())) : null;
        double[] a = head == null ? null : meanColour(head), b = meanColour(face);
        boolean match = a != null && b != null && Math.abs(a[0] - b[0]) + Math.abs(a[1] - b[1]) + Math.abs(a[2] - b[2]) < 60;
        if (match) {
            user(me).addProperty("auth", "Y");
        }
        return match;
    }

    /**
     * Mean red, green and blue of an image, or null when it can't be decoded.
     */
    static double[] meanColour(byte[] bytes) {
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
        if (img == null) {
            return null;
        }
        double[] sum = new double[3];
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int rgb = img.getRGB(x, y);
                sum[0] += (rgb >> 16) & 0xff;
                sum[1] += (rgb >> 8) & 0xff;
                sum[2] += rgb & 0xff;
            }
        }
        int n = img.getWidth() * img.getHeight();
        return new double[]{sum[0] / n, sum[1] / n, sum[2] / n};
    }
}
