// Part of the backend stand-in: /OrderWebService.asmx, orders priced from the
// catalogue, wallet payment, receipt, cancellation, courier tracking and after-sale requests.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.Json.str;

final class OrderService {
    private OrderService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        String p = "/OrderWebService.asmx/";
        m.put(p + "SaveOrder", OrderService::saveOrder);
        m.put(p + "GetOrderById", r -> details(r, Json.ok(""), find(r, r.p("orderId"))));
        m.put(p + "GetOrderByCode", r -> details(r, Json.ok(""), find(r, r.p("orderCode"))));
        m.put(p + "GetChildrenOrderByCode", r -> {
            // Every order ships as one package, so its only child is the order itself.
            State.Order o = find(r, r.p("orderCode"));
            JsonArray children = new JsonArray();
            if (o != null) {
                children.add(details(r, Json.ok(""), o).o.get("content"));
            }
            return Json.ok("").content(children);
        });
        m.put(p + "QueryOrderList", OrderService::queryOrderList);
        m.put(p + "GetOrderQty", r -> {
            List<State.Order> mine = mine(r);
            int[] counts = new int[6];
            for (State.Order o : mine) {
                int i = Arrays.asList("待付款", "待发货", "待收货", "待评价").indexOf(r.s.refresh(o).Status);
                if (i >= 0) {
                    counts[i]++;
                }
            }
            String member = r.member().MemberCode;
            counts[5] = State.where(r.s.applyReturns, a -> a.MemberCode.equals(member) && State.isTrue(a.IsValid)).size();
            JsonArray content = new JsonArray();
            Arrays.stream(counts).forEach(content::add);
            return Json.ok("").content(content);
        });
        m.put(p + "PayOrder", r -> {
            JsonObject j = r.json("requestJson");
            State.Member me = r.member();
            State.Order o = payable(r, j);
            BigDecimal total = State.decOr0(o.TotalAmount);
            BigDecimal ecoin = part(j, "PayAmountByRemitting");
            BigDecimal bonus = part(j, "PayAmountByBonus");
            if (part(j, "PayAmountByCash").signum() > 0 || ecoin.add(bonus).compareTo(total) != 0) {
                throw Req.fail("余额支付金额与订单金额不符");
            }
            if (ecoin.signum() > 0 && !o.OrderType.equals("1")) {
                throw Req.fail("该订单不能使用E币支付");
            }
            if (bonus.signum() > 0 && Integer.parseInt(me.MemberBand) <= 0) {
                throw Req.fail("当前会员级别不能使用奖金支付");
            }
            BigDecimal cap = total.multiply(State.decOr0(r.s.param("MallOrderPayByMaxBonusRate"))).movePointLeft(2);
            if (!o.OrderType.equals("1") && bonus.compareTo(cap.setScale(2, RoundingMode.HALF_UP)) > 0) {
                throw Req.fail("奖金支付超过订单金额的" + r.s.param("MallOrderPayByMaxBonusRate") + "%");
            }
            if (r.s.balance(me, "1").compareTo(ecoin) < 0 || r.s.balance(me, "2").compareTo(bonus) < 0) {
                throw Req.fail("余额不足");
            }
            List<String> names = new ArrayList<>();
            if (ecoin.signum() > 0) {
                r.s.move(me, "1", ecoin.negate(), "1", "订单支付", "支付订单 " + o.OrderCode, o.OrderCode);
                names.add("E币支付");
            }
            if (bonus.signum() > 0) {
                r.s.move(me, "2", bonus.negate(), "1", "订单支付", "支付订单 " + o.OrderCode, o.OrderCode);
                names.add("奖金支付");
            }
            o.PayAmountByRemitting = State.money(ecoin);
            o.PayAmountByBonus = State.money(bonus);
            o.PayTypeName = String.join("+", names);
            o.PayDate = State.now();
            o.IsPayed = "True";
            me.PurchasePV = State.decOr0(me.PurchasePV).add(State.decOr0(o.ProductPV)).stripTrailingZeros().toPlainString();
            return Json.ok("支付成功");
        });
        m.put(p + "ReceivedOrder", r -> {
            State.Order o = mustFind(r, r.p("orderId"));
            if (!State.isTrue(o.IsValid) || !State.isTrue(o.IsPayed) || !State.isTrue(o.IsDelivery)) {
                throw Req.fail("订单尚未发货");
            }
            if (State.isTrue(o.IsReceived)) {
                throw Req.fail("订单已确认收货");
            }
            o.IsReceived = "True";
            o.ReceivedDate = State.now();
            return Json.ok("确认收货成功");
        });
        m.put(p + "UpdateEndingReceiveConfirmDate", r -> {
            State.Order o = mustFind(r, r.p("orderId"));
            if (!State.isTrue(o.IsDelivery) || State.isTrue(o.IsReceived) || !State.isTrue(o.IsValid)) {
                throw Req.fail("该订单不能延长收货");
            }
            String from = o.EndingReceiveConfirmDate.isEmpty() ? State.later(o.DeliveryDate, 10) : o.EndingReceiveConfirmDate;
            o.EndingReceiveConfirmDate = State.later(from, 7);
            return Json.ok("已延长收货时间至 " + o.EndingReceiveConfirmDate);
        });
        m.put(p + "InvalidOrder", r -> {
            // The same call cancels an unpaid order or a return request (ids never overlap).
            boolean invalid = !"false".equalsIgnoreCase(r.p("inValid"));
            State.Order o = find(r, r.p("orderId"));
            if (o != null) {
                if (State.isTrue(o.IsPayed)) {
                    throw Req.fail("已付款的订单不能取消");
                }
                o.IsValid = State.flag(!invalid);
                return Json.ok(invalid ? "订单已取消" : "订单已恢复");
            }
            State.ApplyReturn a = findReturn(r, r.p("orderId"));
            if (a == null) {
                throw Req.fail("订单不存在");
            }
            if (invalid && State.isTrue(a.IsValid)) {
                returned(r, a, -1);
            }
            a.IsValid = State.flag(!invalid);
            return Json.ok("售后申请已取消");
        });
        m.put(p + "GetLogisticInformation", r -> {
            JsonArray data = new JsonArray();
            for (State.Trace t : traces(r.s, r.p("expressSerialCode"))) {
                JsonObject step = new JsonObject();
                step.addProperty("time", t.AcceptTime);
                step.addProperty("context", t.AcceptStation);
                data.add(step);
            }
            JsonObject body = new JsonObject();
            body.add("data", data);
            body.addProperty("msg", data.size() == 0 ? "暂无物流信息" : "查询成功");
            return Json.ok("").put("showapi_res_code", "0").put("showapi_res_body", body);
        });
        m.put(p + "GetExpress", r -> Json.ok("").content(Json.array(r.s.expressCompanies)));
        m.put(p + "GetExpressTips", r -> Json.ok("").content(Json.tree(r.s.param("ExpressTips"))));
        m.put(p + "GetApplyReturnOrderType", r -> {
            State.Order o = mustFind(r, r.p("orderId"));
            State.OrderDetail d = o.detail(r.p("productCode"));
            if (!State.isTrue(o.IsReceived)) {
                throw Req.fail("确认收货后才能申请售后");
            }
            if (d == null || Integer.parseInt(d.Qty) - Integer.parseInt(d.ReturnQty) <= 0) {
                throw Req.fail("该商品没有可申请售后的数量");
            }
            JsonArray types = new JsonArray();
            types.add(returnType("2", "退货退款"));
            types.add(returnType("3", "换货"));
            return Json.ok("").put("returntype", types);
        });
        m.put(p + "SaveApplyReturnOrder", OrderService::saveApplyReturnOrder);
        m.put(p + "GetApplyReturnOrderById", r -> {
            State.ApplyReturn a = findReturn(r, r.p("applyReturnOrderId"));
            return Json.ok("").content("ApplyReturnOrders", a == null ? Collections.emptyList() : Collections.singletonList(r.s.refresh(a)))
                    .content("ApplyReturnOrderDetails", a == null ? Collections.emptyList() : a.ApplyReturnOrderDetails);
        });
        m.put(p + "UpdateApplyReturnOrderExpressInfo", r -> {
            State.ApplyReturn a = findReturn(r, r.p("applyReturnOrderId"));
            if (a == null || !State.isTrue(a.IsValid)) {
                throw Req.fail("售后申请不存在");
            }
            if (!State.isTrue(a.IsPass)) {
                throw Req.fail("售后申请尚未审核通过");
            }
            if (r.p("expressCompany").trim().isEmpty() || r.p("expressCode").trim().isEmpty()) {
                throw Req.fail("请填写快递公司和快递单号");
            }
            a.ExpressCompany = r.p("expressCompany").trim();
            a.ExpressCode = r.p("expressCode").trim();
            a.DeliverDate = State.now();
            return Json.ok("快递信息已提交");
        });
    }

    private static Json saveOrder(Req r) throws Req.Refused {
        JsonObject j = r.json("requestJson");
        State.Member me = r.member();
        State.Address address = AddressService.address(r, str(j, "AddressId"));
        JsonArray infos = j.has("ProductInfos") && j.get("ProductInfos").isJsonArray() ? j.getAsJsonArray("ProductInfos") : new JsonArray();
        if (infos.size() == 0) {
            throw Req.fail("请选择商品");
        }
        State.Order o = new State.Order();
        o.OrderId = r.s.nextId();
        o.OrderCode = State.code("DD", o.OrderId);
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal pv = BigDecimal.ZERO;
        for (JsonElement e : infos) {
            JsonObject info = e.getAsJsonObject();
            State.Sku item = r.s.sku(str(info, "ProductCode"));
            BigDecimal qty = State.dec(str(info, "Qty"));
            if (item == null) {
                throw Req.fail("商品不存在：" + str(info, "ProductCode"));
            }
            if (qty == null || qty.signum() <= 0 || qty.stripTrailingZeros().scale() > 0) {
                throw Req.fail("商品数量有误：" + item.ProductName);
            }
            if (State.decOr0(item.AvailableQty).compareTo(qty) < 0) {
                throw Req.fail("库存不足：" + item.ProductName);
            }
            State.OrderDetail d = new State.OrderDetail();
            d.OrderDetailId = r.s.nextId();
            d.OrderId = o.OrderId;
            d.OrderCode = o.OrderCode;
            d.ProductCode = item.ProductCode;
            d.ProductName = item.ProductName;
            d.Specification = item.Specification;
            d.Color = item.Color;
            d.UnitPrice = State.money(State.decOr0(item.DiscountPrice));
            d.Price = State.money(State.decOr0(item.Price));
            d.PV = item.PV;
            d.UnitPV = item.PV;
            d.Qty = qty.toBigInteger().toString();
            d.Image = item.Image;
            d.ThumbImage = item.ThumbImage;
            o.OrderDetails.add(d);
            amount = amount.add(State.decOr0(item.DiscountPrice).multiply(qty));
            pv = pv.add(State.decOr0(item.PV).multiply(qty));
        }
        State.Product first = r.s.productOf(o.OrderDetails.get(0).ProductCode);
        o.OrderType = first.OrderType;
        o.OrderTypeName = first.OrderType.equals("1") ? "E币订单" : "商城订单";
        o.MemberCode = me.MemberCode;
        o.MemberName = me.displayName();
        o.AddressId = address.AddressId;
        o.Consignee = str(j, "Consignee").isEmpty() ? address.Consignee : str(j, "Consignee");
        o.Phone = str(j, "Phone").isEmpty() ? address.MobilePhone : str(j, "Phone");
        o.Province = address.Province;
        o.City = address.City;
        o.County = address.County;
        o.Town = address.Town;
        o.Address = address.Address;
        o.Remark = str(j, "Remark");
        o.ProductAmount = State.money(amount);
        o.ProductPV = pv.stripTrailingZeros().toPlainString();
        o.TotalAmount = State.money(amount.add(State.decOr0(o.DeliveryFee)));
        o.CreationTime = State.now();
        r.s.orders.add(o);
        return Json.ok("订单提交成功").put("orderid", o.OrderId).put("ordercode", o.OrderCode);
    }

    private static Json queryOrderList(Req r) throws Req.Refused {
        String status = r.p("orderStatus").trim();
        String code = r.p("orderCode").trim();
        String from = day(r.p("startDate"));
        String to = day(r.p("endDate"));
        List<JsonObject> list = new ArrayList<>();
        if (status.equals("6")) {
            // The after-sale list: each item is a return request, its OrderId the request's id.
            String member = r.member().MemberCode;
            for (State.ApplyReturn a : State.newestFirst(r.s.applyReturns)) {
                if (a.MemberCode.equals(member) && a.OrderCode.contains(code) && inDays(a.CreationTime, from, to)) {
                    list.add(returnItem(r.s, a));
                }
            }
        } else {
            // Tabs 1-4: 待付款, 待发货, 待收货, 待评价; "0" (or anything else) lists every order.
            int tab = Arrays.asList("1", "2", "3", "4").indexOf(status);
            String wanted = tab < 0 ? "" : Arrays.asList("待付款", "待发货", "待收货", "待评价").get(tab);
            for (State.Order o : State.newestFirst(mine(r))) {
                if (o.Status.contains(wanted) && o.OrderCode.contains(code) && o.Consignee.contains(r.p("consignee").trim())
                        && o.Remark.contains(r.p("remark").trim()) && inDays(o.CreationTime, from, to)) {
                    JsonObject item = Json.object(o);
                    item.addProperty("Kind", "0");
                    item.add("OrderDetails", Json.array(o.OrderDetails));
                    list.add(item);
                }
            }
        }
        return Json.ok("").put("list", Json.array(r.page(list)));
    }

    private static Json saveApplyReturnOrder(Req r) throws Req.Refused {
        JsonObject j = r.json("requestJson");
        State.Member me = r.member();
        State.Order o = mustFind(r, str(j, "OrderCode"));
        String type = str(j, "ApplyReturnOrderType");
        JsonArray infos = j.has("ProductInfos") && j.get("ProductInfos").isJsonArray() ? j.getAsJsonArray("ProductInfos") : new JsonArray();
        if (!State.isTrue(o.IsReceived)) {
            throw Req.fail("确认收货后才能申请售后");
        }
        if (!type.equals("2") && !type.equals("3")) {
            throw Req.fail("请选择售后类型");
        }
        if (infos.size() == 0) {
            throw Req.fail("请选择售后商品");
        }
        State.ApplyReturn a = new State.ApplyReturn();
        a.ApplyReturnOrderId = r.s.nextId();
        a.ApplyReturnOrderCode = State.code("TH", a.ApplyReturnOrderId);
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonElement e : infos) {
            State.OrderDetail d = o.detail(str(e.getAsJsonObject(), "ProductCode"));
            BigDecimal qty = State.dec(str(e.getAsJsonObject(), "Qty"));
            if (d == null || qty == null || qty.signum() <= 0 || qty.stripTrailingZeros().scale() > 0
                    || qty.intValue() > Integer.parseInt(d.Qty) - Integer.parseInt(d.ReturnQty)) {
                throw Req.fail("申请数量超出可售后数量");
            }
            State.ApplyReturnDetail x = new State.ApplyReturnDetail();
            x.ApplyReturnOrderDetailId = r.s.nextId();
            x.ApplyReturnOrderId = a.ApplyReturnOrderId;
            x.ProductCode = d.ProductCode;
            x.ProductName = d.ProductName;
            x.Specification = d.Specification;
            x.UnitPrice = d.UnitPrice;
            x.Price = d.Price;
            x.Qty = String.valueOf(qty.intValue());
            x.Image = d.Image;
            x.ThumbImage = d.ThumbImage;
            a.ApplyReturnOrderDetails.add(x);
            amount = amount.add(State.decOr0(d.UnitPrice).multiply(qty));
        }
        State.Address address = str(j, "AddressId").isEmpty() ? null : AddressService.address(r, str(j, "AddressId"));
        a.ApplyReturnOrderType = type;
        a.ApplyReturnOrderTypeName = type.equals("2") ? "退货退款" : "换货";
        a.OrderId = o.OrderId;
        a.OrderCode = o.OrderCode;
        a.MemberCode = me.MemberCode;
        a.MemberName = me.displayName();
        a.Consignee = str(j, "Consignee").isEmpty() ? o.Consignee : str(j, "Consignee");
        a.Phone = str(j, "Phone").isEmpty() ? o.Phone : str(j, "Phone");
        a.Province = address == null ? o.Province : address.Province;
        a.City = address == null ? o.City : address.City;
        a.County = address == null ? o.County : address.County;
        a.Town = address == null ? o.Town : address.Town;
        a.Address = address == null ? o.Address : address.Address;
        a.Remark = str(j, "Remarke");
        a.Image = str(j, "Image");
        a.ReturnwareType = str(j, "ReturnwareType");
        a.ProductAmount = State.money(amount);
        a.TotalAmount = State.money(amount);
        a.CreationTime = State.now();
        r.s.applyReturns.add(a);
        returned(r, a, 1);
        return Json.ok("售后申请已提交");
    }

    /** Adds (sign 1) or gives back (sign -1) a request's quantities to the order lines' ReturnQty. */
    private static void returned(Req r, State.ApplyReturn a, int sign) {
        State.Order o = r.s.order(a.OrderId);
        for (State.ApplyReturnDetail x : a.ApplyReturnOrderDetails) {
            State.OrderDetail d = o.detail(x.ProductCode);
            d.ReturnQty = String.valueOf(Integer.parseInt(d.ReturnQty) + sign * Integer.parseInt(x.Qty));
        }
    }

    private static JsonObject returnItem(State s, State.ApplyReturn a) {
        State.Order o = s.order(a.OrderId);
        JsonObject item = new JsonObject();
        item.addProperty("OrderId", a.ApplyReturnOrderId);
        item.addProperty("OrderCode", a.OrderCode);
        item.addProperty("MemberCode", a.MemberCode);
        item.addProperty("DeliveryOrderCode", "");
        item.addProperty("Kind", "0");
        item.addProperty("TotalAmount", a.TotalAmount);
        item.addProperty("ProductAmount", a.ProductAmount);
        item.addProperty("CreationTime", a.CreationTime);
        item.addProperty("Status", s.refresh(a).Status);
        item.addProperty("OrderType", o == null ? "2" : o.OrderType);
        item.addProperty("OrderTypeName", a.ApplyReturnOrderTypeName);
        item.addProperty("ExpressCompany", a.ExpressCompany);
        item.addProperty("ExpressSerialCode", a.ExpressCode);
        JsonArray details = new JsonArray();
        for (State.ApplyReturnDetail x : a.ApplyReturnOrderDetails) {
            JsonObject d = Json.object(x);
            d.addProperty("ReturnQty", "0");
            details.add(d);
        }
        item.add("OrderDetails", details);
        return item;
    }

    private static JsonObject returnType(String type, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("ApplyReturnOrderType", type);
        o.addProperty("ApplyReturnOrderTypeName", name);
        return o;
    }

    /** {Orders:[order], OrderDetails:[lines]}, both empty when there is no such order. */
    private static Json details(Req r, Json out, State.Order o) {
        return out.content("Orders", o == null ? Collections.emptyList() : Collections.singletonList(r.s.refresh(o)))
                .content("OrderDetails", o == null ? Collections.emptyList() : o.OrderDetails);
    }

    private static List<State.Order> mine(Req r) throws Req.Refused {
        String code = r.member().MemberCode;
        List<State.Order> list = State.where(r.s.orders, o -> o.MemberCode.equals(code));
        list.forEach(r.s::refresh);
        return list;
    }

    /** The session member's order by id or code, or null. */
    static State.Order find(Req r, String idOrCode) throws Req.Refused {
        State.Order o = r.s.order(idOrCode.trim());
        return o != null && o.MemberCode.equals(r.member().MemberCode) ? o : null;
    }

    static State.Order mustFind(Req r, String idOrCode) throws Req.Refused {
        State.Order o = find(r, idOrCode);
        if (o == null) {
            throw Req.fail("订单不存在");
        }
        return o;
    }

    private static State.ApplyReturn findReturn(Req r, String id) throws Req.Refused {
        State.ApplyReturn a = r.s.applyReturn(id.trim());
        return a != null && a.MemberCode.equals(r.member().MemberCode) ? a : null;
    }

    /** The order a payment request (PayOrder, AlipaySign, CreatPrePayOrder) is for: mine, valid and unpaid. */
    static State.Order payable(Req r, JsonObject j) throws Req.Refused {
        State.Order o = mustFind(r, str(j, "OrderId"));
        if (!State.isTrue(o.IsValid)) {
            throw Req.fail("订单已失效");
        }
        if (State.isTrue(o.IsPayed)) {
            throw Req.fail("订单已付款");
        }
        return o;
    }

    private static BigDecimal part(JsonObject j, String key) throws Req.Refused {
        BigDecimal d = str(j, key).isEmpty() ? BigDecimal.ZERO : State.dec(str(j, key));
        if (d == null || d.signum() < 0) {
            throw Req.fail("支付金额有误");
        }
        return d.setScale(2, RoundingMode.HALF_UP);
    }

    static List<State.Trace> traces(State s, String expressSerialCode) {
        State.Order o = s.orders.stream().filter(x -> !expressSerialCode.trim().isEmpty()
                && x.ExpressSerialCode.equals(expressSerialCode.trim())).findFirst().orElse(null);
        return o == null ? Collections.emptyList() : o.Traces;
    }

    /** "yyyy-MM-dd" of a date or time text in either separator style, "" when empty. */
    private static String day(String text) {
        String t = text.trim().replace('/', '-');
        return t.length() >= 10 ? t.substring(0, 10) : t;
    }

    private static boolean inDays(String time, String from, String to) {
        String d = day(time);
        return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
    }
}
