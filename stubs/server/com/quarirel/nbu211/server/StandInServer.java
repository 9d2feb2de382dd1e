// Stand-in for the app's backend (sign-in, billing, content, config) and Baidu's street-view query.
package com.quarirel.nbu211.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Loopback HTTP server for runs and tests: POST /{method} of the app's CommonApiService, GET
 * /busCityList and /subwayCityList, GET /map/{file} and GET /?qt=qsdata&x=&y=. Accounts and orders live in memory
 * (orders stay PENDING until markPaid); content comes from the JSON files under /server/.
 */
public class StandInServer {
    private final HttpServer http;
    private final String address;
    /** userName -> {password, userId, features}. */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** token -> userName. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** orderNo -> {orderNo, payStatus, productId, userName}. */
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private volatile CountDownLatch held = new CountDownLatch(0);
    private final AtomicInteger waiting = new AtomicInteger();

    private StandInServer() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        address = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort();
        http.createContext("/", this::handle);
        http.createContext("/map/", this::mapFile);
    }

    /** Starts on a free loopback port and points the app's server setting at it. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        server.http.start();
        System.setProperty("jiejing.server", server.address);
        return server;
    }

    public void stop() {
        System.clearProperty("jiejing.server");
        http.stop(0);
    }

    /** Test hook: the order is paid, and its buyer gets the product's features. */
    public void markPaid(String orderNo) {
        JsonObject order = orders.get(orderNo);
        order.addProperty("payStatus", "PAID");
        JsonArray features = users.get(str(order, "userName")).getAsJsonArray("features");
        for (JsonElement f : product(order.get("productId").getAsLong()).getAsJsonArray("productFeatures")) {
            JsonObject pf = f.getAsJsonObject(), held = new JsonObject();
            held.addProperty("feature", str(pf, "feature"));
            if (pf.get("limitExpireTime").getAsBoolean()) {
                long day = 24L * 3600 * 1000, unit = "DAY".equals(str(pf, "expireUnit")) ? day
                        : "MONTH".equals(str(pf, "expireUnit")) ? 30 * day : 365 * day;
                held.addProperty("expireTime", System.currentTimeMillis() + pf.get("expireLength").getAsInt() * unit);
            }
            features.add(held);
        }
    }

    /** Test hook: answers wait until release(), as on a slow network. */
    public void hold() {
        held = new CountDownLatch(1);
    }

    public void release() {
        held.countDown();
    }

    /** Test hook: how many requests are waiting for release(). */
    public int waiting() {
        return waiting.get();
    }

    private void await() {
        waiting.incrementAndGet();
        try {
            held.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            waiting.decrementAndGet();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        await();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String reply;
        try {
            reply = answer(exchange.getRequestURI().getPath().substring(1), exchange.getRequestURI().getRawQuery(),
                    body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject());
        } catch (RuntimeException e) {
            reply = fail(e.toString());
        }
        byte[] bytes = (reply == null ? "{}" : reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The offline maps' files (chinaMap.txt): a drawn JPEG per .jpg, a page per .html, a one-page PDF per .pdf. */
    private void mapFile(HttpExchange exchange) throws IOException {
        await();
        String name = exchange.getRequestURI().getPath().substring(5);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (name.endsWith(".jpg")) {
            BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0xEEF3E6));
            g.fillRect(0, 0, 640, 480);
            g.setColor(new Color(name.hashCode() & 0x7F7F7F));
            for (int i = 0; i < 640; i += 40) {
                g.drawLine(i, 0, i, 480);
                g.drawLine(0, i, 640, i);
            }
            ImageIO.write(image, "jpg", bytes);
        } else if (name.endsWith(".html")) {
            bytes.writeBytes(("<html><body><h3>" + name + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
        } else if (name.endsWith(".pdf")) {
            bytes.writeBytes(("%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                    + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
        }
        exchange.sendResponseHeaders(bytes.size() == 0 ? 404 : 200, bytes.size() == 0 ? -1 : bytes.size());
        // Sent in pieces at about 100 KB/s, as a remote file server would, so a transfer takes time.
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] all = bytes.toByteArray();
            for (int i = 0; i < all.length; i += 2048) {
                out.write(all, i, Math.min(2048, all.length - i));
                out.flush();
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private String answer(String path, String query, JsonObject in) {
        String name = tokens.get(String.valueOf(str(in, "token")));
        JsonObject user = name == null ? null : users.get(name);
        switch (path) {
            case "":
                return "qsdata".equals(param(query, "qt")) ? qsdata(Double.parseDouble(param(query, "x")),
                        Double.parseDouble(param(query, "y"))) : null;
            case "busCityList":
                return json("bus_cities.json").toString();
            case "subwayCityList":
                return json("subway_cities.json").toString();
            case "configs":
                return ok(json("config.json"));
            case "register":
                if (empty(str(in, "userName")) || empty(str(in, "password"))) {
                    return fail("用户名和密码不能为空");
                }
                JsonObject account = new JsonObject();
                account.addProperty("password", str(in, "password"));
                account.addProperty("userId", String.valueOf(ids.incrementAndGet()));
                account.add("features", new JsonArray());
                if (users.putIfAbsent(str(in, "userName"), account) != null) {
                    return fail("用户名已存在");
                }
                return ok(session(str(in, "userName")));
            case "login":
                JsonObject known = users.get(String.valueOf(str(in, "userName")));
                return known == null || !str(known, "password").equals(str(in, "password"))
                        ? fail("用户名或密码错误") : ok(session(str(in, "userName")));
            case "logout":
                tokens.remove(String.valueOf(str(in, "token")));
                return ok(JsonNull.INSTANCE);
            case "deleteUser":
                if (user == null) {
                    return fail("请先登录");
                } else if (!str(user, "password").equals(str(in, "password"))) {
                    return fail("密码错误");
                }
                users.remove(name);
                tokens.values().removeIf(name::equals);
                return ok(JsonNull.INSTANCE);
            case "userFeatures":
                return user == null ? fail("请先登录") : ok(user.get("features"));
            case "productList":
                return ok(json("products.json"));
            case "createOrder":
                if (user == null) {
                    return fail("请先登录");
                } else if (product(in.get("productId").getAsLong()) == null) {
                    return fail("商品不存在");
                }
                JsonObject order = new JsonObject();
                order.addProperty("orderNo", "JJ" + ids.incrementAndGet());
                order.addProperty("payStatus", "PENDING");
                order.add("productId", in.get("productId"));
                order.addProperty("userName", name);
                orders.put(str(order, "orderNo"), order);
                return ok(orderView(order));
            case "orderStatus":
                JsonObject found = orders.get(String.valueOf(str(in, "orderNo")));
                return found == null || !str(found, "userName").equals(name) ? fail("订单不存在") : ok(orderView(found));
            case "searchScenicSpot":
                return ok(search(in));
            case "countryList":
                return ok(json("countries.json"));
            case "liveList":
                return ok(json("live_videos.json"));
            default:
                return null;
        }
    }

    private JsonObject session(String userName) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userName);
        JsonObject account = users.get(userName), vo = new JsonObject();
        vo.add("userId", account.get("userId"));
        vo.addProperty("token", token);
        vo.add("config", json("config.json"));
        vo.add("userFeatures", account.get("features"));
        return vo;
    }

    private static JsonObject orderView(JsonObject order) {
        JsonObject view = new JsonObject();
        view.add("orderNo", order.get("orderNo"));
        view.add("payStatus", order.get("payStatus"));
        return view;
    }

    private JsonObject product(long id) {
        for (JsonElement p : json("products.json").getAsJsonArray()) {
            if (p.getAsJsonObject().get("id").getAsLong() == id) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** Spots matching tag, keyword (in the title), international flag and country; one page of them. */
    private JsonObject search(JsonObject q) {
        JsonArray hits = new JsonArray();
        for (JsonElement e : json("scenic_spots.json").getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            if ((empty(str(q, "tag")) || str(q, "tag").equals(str(s, "tag")))
                    && (empty(str(q, "keyword")) || str(s, "title").contains(str(q, "keyword")))
                    && (!q.has("international") || q.get("international").getAsBoolean() == s.get("international").getAsBoolean())
                    && (!q.has("countryId") || q.get("countryId").getAsLong() == s.get("countryId").getAsLong())) {
                hits.add(s);
            }
        }
        int size = q.has("pageSize") && q.get("pageSize").getAsInt() > 0 ? q.get("pageSize").getAsInt() : 20;
        int from = (q.has("pageIndex") ? q.get("pageIndex").getAsInt() : 0) * size;
        JsonArray content = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(hits.size(), from + size); i++) {
            content.add(hits.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("total", hits.size());
        return page;
    }

    /** Baidu's reply shape: content[0].ID is the panorama nearest to the Baidu Mercator point. */
    private String qsdata(double x, double y) {
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonElement e : json("panoramas.json").getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            double dx = p.get("x").getAsDouble() - x, dy = p.get("y").getAsDouble() - y;
            if (dx * dx + dy * dy < best) {
                best = dx * dx + dy * dy;
                nearest = p;
            }
        }
        JsonArray content = new JsonArray();
        if (nearest != null) {
            JsonObject item = new JsonObject();
            item.add("ID", nearest.get("ID"));
            content.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("content", content);
        return reply.toString();
    }

    /** A data file under /server/ ("{server}" stands for this server's address). */
    private JsonElement json(String file) {
        try (InputStream in = StandInServer.class.getResourceAsStream("/server/" + file)) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{server}", address));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 200);
        reply.addProperty("msg", "ok");
        reply.add("data", data);
        return reply.toString();
    }

    private static String fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 400);
        reply.addProperty("msg", msg);
        return reply.toString();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String param(String query, String key) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(key)) {
                return kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            }
        }
        return null;
    }
}
