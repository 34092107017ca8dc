// Part of the backend stand-in: /WxPay/WeiXinPayOLWebService.asmx. WeChat Pay
// is a plain stand-in: the prepay call answers the fields the app hands to WeChat, and no payment
// ever completes, so the order stays unpaid.
package backend;

import java.util.Map;
import java.util.UUID;

final class WeiXinPayOLService {
    private WeiXinPayOLService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        m.put("/WxPay/WeiXinPayOLWebService.asmx/CreatPrePayOrder", r -> {
            State.Order o = OrderService.payable(r, r.json("requestJson"));
            return Json.ok("")
                    .put("appid", "wx-stand-in")
                    .put("partnerid", "stand-in")
                    .put("prepayid", "wx-prepay-" + o.OrderCode + "-" + r.s.nextId())
                    .put("noncestr", UUID.randomUUID().toString().replace("-", ""))
                    .put("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                    .put("package", "Sign=WXPay")
                    .put("sign", "stand-in-unsigned");
        });
    }
}
