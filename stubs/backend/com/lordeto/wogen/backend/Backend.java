// Backend stand-in (test code): the app's server can't be had, so this small in-memory server answers its API.
package com.lordeto.wogen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The backend stand-in: the app's server, which can't be had, replaced by a small working one on
 * com.sun.net.httpserver, bound to 127.0.0.1 on a free port, with its state in memory (store())
 * and its seed data (cities, war zones, guide pages ...) read at start from seed.json beside it.
 *
 * Every reply is the envelope {code, message, data}. Endpoints come from the area classes named in
 * AREAS (each an Endpoints in this package); an area that doesn't exist yet is skipped. A path
 * added with forUser answers 201 when the request's token is missing or unknown.
 *
 * Run by hand: java com.lordeto.wogen.backend.Backend [port]
 */
public class Backend {

    /** The area classes, com.lordeto.wogen.backend.[name]Endpoints, loaded when present. */
    static final String[] AREAS = {"Common", "User", "Personal", "Find", "Activity", "WarZone", "Venue",
            "Order", "Message", "Search", "Push"};

    private static final String SEED = "seed.json";

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Store store = new Store(this);
    private HttpServer server;
    private ExecutorService executor;
    private JsonObject seed;
    private String baseUrl;
    /** When true (main), each SMS code made is printed, as the phone would show it. */
    volatile boolean printSmsCodes;

    private static class Route {
        final Handler handler;
        final boolean needsUser;

        Route(Handler handler, boolean needsUser) {
            this.handler = handler;
            this.needsUser = needsUser;
        }
    }

    public Backend start() throws IOException {
        return start(0);
    }

    /** Starts on 127.0.0.1 and the given port (0: a free one). */
    public synchronized Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        seed = readSeed();
        routes.clear();
        makePlaceholderImages();
        for (String area : AREAS) {
            loadArea(getClass().getPackage().getName() + "." + area + "Endpoints");
        }
        server.createContext("/", this::serve);
        // One thread: requests are answered one at a time, so the store needs no more locking.
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public boolean isRunning() {
        return server != null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    /** The seed data (seed.json), with "{base}" in its texts replaced by baseUrl(). */
    public JsonObject seed() {
        return seed;
    }

    /** A copy of one seed entry, e.g. seed("guides"). */
    public JsonElement seed(String name) {
        JsonElement e = seed.get(name);
        return e == null ? new JsonArray() : e.deepCopy();
    }

    /** Adds a path that anyone may call. */
    public void open(String path, Handler handler) {
        add(path, new Route(handler, false));
    }

    /** Adds a path that needs a logged-in user: without a known token it answers 201. */
    public void forUser(String path, Handler handler) {
        add(path, new Route(handler, true));
    }

    private void add(String path, Route route) {
        // Two areas answering one path would hide one of them.
        if (routes.putIfAbsent(path, route) != null) {
            throw new IllegalStateException("backend stand-in: " + path + " is registered twice");
        }
    }

    private void loadArea(String className) {
        Class<?> c;
        try {
            c = Class.forName(className, true, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            ((Endpoints) c.getDeclaredConstructor().newInstance()).register(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + className, e);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                System.err.println("backend stand-in: no endpoint for " + exchange.getRequestMethod() + " " + path);
                send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "application/json; charset=utf-8",
                        Reply.fail(404, "no endpoint " + path).body().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Reply reply;
            try {
                Request request = new Request(this, exchange);
                if (route.needsUser && request.user() == null) {
                    reply = Reply.fail(Reply.LOGIN_TIMED_OUT, "登录超时，请重新登录");
                } else {
                    reply = route.handler.handle(request);
                }
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.fail(Reply.SERVER_ERROR, "服务器错误: " + e);
            }
            send(exchange, HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", reply.body().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Store.StoredFile file = store.file(name);
        if (file == null) {
            send(exchange, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, HttpURLConnection.HTTP_OK, file.contentType, file.bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private JsonObject readSeed() throws IOException {
        InputStream in = Backend.class.getResourceAsStream(SEED);
        if (in == null) {
            throw new IOException(SEED + " is not on the class path beside " + Backend.class.getName());
        }
        String text;
        try {
            text = new String(Request.readAll(in), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
        text = text.replace("{base}", baseUrl);
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** seed "images": {"name.png": "#rrggbb", ...}: solid placeholder pictures served at files/name.png. */
    private void makePlaceholderImages() throws IOException {
        JsonElement images = seed.get("images");
        if (images == null) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : images.getAsJsonObject().entrySet()) {
            int rgb = Integer.parseInt(e.getValue().getAsString().substring(1), 16);
            store.putFile(e.getKey(), "image/png", png(90, 160, rgb));
        }
    }

    /** A small PNG of one colour. */
    static byte[] png(int width, int height, int rgb) throws IOException {
        byte[] raw = new byte[height * (1 + width * 3)];
        int i = 0;
        for (int y = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            deflated.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        byte[] header = new byte[13];
        putInt(header, 0, width);
        putInt(header, 4, height);
        header[8] = 8;  // bit depth
        header[9] = 2;  // truecolour
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", deflated.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.write(len);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.write(c);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }

    /** Runs the stand-in by hand until the process is stopped. Optional argument: the port. */
    public static void main(String[] args) throws Exception {
        Backend backend = new Backend().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + backend.baseUrl());
        System.out.println("(set -Dwogen.api=" + backend.baseUrl() + " for the app; SMS codes are printed here)");
        backend.printSmsCodes = true;
        Thread.currentThread().join();
    }
}
