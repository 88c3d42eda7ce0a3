// Stand-in server support for the app's tests and start command (see README): a small JSON-over-HTTP
// server on this machine's loopback, built on the JDK's own HTTP server.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class StubHttp {

    /** A request the stand-in cannot answer; its status goes back to the app. */
    static class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final Gson GSON = new Gson();
    private static final Pattern DATE_TOKEN = Pattern.compile("today([+-]\\d+)?");
    private HttpServer server;

    /** Answers one request: path without its leading slash, and the body as text. */
    protected abstract Object answer(String method, String path, String body);

    /** Starts on 127.0.0.1 at port (0 for a free one) and returns the port taken. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Object result;
            synchronized (this) {
                result = answer(exchange.getRequestMethod(), path, body);
            }
            reply = result instanceof String ? (String) result : GSON.toJson(result);
        } catch (Failure f) {
            status = f.status;
            reply = f.getMessage();
        } catch (RuntimeException e) {
            status = 400;
            reply = String.valueOf(e.getMessage());
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject parseObject(String body) {
        JsonElement element = GSON.fromJson(body, JsonElement.class);
        if (!element.isJsonObject()) {
            throw new Failure(400, "a JSON object is expected");
        }
        return element.getAsJsonObject();
    }

    /** The string under key, or "" when it is absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Replaces "today", "today-3" and the like with that day as yyyyMMdd, and "thisyear" with yyyy. */
    static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (String key : e.getAsJsonObject().keySet()) {
                e.getAsJsonObject().add(key, resolveDates(e.getAsJsonObject().get(key)));
            }
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) {
                e.getAsJsonArray().set(i, resolveDates(e.getAsJsonArray().get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = DATE_TOKEN.matcher(e.getAsString());
            if (e.getAsString().equals("thisyear")) {
                return GSON.toJsonTree(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
            } else if (m.matches()) {
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DATE, m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
                return GSON.toJsonTree(new SimpleDateFormat("yyyyMMdd", Locale.KOREA).format(day.getTime()));
            }
        }
        return e;
    }
}
