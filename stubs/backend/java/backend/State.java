// Part of the backend stand-in: everything the stand-in holds, in memory,
// seeded from backend/seed.json. Entities keep the app's JSON key names as their field names, all
// text, so they are written out as the app parses them; transient fields are never written out.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class State {

    public static class Member {
        public String MemberProfileId = "", MemberCode = "", FullName = "", NickName = "", MobilePhone = "", Gender = "",
                BirthDate = "", IDCard = "", MemberBand = "0", MemberBandName = "", HonourBand = "0", CreationTime = "",
                IsSetSecPwd = "False", HeadImgUrl = "", PurchasePV = "0", MemberBandPV = "0", RedPackageCountBalance = "0",
                OpenId = "", RecommenderMemberCode = "", RecommenderMemberName = "", IsValid = "True";
        public transient String Password = "", PayPassword = "";
        /** Wallet type ("1" E币, "2" 奖金, "3" 利润积分) to balance text. */
        public transient Map<String, String> Wallets = new LinkedHashMap<>();

        public String displayName() {
            return FullName.isEmpty() ? NickName : FullName;
        }
    }

    public static class Address {
        public String AddressId = "", MemberCode = "", Consignee = "", MobilePhone = "", Province = "", City = "", County = "",
                Town = "", ProvinceId = "0", CityId = "0", CountyId = "0", TownId = "0", Address = "", IsDefault = "False",
                IsValid = "True", CreationTime = "", Status = "";
    }

    public static class BankCard {
        public String BankCardId = "", MemberCode = "", BankName = "", BankAccountName = "", BankAccountNumber = "",
                BankBranchName = "", Province = "", City = "", County = "", IsValid = "True", IsDefault = "False",
                CreationTime = "", Logo1 = "", Logo2 = "", Color = "#888888";
    }

    public static class Category {
        public String ProductCategoryId = "", Category = "", ParentId = "0", Icon = "", OrderType = "0", IsClosed = "False",
                Position = "0", Specification = "";
    }

    public static class Sku {
        public String ProductCode = "", ProductName = "", Specification = "", Color = "", DiscountPrice = "0.00", ECoupon = "0",
                Price = "0.00", PV = "0", AvailableQtyWarning = "0", AvailableQty = "0", Image = "", ThumbImage = "",
                Status = "1", SpecificationJson = "{}", IsGroupBuy = "False", GroupBuyQty = "0", GroupBuyAmount = "0";
    }

    public static class Product {
        public String ProductId = "", ProductCode = "", ProductName = "", Specification = "", Brand = "", DiscountPrice = "0.00",
                Price = "0.00", PV = "0", OrderType = "2", Description = "", ProductCategory = "", ProductCategoryId = "",
                ParentCategoryId = "", Status = "1", StatusName = "上架", AvailableQtyWarning = "0", AvailableQty = "0",
                Unit = "件", Image = "", ThumbImage = "", SpecificationJson = "{}", ProductZone = "0", Color = "", ECoupon = "0",
                CreationTime = "";
        public transient List<String> Images = new ArrayList<>();
        public transient String Video = "", DescriptionHtml = "";
        /** The SKUs, each with its own ProductCode; none when the product itself is the only item. */
        public transient List<Sku> itemlist = new ArrayList<>();
    }

    public static class OrderDetail {
        public String OrderDetailId = "", OrderId = "", OrderCode = "", ProductCode = "", ProductName = "", Specification = "",
                Color = "", UnitPrice = "0.00", Price = "0.00", PV = "0", UnitPV = "0", Qty = "1", ReturnQty = "0", Unit = "件",
                Image = "", ThumbImage = "", ProductDetailType = "", Grade = "2", Description = "", DescriptionStar = "5",
                LogisticsStar = "5", CSStar = "5", Images1 = "", Images2 = "", Images3 = "";
    }

    public static class Trace {
        public String AcceptTime = "", AcceptStation = "";
    }

    public static class Order {
        public String OrderId = "", OrderCode = "", MemberCode = "", MemberName = "", Consignee = "", Phone = "",
                Province = "", City = "", County = "", Town = "", Address = "", AddressId = "", ProductAmount = "0.00",
                ProductPV = "0", DeliveryFee = "0.00", VoucherAmount = "0.00", TotalAmount = "0.00", Status = "",
                CreationTime = "", Remark = "", PayTypeName = "", PayDate = "", PayAmountByRemitting = "0.00",
                PayAmountByBonus = "0.00", PayAmountByCash = "0.00", IsPayed = "False", IsDelivery = "False",
                DeliveryDate = "", IsReceived = "False", ReceivedDate = "", EndingReceiveConfirmDate = "", IsRollBack = "False",
                IsValid = "True", IsComment = "False", OrderSplitType = "1", ExpressCompany = "", ExpressSerialCode = "",
                DeliveryOrderCode = "", OrderType = "2", OrderTypeName = "";
        public transient List<OrderDetail> OrderDetails = new ArrayList<>();
        /** Courier events, newest first. */
        public transient List<Trace> Traces = new ArrayList<>();

        public OrderDetail detail(String productCode) {
            return OrderDetails.stream().filter(d -> d.ProductCode.equals(productCode)).findFirst().orElse(null);
        }
    }

    public static class ApplyReturnDetail {
        public String ApplyReturnOrderDetailId = "", ApplyReturnOrderId = "", ProductCode = "", ProductName = "",
                Specification = "", UnitPrice = "0.00", Price = "0.00", Qty = "1", Unit = "件", Image = "", ThumbImage = "";
    }

    public static class ApplyReturn {
        public String ApplyReturnOrderId = "", ApplyReturnOrderCode = "", ApplyReturnOrderType = "", ApplyReturnOrderTypeName = "",
                OrderId = "", OrderCode = "", MemberCode = "", MemberName = "", Consignee = "", Phone = "", Province = "",
                City = "", County = "", Town = "", Address = "", Remark = "", Image = "", ReturnwareType = "",
                ProductAmount = "0.00", DeliveryFee = "0.00", TotalAmount = "0.00", Status = "", CreationTime = "",
                IsValid = "True", IsAudited = "False", AuditedDate = "", IsPass = "False", IsRefund = "False",
                RefuseRemark = "", ExpressCompany = "", ExpressCode = "", DeliverDate = "";
        public transient List<ApplyReturnDetail> ApplyReturnOrderDetails = new ArrayList<>();
    }

    public static class Comment {
        public String CommentId = "", MemberCode = "", NickName = "", HeadImgUrl = "", ProductCode = "", ProductName = "",
                Specification = "", OrderCode = "", Description = "", DescriptionStar = "5", LogisticsStar = "5", CSStar = "5",
                Grade = "2", IsAnonymous = "1", IsReply = "False", ReplyMessage = "", CreationTime = "", Images1 = "",
                Images2 = "", Images3 = "";
    }

    public static class WalletBill {
        public String WalletBillId = "", WalletBillCode = "", MemberCode = "", MemberName = "", Amount = "0.00", BillType = "",
                BillTypeName = "", WalletType = "", WalletTypeName = "", Remark = "", CreationTime = "", CurrentBalance = "0.00",
                OtherBillCode = "";
    }

    public static class WalletExchange {
        public String WalletExchangeId = "", WalletExchangeCode = "", FromMemberCode = "", FromMemberName = "", FromNickName = "",
                ToMemberCode = "", ToMemberName = "", ToNickName = "", WalletExchangeType = "", WalletExchangeTypeName = "",
                Amount = "0.00", Remark = "", CreationTime = "";
    }

    public static class ApplyCash {
        public String ApplyCashId = "", ApplyCashCode = "", MemberCode = "", FullName = "", MobilePhone = "", BankCardId = "",
                BankName = "", BankAccountName = "", BankAccountNumber = "", WalletTypeName = "", Amount = "0.00",
                TaxAmount = "0.00", IssueAmount = "0.00", Status = "待审核", Remark = "", CreationTime = "", IsAudited = "False",
                AuditedDate = "", IsValid = "True";
    }

    public static class RealProfile {
        public String RealProfileId = "", MemberCode = "", FullName = "", IDCard = "", IDCardImage = "", IDCardBackImage = "",
                Status = "审核中", IsValid = "True", IsPass = "False", IsAudited = "False", CreationTime = "", AuditedDate = "";
    }

    public static class RedPackage {
        public String RedPackageDetailId = "", MemberCode = "", MemberName = "", Amount = "0.00", IsVIP = "False",
                CreationTime = "";
    }

    // ---- seeded dictionaries and catalogue ----
    public Map<String, String> systemParameters = new LinkedHashMap<>();
    public List<JsonObject> walletTypes = new ArrayList<>(), walletExchangeTypes = new ArrayList<>(),
            memberBands = new ArrayList<>(), banks = new ArrayList<>(), versions = new ArrayList<>(),
            advertisements = new ArrayList<>(), salesBonuses = new ArrayList<>(), summaryBonuses = new ArrayList<>(),
            dualCommissions = new ArrayList<>();
    public List<String> expressCompanies = new ArrayList<>(), redPackageStyles = new ArrayList<>(),
            redPackageAmounts = new ArrayList<>();
    /** Flat; the tree is given by ParentId ("0" for the roots). */
    public List<Category> categories = new ArrayList<>();
    /** Provinces, each holding Citys, each holding Countys, each holding Towns. */
    public JsonArray regions = new JsonArray();
    public List<Product> products = new ArrayList<>();

    // ---- member data ----
    public List<Member> members = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<BankCard> bankCards = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<ApplyReturn> applyReturns = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<WalletBill> walletBills = new ArrayList<>();
    public List<WalletExchange> walletExchanges = new ArrayList<>();
    public List<ApplyCash> applyCashs = new ArrayList<>();
    public List<RealProfile> realProfiles = new ArrayList<>();
    public List<RedPackage> redPackages = new ArrayList<>();

    // ---- runtime ----
    /** Session token to member code. */
    public Map<String, String> sessions = new HashMap<>();
    /** Phone to the last SMS code sent to it. */
    public Map<String, String> smsCodes = new HashMap<>();
    /** WeChat openid to the phone verified for it by WeiXinRegisterCheckMobile. */
    public Map<String, String> wxVerified = new HashMap<>();
    /** Uploaded files by URL path (/Images/...). */
    public Map<String, byte[]> files = new HashMap<>();
    public int redPackageDraws;
    private long ids = 100000;
    private static final Random RANDOM = new SecureRandom();

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss");

    /** Reads backend/seed.json from the class path (or the file named by -Dbackend.seed), "{host}" replaced by host. */
    static State load(String host) {
        try (InputStream in = seed()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            String text = new String(out.toByteArray(), StandardCharsets.UTF_8).replace("{host}", host);
            // Transient fields (passwords, wallets, child lists) are read from the seed too.
            Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create();
            State s = gson.fromJson(text, State.class);
            for (Product p : s.products) {
                for (Sku k : p.itemlist) {
                    k.ProductName = k.ProductName.isEmpty() ? p.ProductName : k.ProductName;
                    k.Image = k.Image.isEmpty() ? p.Image : k.Image;
                    k.ThumbImage = k.ThumbImage.isEmpty() ? k.Image : k.ThumbImage;
                }
            }
            for (Order o : s.orders) {
                for (OrderDetail d : o.OrderDetails) {
                    d.OrderId = o.OrderId;
                    d.OrderCode = o.OrderCode;
                }
            }
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static InputStream seed() throws IOException {
        String file = System.getProperty("backend.seed");
        InputStream in = file == null ? State.class.getResourceAsStream("/backend/seed.json") : null;
        return in != null ? in : new FileInputStream(file != null ? file : "stubs/backend/resources/backend/seed.json");
    }

    // ---- ids, times, money ----
    synchronized String nextId() {
        return String.valueOf(++ids);
    }

    /** A document code: prefix, today's date and the document's id. */
    static String code(String prefix, String id) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.BASIC_ISO_DATE) + id;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String later(String time, int days) {
        LocalDateTime t;
        try {
            t = LocalDateTime.parse(time, TIME);
        } catch (RuntimeException e) {
            t = LocalDateTime.now();
        }
        return t.plusDays(days).format(TIME);
    }

    static BigDecimal dec(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static BigDecimal decOr0(String text) {
        BigDecimal d = dec(text);
        return d == null ? BigDecimal.ZERO : d;
    }

    static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static boolean isTrue(String flag) {
        return Boolean.parseBoolean(flag);
    }

    static String flag(boolean b) {
        return b ? "True" : "False";
    }

    static <T> List<T> where(List<T> list, Predicate<T> test) {
        return list.stream().filter(test).collect(Collectors.toList());
    }

    static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    // ---- lookups ----
    public Member member(String codeOrPhone) {
        String key = codeOrPhone == null ? "" : codeOrPhone.trim();
        return members.stream().filter(m -> !key.isEmpty() && (m.MemberCode.equals(key) || m.MobilePhone.equals(key)))
                .findFirst().orElse(null);
    }

    Member memberByOpenId(String openId) {
        return members.stream().filter(m -> !openId.isEmpty() && m.OpenId.equals(openId)).findFirst().orElse(null);
    }

    public Product product(String code) {
        return products.stream().filter(p -> p.ProductCode.equals(code)).findFirst().orElse(null);
    }

    /** The product a product or SKU code belongs to. */
    Product productOf(String code) {
        return products.stream().filter(p -> p.ProductCode.equals(code)
                || p.itemlist.stream().anyMatch(k -> k.ProductCode.equals(code))).findFirst().orElse(null);
    }

    /** The purchasable item of a code: a SKU, or a product that has no SKUs of its own. */
    Sku sku(String code) {
        Product p = productOf(code);
        if (p == null) {
            return null;
        }
        for (Sku k : p.itemlist) {
            if (k.ProductCode.equals(code)) {
                return k;
            }
        }
        Sku k = new Sku();
        k.ProductCode = p.ProductCode;
        k.ProductName = p.ProductName;
        k.Specification = p.Specification;
        k.DiscountPrice = p.DiscountPrice;
        k.Price = p.Price;
        k.PV = p.PV;
        k.AvailableQty = p.AvailableQty;
        k.Image = p.Image;
        k.ThumbImage = p.ThumbImage;
        return k;
    }

    boolean inCategory(Product p, String categoryId) {
        String id = p.ProductCategoryId;
        for (int depth = 0; depth < 10 && !id.isEmpty() && !id.equals("0"); depth++) {
            if (id.equals(categoryId)) {
                return true;
            }
            String current = id;
            id = categories.stream().filter(c -> c.ProductCategoryId.equals(current)).map(c -> c.ParentId).findFirst().orElse("");
        }
        return false;
    }

    public Order order(String idOrCode) {
        return orders.stream().filter(o -> o.OrderId.equals(idOrCode) || o.OrderCode.equals(idOrCode)).findFirst().orElse(null);
    }

    public ApplyReturn applyReturn(String idOrCode) {
        return applyReturns.stream().filter(a -> a.ApplyReturnOrderId.equals(idOrCode)
                || a.ApplyReturnOrderCode.equals(idOrCode)).findFirst().orElse(null);
    }

    public RealProfile realProfile(String memberCode) {
        return realProfiles.stream().filter(r -> r.MemberCode.equals(memberCode)).findFirst().orElse(null);
    }

    JsonObject band(String band) {
        return memberBands.stream().filter(b -> Json.str(b, "MemberBand").equals(band)).findFirst().orElse(new JsonObject());
    }

    String param(String key) {
        String v = systemParameters.get(key);
        return v == null ? "" : v;
    }

    String walletTypeName(String type) {
        return walletTypes.stream().filter(w -> Json.str(w, "WalletType").equals(type))
                .map(w -> Json.str(w, "WalletTypeName")).findFirst().orElse("");
    }

    /** Brings the derived fields of a member up to date before it is written out. */
    Member refresh(Member m) {
        m.IsSetSecPwd = flag(!m.PayPassword.isEmpty());
        m.MemberBandName = Json.str(band(m.MemberBand), "MemberBandName");
        int own = Integer.parseInt(m.MemberBand);
        m.MemberBandPV = memberBands.stream().filter(b -> Integer.parseInt(Json.str(b, "MemberBand")) > own)
                .map(b -> Json.str(b, "PV")).findFirst().orElse(Json.str(band(m.MemberBand), "PV"));
        return m;
    }

    Order refresh(Order o) {
        o.Status = !isTrue(o.IsValid) ? "无效" : !isTrue(o.IsPayed) ? "待付款" : !isTrue(o.IsDelivery) ? "待发货"
                : !isTrue(o.IsReceived) ? "待收货" : !isTrue(o.IsComment) ? "待评价" : "已完成";
        return o;
    }

    ApplyReturn refresh(ApplyReturn a) {
        a.Status = !isTrue(a.IsValid) ? "已取消" : !isTrue(a.IsAudited) ? "待审核" : !isTrue(a.IsPass) ? "审核未通过"
                : isTrue(a.IsRefund) ? "已退款" : a.ExpressCode.isEmpty() ? "审核通过，请寄回商品" : "商品已寄回，等待处理";
        return a;
    }

    // ---- wallets ----
    public BigDecimal balance(Member m, String walletType) {
        return decOr0(m.Wallets.getOrDefault(walletType, "0"));
    }

    /** Changes a wallet by delta (negative to take) and writes the bill. */
    void move(Member m, String walletType, BigDecimal delta, String billType, String billTypeName, String remark, String other) {
        BigDecimal after = balance(m, walletType).add(delta);
        m.Wallets.put(walletType, money(after));
        WalletBill b = new WalletBill();
        b.WalletBillId = nextId();
        b.WalletBillCode = "WB" + b.WalletBillId;
        b.MemberCode = m.MemberCode;
        b.MemberName = m.displayName();
        b.Amount = money(delta);
        b.BillType = billType;
        b.BillTypeName = billTypeName;
        b.WalletType = walletType;
        b.WalletTypeName = walletTypeName(walletType);
        b.Remark = remark;
        b.CreationTime = now();
        b.CurrentBalance = money(after);
        b.OtherBillCode = other;
        walletBills.add(b);
    }

    // ---- SMS (made up: written to the log, read by tests through Backend.lastSmsCode) ----
    void sendSms(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
    }

    void checkSms(String phone, String code) throws Req.Refused {
        String sent = smsCodes.get(phone.trim());
        if (sent == null || !sent.equals(code.trim())) {
            throw Req.fail("验证码错误");
        }
    }

    /** Creates a member; the recommender's member code is the invitation code. */
    Member register(String phone, String password, String recommender, String fullName, boolean needRecommender)
            throws Req.Refused {
        if (!phone.matches("1\\d{10}")) {
            throw Req.fail("请输入正确的手机号");
        }
        if (member(phone) != null) {
            throw Req.fail("该手机号已注册");
        }
        if (password.isEmpty()) {
            throw Req.fail("请输入登录密码");
        }
        Member rec = member(recommender);
        if ((needRecommender || !recommender.isEmpty()) && (rec == null || !rec.MemberCode.equals(recommender))) {
            throw Req.fail("邀请码不存在");
        }
        Member m = new Member();
        m.MemberProfileId = nextId();
        m.MemberCode = String.valueOf(members.stream().mapToLong(x -> Long.parseLong(x.MemberCode)).max().orElse(800000) + 1);
        m.FullName = fullName;
        m.NickName = "用户" + phone.substring(7);
        m.MobilePhone = phone;
        m.Password = password;
        m.CreationTime = now();
        m.HeadImgUrl = param("DefaultHeadImgUrl");
        if (rec != null) {
            m.RecommenderMemberCode = rec.MemberCode;
            m.RecommenderMemberName = rec.displayName();
        }
        for (JsonObject w : walletTypes) {
            m.Wallets.put(Json.str(w, "WalletType"), "0.00");
        }
        members.add(m);
        return refresh(m);
    }
}
