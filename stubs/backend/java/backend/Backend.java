// Part of the backend stand-in: a small HTTP server on 127.0.0.1 answering the
// app's web services (POST|GET /<Service>.asmx/<Method>, also under /Alipay/ and /WxPay/) from
// in-memory state seeded from backend/seed.json, plus the plain pages and files the app opens on
// its host. Tests start it in-process and read what it holds through the getters below.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class Backend {

    /** One web method. */
    interface Handler {
        Json handle(Req r) throws Exception;
    }

    private final HttpServer server;
    private final ServerSocket front;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> generated = new ConcurrentHashMap<>();
    private State state;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        front = new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        AddressService.register(routes);
        AdvertisementService.register(routes);
        AlipayService.register(routes);
        ApplyCashService.register(routes);
        AuthenticationService.register(routes);
        BankCardService.register(routes);
        CommentService.register(routes);
        CommissionService.register(routes);
        DeliveryOrderService.register(routes);
        MemberProfileService.register(routes);
        OrderService.register(routes);
        ProductService.register(routes);
        ProvinceCityCountyService.register(routes);
        RedPackageService.register(routes);
        SystemParameterService.register(routes);
        VersionService.register(routes);
        WalletBillService.register(routes);
        WalletExchangeService.register(routes);
        WeiXinPayOLService.register(routes);
        WeiXinSignInService.register(routes);
    }

    /** Starts the stand-in on 127.0.0.1 (port 0: any free port), seeded afresh. */
    public static Backend start(int port) {
        try {
            Backend b = new Backend(port);
            b.state = State.load(b.url());
            b.server.start();
            b.executor.execute(b::front);
            System.out.println("[backend] stand-in listening on " + b.url());
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    public String url() {
        InetAddress a = front.getInetAddress();
        String host = a instanceof Inet6Address ? "[" + a.getHostAddress() + "]" : a.getHostAddress();
        return "http://" + host + ":" + front.getLocalPort();
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
            // already closed
        }
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- what tests read and do ----

    /** Drops every change and session: the seed data again. */
    public synchronized void reset() {
        state = State.load(url());
    }

    /** The whole in-memory state (public lists of entities). */
    public synchronized State state() {
        return state;
    }

    /** The last made-up SMS code sent to this phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        return state.smsCodes.get(phone);
    }

    public synchronized State.Member member(String memberCodeOrPhone) {
        State.Member m = state.member(memberCodeOrPhone);
        return m == null ? null : state.refresh(m);
    }

    public synchronized BigDecimal balance(String memberCode, String walletType) {
        return state.balance(state.member(memberCode), walletType);
    }

    public synchronized State.Order order(String orderIdOrCode) {
        State.Order o = state.order(orderIdOrCode);
        return o == null ? null : state.refresh(o);
    }

    public synchronized List<State.Order> orders(String memberCode) {
        List<State.Order> list = State.where(state.orders, o -> o.MemberCode.equals(memberCode));
        list.forEach(state::refresh);
        return list;
    }

    /** The member's addresses still valid (not deleted). */
    public synchronized List<State.Address> addresses(String memberCode) {
        return State.where(state.addresses, a -> a.MemberCode.equals(memberCode) && State.isTrue(a.IsValid));
    }

    public synchronized List<State.BankCard> bankCards(String memberCode) {
        return State.where(state.bankCards, c -> c.MemberCode.equals(memberCode) && State.isTrue(c.IsValid));
    }

    public synchronized List<State.WalletBill> walletBills(String memberCode) {
        return State.where(state.walletBills, b -> b.MemberCode.equals(memberCode));
    }

    public synchronized List<State.WalletExchange> walletExchanges(String memberCode) {
        return State.where(state.walletExchanges, x -> x.FromMemberCode.equals(memberCode) || x.ToMemberCode.equals(memberCode));
    }

    public synchronized List<State.ApplyCash> applyCashs(String memberCode) {
        return State.where(state.applyCashs, a -> a.MemberCode.equals(memberCode));
    }

    public synchronized List<State.ApplyReturn> applyReturns(String memberCode) {
        List<State.ApplyReturn> list = State.where(state.applyReturns, a -> a.MemberCode.equals(memberCode));
        list.forEach(state::refresh);
        return list;
    }

    public synchronized List<State.Comment> comments(String productCode) {
        return State.where(state.comments, c -> c.ProductCode.equals(productCode));
    }

    public synchronized List<State.RedPackage> redPackages(String memberCode) {
        return State.where(state.redPackages, p -> p.MemberCode.equals(memberCode));
    }

    public synchronized State.RealProfile realProfile(String memberCode) {
        return state.realProfile(memberCode);
    }

    /** An uploaded file (head image, real-name or comment image) by its URL path, or null. */
    public synchronized byte[] file(String path) {
        return state.files.get(path);
    }

    /** The back office ships an order: courier, tracking number and a first courier event. */
    public synchronized void ship(String orderIdOrCode, String expressCompany, String expressSerialCode) {
        State.Order o = state.order(orderIdOrCode);
        o.IsDelivery = "True";
        o.DeliveryDate = State.now();
        o.EndingReceiveConfirmDate = State.later(o.DeliveryDate, 10);
        o.DeliveryOrderCode = "FH" + o.OrderCode;
        o.ExpressCompany = expressCompany;
        o.ExpressSerialCode = expressSerialCode;
        State.Trace t = new State.Trace();
        t.AcceptTime = o.DeliveryDate;
        t.AcceptStation = "【" + expressCompany + "】已揽收，运单号 " + expressSerialCode;
        o.Traces.add(0, t);
    }

    /** The back office decides a return request. */
    public synchronized void auditReturn(String applyReturnOrderId, boolean pass) {
        State.ApplyReturn a = state.applyReturn(applyReturnOrderId);
        a.IsAudited = "True";
        a.AuditedDate = State.now();
        a.IsPass = State.flag(pass);
    }

    /** The back office decides a real-name record. */
    public synchronized void auditRealProfile(String memberCode, boolean pass) {
        State.RealProfile p = state.realProfile(memberCode);
        p.IsAudited = "True";
        p.AuditedDate = State.now();
        p.IsPass = State.flag(pass);
        p.Status = pass ? "已通过" : "未通过";
    }

    /** Publishes a release: GetLastVersionNew then answers this version code first. */
    public synchronized void setLatestVersion(String versionCode, boolean isForce) {
        JsonObject v = state.versions.get(0).deepCopy();
        v.addProperty("VersionId", state.nextId());
        v.addProperty("VersionCode", versionCode);
        v.addProperty("VersionNo", "1." + versionCode);
        v.addProperty("IsForce", State.flag(isForce));
        v.addProperty("Description", "<p>新版本 1." + versionCode + "</p>");
        v.addProperty("CreationTime", State.now());
        state.versions.add(0, v);
    }

    // ---- HTTP ----

    /**
     * The port the app calls. The JDK server answers 400 to a request target holding characters that a
     * URI may not hold, and a browser sends some as they are (the RongBao page's requestJson={"OrderId":..}),
     * so each connection comes in here: its request line is escaped, and it carries that one request.
     */
    private void front() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                executor.execute(() -> relay(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void relay(Socket client) {
        try (Socket c = client; Socket inner = new Socket(server.getAddress().getAddress(), server.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            StringBuilder line = new StringBuilder();
            for (int b = in.read(); b != '\n'; b = in.read()) {
                if (b < 0) {
                    return;
                }
                line.append((char) b);
            }
            int from = line.indexOf(" ") + 1;
            int to = line.lastIndexOf(" ");
            StringBuilder target = new StringBuilder();
            for (char ch : line.substring(from, to).toCharArray()) {
                target.append("{}|\\^`<>\" ".indexOf(ch) >= 0 ? String.format("%%%02X", (int) ch) : String.valueOf(ch));
            }
            OutputStream out = inner.getOutputStream();
            out.write((line.substring(0, from) + target + line.substring(to) + "\nConnection: close\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            executor.execute(() -> copy(in, out));
            copy(inner.getInputStream(), c.getOutputStream());
        } catch (IOException e) {
            // the client went away
        }
    }

    private static void copy(InputStream in, OutputStream out) {
        try {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // the other side closed
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), params);
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                form(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
            }
            Handler h = routes.get(path);
            if (h != null) {
                api(ex, h, params);
            } else {
                page(ex, path, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, Handler h, Map<String, String> params) throws IOException {
        Req r;
        Json out;
        synchronized (this) {
            r = new Req(state, url(), params, cookie(ex));
            try {
                out = h.handle(r);
            } catch (Req.Refused f) {
                out = Json.fail(f.code, f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                out = Json.fail("500", "服务器错误：" + e);
            }
        }
        for (String c : r.cookies) {
            ex.getResponseHeaders().add("Set-Cookie", c);
        }
        send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void page(HttpExchange ex, String path, Map<String, String> params) throws IOException {
        if (path.equals("/ShowMemberTerms.aspx")) {
            html(ex, "用户协议", "<p>欢迎使用本商城。注册即表示您同意遵守本协议：妥善保管账号与密码，"
                    + "如实填写收货信息，不得利用本平台从事违法活动。</p><p>商品价格、库存以下单时页面显示为准。</p>");
        } else if (path.equals("/ShowPolicyTerms.aspx")) {
            html(ex, "隐私政策", "<p>我们仅为完成订单、配送与售后收集您的手机号、收货地址等必要信息，"
                    + "不会向无关第三方出售您的个人信息。</p><p>您可以在设置中查看、修改您的资料。</p>");
        } else if (path.equals("/IPSPay/Confirm.aspx")) {
            JsonObject req = parse(params.get("requestJson"));
            State.Order o;
            synchronized (this) {
                o = state.order(Json.str(req, "OrderId"));
            }
            html(ex, "融宝支付", "<p>订单号：" + escape(o == null ? "" : o.OrderCode) + "</p><p>应付金额：¥ "
                    + escape(Json.str(req, "PayAmountByCash")) + "</p><p>这是支付通道的替身页面，不会扣款，订单仍为待付款。</p>"
                    + "<button id=\"back\" onclick=\"appContainer.returnApp()\">返回商城</button>");
        } else if (path.equals("/Product/Detail.aspx")) {
            State.Product p;
            synchronized (this) {
                p = state.product(params.getOrDefault("productCode", ""));
            }
            html(ex, p == null ? "商品详情" : p.ProductName, p == null ? "<p>商品不存在</p>" : p.DescriptionHtml);
        } else if (path.startsWith("/Images/")) {
            byte[] stored;
            boolean exists;
            synchronized (this) {
                stored = state.files.get(path);
                // a member's share QR code, /Images/QRCode/<MemberProfileId>share.jpg, is there only for a member
                exists = !path.startsWith("/Images/QRCode/")
                        || state.members.stream().anyMatch(m -> path.equals("/Images/QRCode/" + m.MemberProfileId + "share.jpg"));
            }
            if (!exists) {
                send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            boolean jpg = stored != null || path.endsWith(".jpg") || path.endsWith(".jpeg");
            send(ex, 200, jpg ? "image/jpeg" : "image/png", stored != null ? stored : generated.computeIfAbsent(path, Backend::image));
        } else if (path.startsWith("/Download/") && path.endsWith(".apk")) {
            send(ex, 200, "application/vnd.android.package-archive", generated.computeIfAbsent(path, Backend::apk));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void html(HttpExchange ex, String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + escape(title) + "</title></head><body><h3>" + escape(title)
                + "</h3>" + body + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close"); // the front carries one request a connection
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private static String cookie(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList())) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(Req.COOKIE)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    private static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            try {
                into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            } catch (IOException | IllegalArgumentException e) {
                into.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
    }

    private static JsonObject parse(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A small solid square whose colour follows the path, so different pictures look different. */
    private static byte[] image(String path) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, path.endsWith(".jpg") || path.endsWith(".jpeg") ? "jpg" : "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A small zip named .apk: what the update download saves. */
    private static byte[] apk(String path) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write(("Stand-in update package for " + path + "\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
