// Stand-in for the app's own server and the outside REST services it calls (which can't be had here): one small
// local HTTP server that answers, from its own state, the endpoints whose paths the app's code shows.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The start command and the tests call {@link #start()}: the server listens on this machine, and every http(s) URL
 * the app opens afterwards goes to it (the setting that points the app's base URLs here), whatever host the app
 * names. A request for {@code https://host/a/b?x=1} arrives as path {@code /host/a/b}; the route is the endpoint
 * path the app's code shows ({@code a/b}), matched at the end of the path.
 */
public final class LocalServer {

    /** Answers one endpoint from the server's state. */
    public interface Route {
        Object answer(Request request) throws Exception;
    }

    /** One request as the app sent it. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final byte[] bytes;
        public final String body;

        Request(String method, String host, String path, String query, byte[] bytes, Map<String, String> headers) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.bytes = bytes;
            this.body = new String(bytes, StandardCharsets.UTF_8);
            this.headers.putAll(headers);
            parse(query);
            String type = header("Content-Type", "");
            if (type.startsWith("multipart/")) {
                return;
            }
            if (body.startsWith("{")) {
                try {
                    JSONObject json = new JSONObject(body);
                    for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        params.put(key, String.valueOf(json.get(key)));
                    }
                } catch (Exception ignored) {
                    // not JSON after all: the body stays as it came
                }
            } else {
                parse(body);
            }
        }

        private void parse(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    try {
                        params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    } catch (IllegalArgumentException notForm) {
                        // not a form after all: the body stays as it came
                    }
                }
            }
        }

        public String header(String name, String fallback) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name)) {
                    return entry.getValue();
                }
            }
            return fallback;
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null ? fallback : value;
        }
    }

    private static final Map<String, Route> ROUTES = new LinkedHashMap<>();
    private static HttpServer server;

    private LocalServer() {
    }

    /** Starts the server once per process and routes the app's http(s) URLs to it; returns its port. */
    public static synchronized int start() {
        if (server != null) {
            return server.getAddress().getPort();
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", LocalServer::handle);
            server.start();
            int port = server.getAddress().getPort();
            // Created before the factory is set, so it keeps the JDK's own http handler for the real connection.
            final URL base = new URL("http", InetAddress.getLoopbackAddress().getHostAddress(), port, "/");
            URL.setURLStreamHandlerFactory(protocol -> "http".equals(protocol) || "https".equals(protocol)
                    ? new URLStreamHandler() {
                        @Override
                        protected URLConnection openConnection(URL url) throws IOException {
                            String file = url.getFile().startsWith("/") ? url.getFile() : "/" + url.getFile();
                            return new URL(base, "/" + url.getHost() + file).openConnection();
                        }
                    } : null);
            Routes.register();
            return port;
        } catch (IOException e) {
            throw new IllegalStateException("local server can't start", e);
        }
    }

    /** Adds the answer for an endpoint path. */
    public static void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawPath();
        String[] parts = raw.substring(1).split("/", 2);
        String host = parts[0];
        String path = parts.length > 1 ? parts[1] : "";
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            body = bytes.toByteArray();
        }
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name, String.join(",", values)));
        Request request = new Request(exchange.getRequestMethod(), host, path,
                exchange.getRequestURI().getRawQuery(), body, headers);
        int status = 404;
        Object answer = "{\"code\":404,\"msg\":\"no such endpoint\"}";
        for (Map.Entry<String, Route> entry : ROUTES.entrySet()) {
            if (path.endsWith(entry.getKey())) {
                try {
                    answer = entry.getValue().answer(request);
                    status = 200;
                } catch (Exception e) {
                    status = 500;
                    answer = JSONObject.quote(String.valueOf(e));
                }
                break;
            }
        }
        System.out.println("[server] " + request.method + " " + host + "/" + path + " -> " + status);
        // a route answers JSON or text, or the bytes of a file
        byte[] bytes = answer instanceof byte[] ? (byte[]) answer : String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[]
                ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
