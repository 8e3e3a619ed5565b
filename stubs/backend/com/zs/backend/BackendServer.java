// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server (which can't be had here): a small HTTP server on this machine.
 * - POST /api: a sealed BaseBody (RequestEncryptInterceptor); the service it names answers with a
 *   signed BaseBean {code, msg, subCode, subMsg, bizContent (JSON text), sign, signType}.
 * - POST /uploadFile: multipart upload, answered with a BaseObjectBean<UploadFileResult>.
 * - POST /getFileForApp: a sealed GetFileRequest, answered with the stored file's bytes.
 * - GET /h5/...: the plain H5 pages in data/h5 (the app properties name them); /h5/wgt/NAME.wgt is the
 *   mini-program package in data/h5/wgt/NAME, zipped; /h5/notice/ID the notice ID of data/notices.json.
 * Reference data is read from the data directory (stubs/backend/data); the rest of its state is
 * what the app's calls build up (State), in memory.
 *
 * Start alone (from the project root): mvn -q test-compile exec:java -Dexec.classpathScope=test
 * -Dexec.mainClass=com.zs.backend.BackendServer [-Dexec.args=PORT]. Without a port it listens where
 * the app's "Product" environment points (src/main/assets/runtime_url.json).
 */
public class BackendServer {

    public static final String SUCCESS = "S0001";
    public static final String FAILURE = "F0001";
    private static final String SIGN_TYPE = "RSA2";
    private static final String DYNAMIC_LINK = "/dynamic/link/";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final int port;
    private final DataFiles data;
    private final State state = new State();
    private final ServerCrypto crypto;
    private final FileServices files;
    private final AccountServices accounts;
    private final HomeServices home;
    private final Map<String, Service> services = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer(int port, Path dataDir) throws IOException {
        this.port = port;
        this.data = new DataFiles(dataDir);
        this.crypto = new ServerCrypto(dataDir.resolve("keys.properties"));
        this.files = new FileServices(state);
        this.accounts = new AccountServices(data, state);
        this.home = new HomeServices(data, state);
        new AppServices(data, state).register(services);
        new ProductServices(data, state).register(services);
        accounts.register(services);
        new SecurityServices(data, state).register(services);
        new CashierServices(data, state).register(services);
        new RegistrationServices(data, state, accounts).register(services);
        new LevelServices(data, state).register(services);
        home.register(services);
        new OrderServices(data, state).register(services);
    }

    public static void main(String[] args) throws Exception {
        Path dataDir = Paths.get(System.getProperty("backend.data", "stubs/backend/data"));
        int port = args.length > 0 ? Integer.parseInt(args[0]) : productPort(Paths.get("src/main/assets/runtime_url.json"));
        new BackendServer(port, dataDir).start();
    }

    /** The port of the "Product" environment's base URL in the app's runtime URL list. */
    public static int productPort(Path runtimeUrlFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(runtimeUrlFile, StandardCharsets.UTF_8)) {
            JsonArray list = JsonParser.parseReader(reader).getAsJsonArray();
            for (JsonElement element : list) {
                JsonObject runUrl = element.getAsJsonObject();
                if ("Product".equals(runUrl.get("name").getAsString())) {
                    return URI.create(runUrl.get("baseUrl").getAsString()).getPort();
                }
            }
        }
        throw new IOException("no Product entry in " + runtimeUrlFile);
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api", this::handleApi);
        server.createContext("/uploadFile", this::handleUpload);
        server.createContext("/getFileForApp", this::handleGetFile);
        server.createContext("/h5/", this::handleH5);
        server.createContext(DYNAMIC_LINK, this::handleDynamicLink);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        log("listening on http://127.0.0.1:" + port + "/ (data " + data.dir() + ")");
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public State state() {
        return state;
    }

    /**
     * Registers a member as the app's registration does (register_apply, check_register_code,
     * register_advance), for tests that start from a registered member.
     */
    public State.Member registerMember(String account, String memberType, String areaCode, String password) throws ApiException {
        return accounts.createMember(account, memberType, areaCode, password);
    }

    /** The last one-time code sent to this account (the SMS or mail its owner gets), or null. */
    public String lastCodeSent(String account) {
        return state.lastCodeSent(account);
    }

    /** Signs replies with another key: the app then rejects them (BaseSubscriber's check). */
    public void setSigningKey(PrivateKey key) {
        crypto.setSigningKey(key);
    }

