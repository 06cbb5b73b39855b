/*
 * Serves the app's HTTP calls and quote sockets from memory. handle parses the query and the form
 * or multipart body, records the request, and routes by path to image, gold or api; api dispatches
 * on mod and cat to handlers that read data.json or change the in-memory users, posts, favourites
 * and uploads. Each quote connection is tagged with a market through its attachment. tick, run
 * each second by the timer, moves each product with even odds and pushes the moved ones to the
 * connections tagged with their market. Request dispatch, tick, the socket callbacks and
 * createUser synchronize on this server, so they change state one at a time.
 */
package com.qualatia.yys.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qualatia.yys.api.ResultCode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.java_websocket.WebSocket;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * A stand-in for the app's server, which can't be had here. One loopback HTTP port acts as the
 * proxy every app request goes through (absolute URIs of any host): it answers
 * {@code /api.php?mod=…&cat=…}, the gold-price API {@code /finance/gold/{shgold,shfuture,bankgold}}
 * and the pictures under {@code /img/}. Two WebSocket servers stand for the quote servers on ports
 * 9002 (MessageClient) and 9110 (KMessageClient), and a timer moves prices once a second. Users,
 * posts, replies, favourites and feedback live in memory; news, flash items, calendar events, data
 * series, gold prices, markets, products and the K-line pattern come from {@code data.json} beside
 * this class.
 *
 * <p>In a test: {@code StubServer server = StubServer.start();} … {@code server.stop();}. start()
 * sets {@code http.proxyHost}, {@code http.proxyPort} and {@code yys.socket.host} (a 127.0.0.x of
 * its own); stop() clears them. For setting up and reading state: {@link #createUser},
 * {@link #smsCode}, {@link #users}, {@link #posts}, {@link #favourites}, {@link #feedbacks},
 * {@link #products}, {@link #requests}, {@link #connections}, {@link #data} and {@link #tick}.
 * {@link #main} runs it alone on fixed ports.
 */
public class StubServer {
    /** The salt of the app's RequestFactory.createBaseParams. */
    static final String SALT = "API_SALT_PLACEHOLDER";
    /** Where stored and shipped pictures are served; every host reaches this server. */
    static final String IMG = "http://www.app.example/img/";
    static final int PAGE = 20;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A user; mobile and password are never sent. */
    public static class User {
        public String uid, token, username, avatar, email, birthyear, birthmonth, birthday, mobile, password;
        public int gender;
    }

    /** A thread (tid set) or a reply (tid null); author, avatar and the counts are added when sent. */
    public static class Post {
        public String tid, fid, authorid, subject, message;
        public long dateline;
        public int views;
        public List<Post> replyList = new ArrayList<>();

        Post() {
        }

        Post(String tid, String fid, String authorid, String subject, String message) {
            this.tid = tid;
            this.fid = fid;
            this.authorid = authorid;
            this.subject = subject;
            this.message = message;
            this.dateline = System.currentTimeMillis() / 1000;
        }
    }

    final JsonObject data;
    final Map<String, User> users = new LinkedHashMap<>();
    final List<Post> posts = new ArrayList<>();
    final Map<String, Map<String, String>> favourites = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<Map<String, String>> feedbacks = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, List<Product>> products = new LinkedHashMap<>();
    final List<String> requests = new ArrayList<>();
    final Random random = new Random();
    int nextId = 1000;
    private HttpServer http;
    private final List<QuoteServer> sockets = new ArrayList<>();
    private final Timer timer = new Timer("stub-server-ticks", true);

    StubServer() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            data = GSON.fromJson(new InputStreamReader(in, UTF_8), JsonObject.class);
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            User u = GSON.fromJson(e, User.class);
            users.put(u.uid, u);
        }
        for (JsonElement e : data.getAsJsonArray("posts"))
            posts.add(GSON.fromJson(e, Post.class));
        posts.sort(Comparator.comparingLong((Post t) -> -t.dateline));
        JsonArray pattern = data.getAsJsonArray("kline");
        for (Map.Entry<String, JsonElement> m : data.getAsJsonObject("products").entrySet()) {
            List<Product> list = new ArrayList<>();
            for (JsonElement e : m.getValue().getAsJsonArray())
                list.add(GSON.fromJson(e, Product.class).open(pattern));
            products.put(m.getKey(), list);
        }
    }

    /** Starts it in this JVM on a free port and points the app at it through JVM properties. */
    public static StubServer start() {
        try {
            StubServer server = new StubServer();
            server.listen(0);
            String host = null;
            for (int i = 0; i < 50 && host == null; i++) {
                host = "127.0.0." + (2 + server.random.nextInt(253));
                if (!server.openSockets(host))
                    host = null;
            }
            if (host == null) {
                server.stop();
                throw new IOException("no loopback address with ports 9002 and 9110 free");
            }
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.http.getAddress().getPort()));
            System.setProperty("yys.socket.host", host);
            return server;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs it alone: HTTP proxy on 127.0.0.1:8089, WebSockets on 127.0.0.1:9002 and 9110. */
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        server.listen(8089);
        if (!server.openSockets("127.0.0.1"))
            throw new IOException("127.0.0.1:9002 or 127.0.0.1:9110 is taken");
        System.out.println("Stand-in server running. Point the app at it:\n"
                + "  HTTP proxy 127.0.0.1:8089 (JVM: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=8089;"
                + " Android emulator: -http-proxy http://127.0.0.1:8089)\n"
                + "  WebSockets ws://127.0.0.1:9002 and ws://127.0.0.1:9110 (-Dyys.socket.host=127.0.0.1)\n"
                + "  Users: 13800000001 / 123456 and 13800000002 / 123456. Ctrl-C stops it.");
        Thread.currentThread().join();
    }

    public void stop() {
        timer.cancel();
        http.stop(0);
        closeSockets();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("yys.socket.host");
    }

    // ---- for tests: set up and read the state ----

    /** Registers a user (no SMS code needed) and logs in: the login reply's data as JSON text. */
    public synchronized String createUser(String mobile, String password) {
        if (byMobile(mobile) != null)
            throw new IllegalStateException(mobile + " is registered");
        return GSON.toJson(login(newUser(mobile, password)));
    }

    /** The SMS code last "sent" to the mobile by sms_reg or sms_pass, null if none is pending. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Users by uid. */
    public Map<String, User> users() {
        return users;
    }

    /** Threads, newest first, each with its replies. */
    public List<Post> posts() {
        return posts;
    }

    /** Favourites: uid to (tid to favid), oldest first. */
    public Map<String, Map<String, String>> favourites() {
        return favourites;
    }

    /** Feedback sent: the fields of each call. */
    public List<Map<String, String>> feedbacks() {
        return feedbacks;
    }

    /** Products by market code, prices as the ticks left them. */
    public Map<String, List<Product>> products() {
        return products;
    }

    /** The HTTP requests taken, oldest first, each as its method and URI ("GET http://…"). */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The clients connected to the two quote WebSockets now. */
    public synchronized int connections() {
        int n = 0;
        for (QuoteServer q : sockets)
            n += q.getConnections().size();
        return n;
    }

    /** The shipped data.json; changes to it change what the feeds answer from then on. */
    public JsonObject data() {
        return data;
    }

    /** Moves prices now and sends a Tick to each connected client (the timer does it each second). */
    public synchronized void tick() {
        long now = System.currentTimeMillis() / 1000;
        Map<String, List<Product>> moved = new HashMap<>();
        for (Map.Entry<String, List<Product>> m : products.entrySet()) {
            List<Product> list = new ArrayList<>();
            for (Product p : m.getValue())
                if (random.nextBoolean())
                    list.add(p.trade(p.latestprice * (1 + (random.nextInt(7) - 3) * 0.0004), 1 + random.nextInt(9), now));
            moved.put(m.getKey(), list);
        }
        for (QuoteServer q : sockets)
            for (WebSocket c : q.getConnections()) {
                List<Product> list = moved.get(c.<String>getAttachment());
                if (list != null && !list.isEmpty())
                    push(c, "Tick", "DataInfo", GSON.toJsonTree(list));
            }
    }

    // ---- the two quote WebSockets ----

    synchronized void quoteOpened(WebSocket c) {
        String market = products.keySet().iterator().next();
        c.setAttachment(market);
        // The live-quote socket names the markets; the client then subscribes to one for its list.
        if (c.getLocalSocketAddress().getPort() == 9002)
            push(c, "Init", "MarketMap", data.get("markets"));
    }

    /** {"MarketCode"} subscribes to a market's list; with "CodeID" and "type":"TIME", a product's K-line. */
    synchronized void quoteRequest(WebSocket c, String message) {
        JsonObject r = GSON.fromJson(message, JsonObject.class);
        String market = text(r, "MarketCode");
        if (!products.containsKey(market))
            return;
        c.setAttachment(market);
        if ("TIME".equals(text(r, "type"))) {
            for (Product p : products.get(market))
                if (p.name.equals(text(r, "CodeID")))
                    push(c, "TIME", "Info", GSON.toJsonTree(p.bars));
        } else {
            push(c, "ListInfo", "DataInfo", GSON.toJsonTree(products.get(market)));
        }
    }

    private static void push(WebSocket c, String type, String field, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.add(field, value);
        if (c.isOpen())
            c.send(GSON.toJson(o));
    }

    private boolean openSockets(String host) throws InterruptedException {
        for (int port : new int[] {9002, 9110}) {
            QuoteServer q = new QuoteServer(this, new InetSocketAddress(host, port));
            sockets.add(q);
            if (!q.open()) {
                closeSockets();
                return false;
            }
        }
        return true;
    }

    private void closeSockets() {
        for (QuoteServer q : sockets) {
            try {
                q.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        sockets.clear();
    }

    // ---- HTTP ----

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                tick();
            }
        }, 1000, 1000);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String type = "application/json; charset=utf-8";
        byte[] out;
        int code = HttpURLConnection.HTTP_OK;
        try {
            Map<String, String> p = form(ex.getRequestURI().getRawQuery(), new HashMap<String, String>());
            Map<String, byte[]> files = new HashMap<>();
            byte[] body = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("multipart/form-data"))
                multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), p, files);
            else
                form(new String(body, UTF_8), p);
            synchronized (this) {
                requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
                if (path.startsWith("/img/")) {
                    out = image(path.substring(5));
                    type = path.endsWith(".png") ? "image/png" : "image/jpeg";
                } else if (path.startsWith("/finance/gold/")) {
                    out = GSON.toJson(gold(path.substring(14))).getBytes(UTF_8);
                } else if (path.equals("/api.php")) {
                    out = GSON.toJson(api(p, files)).getBytes(UTF_8);
                } else {
                    out = null;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = e.toString().getBytes(UTF_8);
            code = HttpURLConnection.HTTP_INTERNAL_ERROR;
        }
        if (out == null) {
            out = ("no " + path).getBytes(UTF_8);
            code = HttpURLConnection.HTTP_NOT_FOUND;
        }
        if (code != HttpURLConnection.HTTP_OK)
            type = "text/plain; charset=utf-8";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static Map<String, String> form(String text, Map<String, String> into) {
        if (text != null)
            for (String pair : text.split("&")) {
                if (pair.isEmpty())
                    continue;
                int i = pair.indexOf('=');
                try {
                    into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                            i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        return into;
    }

    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");

    private static void multipart(byte[] body, String boundary, Map<String, String> p, Map<String, byte[]> files) {
        String s = new String(body, ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = s.indexOf(delimiter);
        while (at >= 0 && !s.startsWith("--", at + delimiter.length())) {
            int start = s.indexOf("\r\n", at) + 2;
            int end = s.indexOf("\r\n" + delimiter, start);
            if (end < 0)
                break;
            int split = s.indexOf("\r\n\r\n", start);
            String head = s.substring(start, split);
            byte[] content = s.substring(split + 4, end).getBytes(ISO_8859_1);
            Matcher m = PART_NAME.matcher(head);
            if (m.find()) {
                if (head.contains("filename="))
                    files.put(m.group(1), content);
                else
                    p.put(m.group(1), new String(content, UTF_8));
            }
            at = end + 2;
        }
    }

    private byte[] image(String name) {
        if (uploads.containsKey(name))
            return uploads.get(name);
        try (InputStream in = StubServer.class.getResourceAsStream("img/" + name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    private JsonObject gold(String kind) {
        JsonObject reply = new JsonObject();
        JsonArray rows = data.getAsJsonObject("gold").getAsJsonArray(kind);
        if (rows == null) {
            reply.addProperty("reason", "no such list: " + kind);
            reply.addProperty("error_code", 202);
            return reply;
        }
        JsonObject byNumber = new JsonObject();
        for (int i = 0; i < rows.size(); i++)
            byNumber.add(String.valueOf(i + 1), rows.get(i));
        JsonArray result = new JsonArray();
        result.add(byNumber);
        reply.addProperty("resultcode", "200");
        reply.addProperty("reason", "SUCCESSED!");
        reply.add("result", result);
        reply.addProperty("error_code", 0);
        return reply;
    }

    // ---- api.php ----

    private JsonObject api(Map<String, String> p, Map<String, byte[]> files) {
        if (!keyOk(p.get("key"), p.get("time")))
            return fail(0, "key错误");
        String mod = p.containsKey("mod") ? p.get("mod") : "", cat = p.containsKey("cat") ? p.get("cat") : "";
        switch (mod) {
            case "yuanyou_member":
                return member(cat, p, files);
            case "yuanyou_about":
                if (cat.equals("version"))
                    return ok(data.get("version"));
                if (!cat.equals("feedback"))
                    break;
                if (empty(p.get("name")) || empty(p.get("contact")) || empty(p.get("content")))
                    return fail(0, "请填写完整");
                feedbacks.add(p);
                return ok(null);
            case "yuanyou_news":
                return news(p);
            case "yuanyou_kuaixun":
                return flash(p);
            case "yuanyou_bbs":
                if (p.containsKey("tid"))
                    return thread(p);
                return cat.equals("list") ? ok(data.get("forums")) : board(cat, p);
            case "yuanyou_forum":
                return forum(cat, p, files);
            case "yuanyou_rili":
                return calendar(p.get("date"));
            case "yuanyou_shuju":
                return series(cat);
        }
        return fail(0, "未知接口 " + mod + " " + cat);
    }

    /** key = md5(md5(salt) + time); the app may read the clock a second later for time. */
    static boolean keyOk(String key, String time) {
        long t = toLong(time);
        // Accepts the key for time or for the second before it: with time 1000, either
        // md5(md5(SALT) + 1000) or md5(md5(SALT) + 999) passes; a time that doesn't parse counts
        // as 0.
        return key != null && (key.equals(md5(md5(SALT) + t)) || key.equals(md5(md5(SALT) + (t - 1))));
    }

    private JsonObject member(String cat, Map<String, String> p, Map<String, byte[]> files) {
        String mobile = p.get("mobile");
        User known = byMobile(mobile);
        boolean newcomer = cat.equals("sms_reg") || cat.equals("register");
        switch (cat) {
            case "sms_reg":
            case "sms_pass":
            case "register":
            case "findpass":
                if (empty(mobile))
                    return fail(0, "请输入手机号");
                if (newcomer == (known != null))
                    return fail(0, known != null ? "该手机号已注册" : "该手机号未注册");
                if (cat.startsWith("sms_")) {
                    smsCodes.put(mobile, String.format("%06d", random.nextInt(1000000)));
                    // No text message goes out: the code is printed and kept in smsCodes, where
                    // smsCode reads it. A new request replaces it, and register or findpass
                    // removes it once it matches.
                    System.out.println("SMS to " + mobile + ": " + smsCodes.get(mobile));
                    return ok(null);
                }
                if (smsCodes.get(mobile) == null || !smsCodes.get(mobile).equals(p.get("mobile_verify")))
                    return fail(0, "验证码错误");
                if (empty(p.get("password")))
                    return fail(0, "请输入密码");
                smsCodes.remove(mobile);
                if (newcomer)
                    return ok(login(newUser(mobile, p.get("password"))));
                known.password = p.get("password");
                return ok(null);
            case "login":
                if (known == null || !known.password.equals(p.get("password")))
                    return fail(0, "手机号或密码错误");
                return ok(login(known));
        }
        User u = auth(p);
        if (u == null)
            return expired();
        String value = p.get(cat.replace("change_", ""));
        switch (cat) {
            case "get_info":
                break;
            case "logout":
                u.token = null;
                return ok(null);
            case "change_avatar":
                byte[] image = files.get("file_avatar");
                if (image == null || image.length == 0)
                    return fail(0, "请选择头像");
                String name = "avatar-" + u.uid + "-" + nextId++ + ".jpg";
                uploads.put(name, image);
                u.avatar = IMG + name;
                break;
            case "change_username":
            case "change_email":
                if (empty(value))
                    return fail(0, "内容不能为空");
                if (cat.equals("change_email"))
                    u.email = value;
                else
                    u.username = value;
                break;
            case "change_gender":
                if (toLong(value) != 1 && toLong(value) != 2)
                    return fail(0, "性别错误");
                u.gender = (int) toLong(value);
                break;
            case "change_birthdate":
                String[] ymd = value == null ? new String[0] : value.split("-");
                if (ymd.length != 3 || toLong(ymd[0]) == 0 || toLong(ymd[1]) == 0 || toLong(ymd[2]) == 0)
                    return fail(0, "日期格式错误");
                u.birthyear = ymd[0];
                u.birthmonth = ymd[1];
                u.birthday = ymd[2];
                break;
            default:
                return fail(0, "未知接口 " + cat);
        }
        return ok(view(u));
    }

    private User newUser(String mobile, String password) {
        User u = new User();
        u.uid = String.valueOf(nextId++);
        u.mobile = mobile;
        u.password = password;
        u.username = mobile;
        u.avatar = IMG + "avatar.png";
        users.put(u.uid, u);
        return u;
    }

    private JsonObject login(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return view(u);
    }

    private User byMobile(String mobile) {
        for (User u : users.values())
            if (u.mobile.equals(mobile))
                return u;
        return null;
    }

    private User auth(Map<String, String> p) {
        User u = users.get(p.get("uid"));
        return u != null && u.token != null && u.token.equals(p.get("token")) ? u : null;
    }

    private static JsonObject view(User u) {
        JsonObject o = GSON.toJsonTree(u).getAsJsonObject();
        o.remove("mobile");
        o.remove("password");
        return o;
    }

    private JsonObject news(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        String cat = p.get("cat");
        for (JsonElement e : data.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("aid").getAsString().equals(p.get("id")))
                return ok(n);
            if ("all".equals(cat) || n.get("catid").getAsString().equals(cat) || "hot".equals(cat) && n.has("hot"))
                list.add(n);
        }
        if (p.containsKey("id"))
            return fail(0, "新闻不存在");
        list.sort(Comparator.comparingLong((JsonObject n) -> -n.get("dateline").getAsLong()));
        return ok("hot".equals(cat) ? array(list) : page(list, p));
    }

    /**
     * Newest first; a linkid keeps the items from that one on, so new items don't shift the pages.
     * Flash items are paged as the app counts them: the first 15, then 5 a page, page n being the
     * items from the (5 n + 1)-th on (NewsFlashRefreshListener asks page size / 5).
     */
    private JsonObject flash(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        String from = p.get("linkid");
        for (JsonElement e : data.getAsJsonArray("flash"))
            if (from == null || e.getAsJsonObject().get("linkid").getAsString().compareTo(from) <= 0)
                list.add(e.getAsJsonObject());
        list.sort(Comparator.comparing((JsonObject n) -> n.get("linkid").getAsString()).reversed());
        // With page 2 the reply holds the 11th to 15th items (indices 10 to 14); without a page it
        // holds the first 15.
        int first = p.containsKey("page") ? 5 * (int) toLong(p.get("page")) : 0;
        int last = p.containsKey("page") ? first + 5 : 15;
        return ok(array(list.subList(Math.min(first, list.size()), Math.min(last, list.size()))));
    }

    private JsonObject thread(Map<String, String> p) {
        User u = auth(p);
        if (u == null)
            return expired();
        Post t = post(p.get("tid"));
        if (t == null)
            return fail(0, "帖子不存在");
        t.views++;
        JsonArray a = new JsonArray();
        a.add(view(t, u));
        for (Post r : t.replyList)
            a.add(view(r, u));
        return ok(a);
    }

    /** A forum's posts ("all": every forum's), sorted by "only": new, hot (replies) or best (favourites). */
    private JsonObject board(String cat, Map<String, String> p) {
        String fid = null;
        for (JsonElement e : data.getAsJsonArray("forums"))
            if (e.getAsJsonObject().get("cat").getAsString().equals(cat))
                fid = e.getAsJsonObject().get("fid").getAsString();
        if (fid == null)
            return fail(0, "版块不存在");
        List<JsonObject> list = new ArrayList<>();
        for (Post t : posts)
            if (cat.equals("all") || t.fid.equals(fid))
                list.add(view(t, null));
        String field = "hot".equals(p.get("only")) ? "replies" : "best".equals(p.get("only")) ? "favtimes" : null;
        if (field != null)
            list.sort(Comparator.comparingInt((JsonObject o) -> -o.get(field).getAsInt()));
        return ok(page(list, p));
    }

    private JsonObject forum(String cat, Map<String, String> p, Map<String, byte[]> files) {
        User u = auth(p);
        if (u == null)
            return expired();
        Map<String, String> favs = favourites.computeIfAbsent(u.uid, k -> new LinkedHashMap<String, String>());
        String tid = p.get("tid");
        Post t = post(tid);
        List<JsonObject> list = new ArrayList<>();
        switch (cat) {
            case "list":
                for (Post mine : posts)
                    if (mine.authorid.equals(u.uid))
                        list.add(view(mine, u));
                return ok(page(list, p));
            case "fav_list":
                for (String id : favs.keySet())
                    if (post(id) != null)
                        list.add(0, view(post(id), u));
                return ok(page(list, p));
            case "fav_add":
                if (t == null)
                    return fail(0, "帖子不存在");
                if (!favs.containsKey(tid))
                    favs.put(tid, String.valueOf(nextId++));
                return ok(null);
            case "fav_del":
                return favs.remove(tid) == null ? fail(0, "未收藏该帖") : ok(null);
            case "del_tid":
                if (t == null)
                    return fail(0, "帖子不存在");
                if (!t.authorid.equals(u.uid))
                    return fail(0, "只能删除自己的帖子");
                posts.remove(t);
                for (Map<String, String> m : favourites.values())
                    m.remove(tid);
                return ok(null);
            case "post":
            case "reply":
                String content = p.get("content");
                for (byte[] file : files.values()) {
                    String name = "post-" + nextId++ + ".jpg";
                    uploads.put(name, file);
                    content = (content == null ? "" : content) + "<img src=\"" + IMG + name + "\">";
                }
                if (empty(content) || cat.equals("post") && empty(p.get("title")))
                    return fail(0, "标题和内容不能为空");
                if (cat.equals("reply")) {
                    if (t == null)
                        return fail(0, "帖子不存在");
                    t.replyList.add(new Post(null, t.fid, u.uid, null, content));
                    return ok(null);
                }
                boolean known = false;
                for (JsonElement e : data.getAsJsonArray("forums"))
                    known |= e.getAsJsonObject().get("fid").getAsString().equals(p.get("fid"));
                if (!known)
                    return fail(0, "请选择版块");
                Post created = new Post(String.valueOf(nextId++), p.get("fid"), u.uid, p.get("title"), content);
                posts.add(0, created);
                JsonObject d = new JsonObject();
                d.addProperty("tid", created.tid);
                return ok(d);
        }
        return fail(0, "未知接口 " + cat);
    }

    private Post post(String tid) {
        for (Post t : posts)
            if (t.tid.equals(tid))
                return t;
        return null;
    }

    /** A post as CommunityModel reads it; favid is set when the reader has it among favourites. */
    private JsonObject view(Post t, User reader) {
        JsonObject o = GSON.toJsonTree(t).getAsJsonObject();
        o.remove("replyList");
        User author = users.get(t.authorid);
        if (author != null) {
            o.addProperty("author", author.username);
            o.addProperty("avatar", author.avatar);
        }
        int favtimes = 0;
        for (Map<String, String> m : favourites.values())
            favtimes += t.tid != null && m.containsKey(t.tid) ? 1 : 0;
        o.addProperty("replies", t.replyList.size());
        o.addProperty("favtimes", favtimes);
        Map<String, String> favs = reader == null ? null : favourites.get(reader.uid);
        if (favs != null && t.tid != null && favs.containsKey(t.tid))
            o.addProperty("favid", favs.get(t.tid));
        return o;
    }

    /** The events of the date's weekday (the data names weekdays 1 = Monday … 7 = Sunday). */
    private JsonObject calendar(String date) {
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (RuntimeException e) {
            return fail(0, "日期格式错误");
        }
        JsonArray events = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("calendar"))
            if (e.getAsJsonObject().get("weekday").getAsInt() == day.getDayOfWeek().getValue()) {
                JsonObject event = e.getAsJsonObject().deepCopy();
                event.addProperty("date", date);
                events.add(event);
            }
        JsonObject d = new JsonObject();
        d.add("rililist", events);
        return ok(d);
    }

    /** "list": the series' titles; a series: its rows (newest first) and the chart points [ms, publish], oldest first. */
    private JsonObject series(String cat) {
        JsonArray types = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("series")) {
            JsonObject s = e.getAsJsonObject();
            if (cat.equals("list")) {
                JsonObject type = new JsonObject();
                type.add("title", s.get("title"));
                type.add("cat", s.get("cat"));
                types.add(type);
            } else if (s.get("cat").getAsString().equals(cat)) {
                JsonObject d = s.deepCopy();
                JsonArray rows = s.getAsJsonArray("list"), stat = new JsonArray();
                for (int i = rows.size() - 1; i >= 0; i--) {
                    JsonObject row = rows.get(i).getAsJsonObject();
                    JsonArray point = new JsonArray();
                    point.add(LocalDate.parse(row.get("date").getAsString()).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
                    point.add(Double.parseDouble(row.get("publish").getAsString()));
                    stat.add(point);
                }
                JsonObject set = new JsonObject();
                set.add("unit", d.remove("unit"));
                d.add("stat", stat);
                d.add("stat_set", set);
                return ok(d);
            }
        }
        return cat.equals("list") ? ok(types) : fail(0, "没有该数据");
    }

    // ---- replies ----

    private static JsonObject ok(JsonElement data) {
        JsonObject o = fail(1, "");
        if (data != null)
            o.add("data", data);
        return o;
    }

    private static JsonObject fail(int status, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("error", error);
        return o;
    }

    private static JsonObject expired() {
        return fail(ResultCode.LOGIN_EXPIRED, "登录已过期，请重新登录");
    }

    private static JsonArray page(List<JsonObject> list, Map<String, String> p) {
        int page = Math.max(1, (int) toLong(p.get("page")));
        return array(list.subList(Math.min((page - 1) * PAGE, list.size()), Math.min(page * PAGE, list.size())));
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list)
            a.add(o);
        return a;
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static long toLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(UTF_8)))
                hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
