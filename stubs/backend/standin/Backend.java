// Stand-in for the app's backend server: an in-memory HTTP server with the app's API, started from
// stubs/backend/data.json, used by the tests and the start command.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Backend {
    private static final Set<String> ROUTES = Set.of("POST anon/store/login", "GET anon/sendSMSforModify",
            "GET anon/sendSMSforRegister", "GET anon/verifiPastPhoneNum", "POST anon/modifyPassword",
            "PUT anon/changePhoneNum", "GET store/getorder", "GET user/takeShopByCode", "GET store/profitLog",
            "GET user/getBalance", "GET store/getCashAble", "GET store/getCash", "PUT bindAliPayNum",
            "PUT user/setting", "GET store/selectNotice", "GET store/orderCount", "GET getAppEdition/3");
    private static final String[] ORDER_KEYS = {"orderNum", "times", "deliveryname", "deliveryPhoneNum",
            "userName", "userPhoneNum", "remark", "extractCode", "userId"};
    private static final String[] USER_KEYS = {"id", "username", "realname", "nickname", "avatar",
            "alipayNumber", "balance"};

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject db;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private Backend(int port) throws IOException {
        db = gson.fromJson(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")),
                StandardCharsets.UTF_8), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String key = ex.getRequestMethod() + " " + path;
            if (!ROUTES.contains(key)) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body;
            try {
                body = text.isBlank() ? new JsonObject() : gson.fromJson(text, JsonObject.class);
            } catch (RuntimeException e) {
                body = new JsonObject();
            }
            String token = ex.getRequestHeaders().getFirst("Authorization");
            JsonObject reply;
            synchronized (this) {
                JsonObject u = tokens.get(token == null ? "" : token);
                if (!path.startsWith("anon/") && u == null) {
                    reply = fail("请先登录");
                } else {
                    try {
                        reply = route(key, q, body, u);
                    } catch (RuntimeException e) {
                        reply = fail("参数错误");
                    }
                }
            }
            byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private JsonObject route(String key, Map<String, String> q, JsonObject body, JsonObject u) {
        switch (key) {
            case "POST anon/store/login": {
                JsonObject user = userByName(str(body, "username"));
                if (user == null || !str(user, "password").equals(str(body, "password"))) {
                    return fail("用户名或密码错误");
                }
                String token = UUID.randomUUID().toString();
                tokens.put(token, user);
                JsonObject data = pick(user, USER_KEYS);
                data.addProperty("token", token);
                return ok(data);
            }
            case "GET anon/sendSMSforModify":
            case "GET anon/sendSMSforRegister": {
                String number = q.getOrDefault("username", "");
                boolean registered = userByName(number) != null;
                if (key.endsWith("Modify") && !registered) return fail("该手机号未注册");
                if (key.endsWith("Register") && registered) return fail("该手机号已注册");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(number, code);
                System.out.println("SMS " + number + " " + code);
                return ok(gson.toJsonTree("发送成功"));
            }
            case "GET anon/verifiPastPhoneNum":
                if (!codeOk(q.get("phoneNum"), q.get("verifyCode"))) return fail("验证码错误");
                return ok(gson.toJsonTree("验证成功"));
            case "POST anon/modifyPassword": {
                String name = str(body, "username");
                if (!codeOk(name, str(body, "verifyCode"))) return fail("验证码错误");
                JsonObject user = userByName(name);
                if (user == null) return fail("该手机号未注册");
                user.addProperty("password", str(body, "password"));
                codes.remove(name);
                return ok(gson.toJsonTree("修改成功"));
            }
            case "PUT anon/changePhoneNum": {
                JsonObject user = userByName(str(body, "username"));
                String phone = str(body, "phoneNum");
                if (user == null) return fail("该手机号未注册");
                if (!codeOk(phone, str(body, "verifyCode"))) return fail("验证码错误");
                if (userByName(phone) != null) return fail("该手机号已注册");
                user.addProperty("username", phone);
                codes.remove(phone);
                return ok(null);
            }
            case "GET store/getorder": {
                int state = Integer.parseInt(q.get("state"));
                int page = Math.max(1, Integer.parseInt(q.getOrDefault("pageNum", "1")));
                List<JsonObject> all = new ArrayList<>();
                for (JsonObject o : list("orders")) {
                    if (mine(o, u) && o.get("state").getAsInt() == state) all.add(o);
                }
                all.sort(newest("times"));
                JsonArray data = new JsonArray();
                for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
                    data.add(pick(all.get(i), ORDER_KEYS));
                }
                JsonObject reply = ok(data);
                reply.addProperty("total_page", (all.size() + 9) / 10);
                return reply;
            }
            case "GET user/takeShopByCode":
                for (JsonObject o : list("orders")) {
                    if (mine(o, u) && o.get("state").getAsInt() == 3
                            && str(o, "extractCode").equals(q.get("extractCode"))
                            && str(o, "userId").equals(q.get("userId"))) {
                        double basic = o.get("basic").getAsDouble();
                        double commission = o.get("commission").getAsDouble();
                        o.addProperty("state", 4);
                        u.addProperty("balance", round(u.get("balance").getAsDouble() + basic + commission));
                        JsonObject p = new JsonObject();
                        p.add("storeId", u.get("id"));
                        p.addProperty("orderNum", str(o, "orderNum"));
                        p.addProperty("times", System.currentTimeMillis());
                        p.addProperty("total", round(basic + commission));
                        p.addProperty("commission", commission);
                        p.addProperty("basic", basic);
                        db.getAsJsonArray("profits").add(p);
                        return ok(gson.toJsonTree("提货成功"));
                    }
                }
                return fail("提货码错误");
            case "GET store/profitLog": {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject p : list("profits")) {
                    if (mine(p, u)) mine.add(p);
                }
                mine.sort(newest("times"));
                JsonArray data = new JsonArray();
                for (JsonObject p : mine) data.add(pick(p, "orderNum", "times", "total", "commission", "basic"));
                return ok(data);
            }
            case "GET user/getBalance": {
                JsonObject data = new JsonObject();
                data.addProperty("balance", String.format(Locale.ROOT, "%.2f", u.get("balance").getAsDouble()));
                return ok(data);
            }
            case "GET store/getCashAble": {
                JsonObject data = new JsonObject();
                data.add("cashAble", u.get("balance"));
                return ok(data);
            }
            case "GET store/getCash": {
                double cash = Double.parseDouble(q.get("cash"));
                double balance = u.get("balance").getAsDouble();
                if (cash <= 0 || cash > balance) return fail("可提现金额不足");
                u.addProperty("balance", round(balance - cash));
                return ok(null);
            }
            case "PUT bindAliPayNum":
                u.addProperty("trueName", str(body, "trueName"));
                u.addProperty("alipayNumber", str(body, "AliPayNum"));
                return ok(null);
            case "PUT user/setting":
                if (body.has("nickname") && body.get("nickname").isJsonPrimitive()) {
                    u.addProperty("nickname", str(body, "nickname"));
                }
                return ok(null);
            case "GET store/selectNotice": {
                List<JsonObject> notices = list("notices");
                notices.sort(newest("createdAt"));
                JsonArray data = new JsonArray();
                for (JsonObject n : notices) data.add(n.deepCopy());
                return ok(data);
            }
            case "GET store/orderCount": {
                if (!"day".equals(q.get("type"))) return fail("不支持的统计类型");
                Map<LocalDate, Integer> counts = new TreeMap<>();
                for (JsonObject o : list("orders")) {
                    if (!mine(o, u)) continue;
                    LocalDate day = Instant.ofEpochMilli(o.get("times").getAsLong())
                            .atZone(ZoneId.systemDefault()).toLocalDate();
                    counts.merge(day, 1, Integer::sum);
                }
                JsonArray data = new JsonArray();
                for (Map.Entry<LocalDate, Integer> e : counts.entrySet()) {
                    JsonObject c = new JsonObject();
                    c.addProperty("name", e.getKey().format(DateTimeFormatter.ofPattern("MM-dd")));
                    c.addProperty("count", e.getValue());
                    data.add(c);
                }
                return ok(data);
            }
            case "GET getAppEdition/3":
                return ok(db.getAsJsonObject("version").deepCopy());
            default:
                throw new IllegalStateException(key);
        }
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.addProperty("msg", "成功");
        if (data != null) r.add("data", data);
        return r;
    }

    private static JsonObject fail(String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("success", false);
        r.addProperty("msg", msg);
        return r;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (part.isEmpty()) continue;
            q.put(URLDecoder.decode(i < 0 ? part : part.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) r.add(k, o.get(k).deepCopy());
        }
        return r;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static Comparator<JsonObject> newest(String field) {
        return Comparator.comparingLong((JsonObject o) -> o.get(field).getAsLong()).reversed();
    }

    private static boolean mine(JsonObject o, JsonObject user) {
        return o.get("storeId").getAsInt() == user.get("id").getAsInt();
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(name)) r.add(e.getAsJsonObject());
        return r;
    }

    private JsonObject userByName(String name) {
        for (JsonObject user : list("users")) {
            if (str(user, "username").equals(name)) return user;
        }
        return null;
    }

    private boolean codeOk(String number, String code) {
        return number != null && code != null && code.equals(codes.get(number));
    }
}