    private void handleApi(HttpExchange exchange) throws IOException {
        String service = null;
        JsonObject reply;
        try {
            ApiRequest request = new ApiRequest(crypto.open(readBody(exchange)), serverBase(exchange));
            service = request.service();
            Service handler = service != null ? services.get(service) : null;
            if (handler == null) {
                throw new ApiException(ApiException.UNKNOWN_SERVICE, "Unknown service: " + service);
            }
            reply = signed(SUCCESS, "Success", null, null, GSON.toJson(handler.handle(request)));
        } catch (ApiException e) {
            reply = signed(FAILURE, "Failed", e.getSubCode(), e.getMessage(), null);
        } catch (RuntimeException e) {
            log("error in " + service + ": " + e);
            reply = signed(FAILURE, "Failed", ApiException.SERVER_ERROR, "Server error", null);
        }
        log("api " + service + " -> " + reply.get("code").getAsString()
                + (reply.has("subCode") ? " " + reply.get("subCode").getAsString() : ""));
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The reply as the app reads it. The signature is over the same text without sign and
     * signType: the app's BaseSubscriber re-serialises BaseBean (Gson, fields in this order, nulls
     * left out) and checks it against that text.
     */
    private JsonObject signed(String code, String msg, String subCode, String subMsg, String bizContent) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        if (subCode != null) {
            reply.addProperty("subCode", subCode);
        }
        if (subMsg != null) {
            reply.addProperty("subMsg", subMsg);
        }
        if (bizContent != null) {
            reply.addProperty("bizContent", bizContent);
        }
        String sign = crypto.sign(GSON.toJson(reply));
        reply.addProperty("sign", sign);
        reply.addProperty("signType", SIGN_TYPE);
        return reply;
    }

    private void handleUpload(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            byte[] body = readBytes(exchange);
            JsonObject result = files.upload(exchange.getRequestHeaders().getFirst("Content-Type"), body);
            reply.addProperty("code", SUCCESS);
            reply.addProperty("msg", "Success");
            reply.add("bizContent", result);
            log("upload " + result.get("fileName").getAsString() + " -> " + result.get("uploadUrl").getAsString());
        } catch (ApiException e) {
            reply.addProperty("code", FAILURE);
            reply.addProperty("msg", "Failed");
            reply.addProperty("subCode", e.getSubCode());
            reply.addProperty("subMsg", e.getMessage());
            log("upload -> " + e.getSubCode());
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void handleGetFile(HttpExchange exchange) throws IOException {
        State.StoredFile file;
        try {
            file = files.getFile(crypto.open(readBody(exchange)));
        } catch (ApiException e) {
            file = null;
        }
        if (file == null) {
            log("getFileForApp -> 404");
            send(exchange, 404, "application/octet-stream", new byte[0]);
            return;
        }
        log("getFileForApp " + file.originalName + " (" + file.bytes.length + " bytes)");
        send(exchange, 200, file.contentType != null ? file.contentType : "application/octet-stream", file.bytes);
    }

    /**
     * A payment QR that a merchant's page shows for one of its trades: http://<server>/dynamic/link/
     * <tradeToken>. The app POSTs it as scanned (ScanActivity) and gets a signed BaseBean of
     * ScanResult {action: "pay" while the trade waits for payment, tradeToken}.
     */
    private void handleDynamicLink(HttpExchange exchange) throws IOException {
        String tradeToken = exchange.getRequestURI().getPath().substring(DYNAMIC_LINK.length());
        Money.Order order = state.money.orderByToken(tradeToken);
        JsonObject reply;
        if (order == null) {
            reply = signed(FAILURE, "Failed", CashierServices.ORDER_NOT_EXIST, "The order does not exist", null);
        } else {
            JsonObject result = new JsonObject();
            result.addProperty("action", "W".equals(order.status) ? "pay" : "closed");
            result.addProperty("tradeToken", tradeToken);
            reply = signed(SUCCESS, "Success", null, null, GSON.toJson(result));
        }
        log("dynamic link " + tradeToken + " -> " + reply.get("code").getAsString());
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** /h5/a/b -> data/h5/a/b.html */
    private void handleH5(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/h5/".length());
        String notice = path.startsWith("notice/") ? home.noticePage(path.substring("notice/".length()),
                queryParameter(exchange.getRequestURI().getQuery(), "language")) : null;
        Path h5 = data.dir().resolve("h5").normalize();
        Path page = h5.resolve(path + ".html").normalize();
        Path wgt = h5.resolve(path.replaceFirst("\\.wgt$", "")).normalize();
        if (path.endsWith(".wgt") && wgt.startsWith(h5) && Files.isDirectory(wgt)) {
            // a mini program's package: its directory, zipped
            send(exchange, 200, "application/zip", zip(wgt));
        } else if (notice != null) {
            send(exchange, 200, "text/html; charset=utf-8", notice.getBytes(StandardCharsets.UTF_8));
        } else if (!path.isEmpty() && page.startsWith(h5) && Files.isRegularFile(page)) {
            send(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(page));
        } else {
            send(exchange, 404, "text/html; charset=utf-8", "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] zip(Path dir) throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes);
             java.util.stream.Stream<Path> files = Files.walk(dir)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                zip.putNextEntry(new java.util.zip.ZipEntry(dir.relativize(file).toString().replace('\\', '/')));
                zip.write(Files.readAllBytes(file));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** The value of name in a URL's query ("a=1&b=2"), or null. */
    private static String queryParameter(String query, String name) {
        for (String pair : query != null ? query.split("&") : new String[0]) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    /** How the app reached us, e.g. "http://127.0.0.1:18080/". */
    private String serverBase(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + port;
        }
        return "http://" + host + "/";
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        return new String(readBytes(exchange), StandardCharsets.UTF_8);
    }

    private static byte[] readBytes(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void log(String message) {
        System.out.println("[backend] " + message);
    }
}
