// Part of the backend stand-in: /Alipay/AlipayWebService.asmx. Alipay is a
// plain stand-in: the sign call answers an order string, and no payment ever completes, so the
// order stays unpaid.
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Json.str;

final class AlipayService {
    private AlipayService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        m.put("/Alipay/AlipayWebService.asmx/AlipaySign", r -> {
            JsonObject j = r.json("requestJson");
            State.Order o = OrderService.payable(r, j);
            String order = "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + o.OrderCode
                    + "&total_amount=" + str(j, "PayAmountByCash") + "&sign_type=RSA2&sign=stand-in-unsigned";
            return Json.ok("").put("alipay", order);
        });
    }
}
