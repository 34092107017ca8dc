// Part of the backend stand-in: /DeliveryOrderWebService.asmx, the shipment
// of an order and its courier events (the courier's tracking service is a plain stand-in: the
// events are those the stand-in holds for the tracking number).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DeliveryOrderService {
    private DeliveryOrderService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        String p = "/DeliveryOrderWebService.asmx/";
        m.put(p + "GetDeliveryOrder", r -> {
            String code = r.p("deliveryOrderCode").trim();
            String member = r.member().MemberCode;
            List<JsonObject> list = new ArrayList<>();
            for (State.Order o : r.s.orders) {
                if (!code.isEmpty() && o.DeliveryOrderCode.equals(code) && o.MemberCode.equals(member)) {
                    JsonObject d = new JsonObject();
                    d.addProperty("DeliveryOrderCode", o.DeliveryOrderCode);
                    d.addProperty("OrderCode", o.OrderCode);
                    d.addProperty("ExpressCompany", o.ExpressCompany);
                    d.addProperty("ExpressSerialCode", o.ExpressSerialCode);
                    d.addProperty("DeliveryDate", o.DeliveryDate);
                    list.add(d);
                }
            }
            return Json.ok("").content("DeliveryOrders", list);
        });
        m.put(p + "GetLogisticInformation", r -> Json.ok("")
                .put("Traces", Json.array(OrderService.traces(r.s, r.p("logisticNo"))))
                .put("LogisticCode", r.p("logisticNo")).put("ShipperCode", r.p("logisticName")));
    }
}
