// Part of the backend stand-in: /WalletBillWebService.asmx, the member's
// wallet balances and the bills every balance change writes.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Json.str;

final class WalletBillService {
    private WalletBillService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        String p = "/WalletBillWebService.asmx/";
        m.put(p + "GetWalletBalance", r -> {
            State.Member me = r.member();
            List<JsonObject> balances = new ArrayList<>();
            for (JsonObject type : r.s.walletTypes) {
                JsonObject b = type.deepCopy();
                b.addProperty("Amount", State.money(r.s.balance(me, str(type, "WalletType"))));
                balances.add(b);
            }
            return Json.ok("").content("WalletBalances", balances);
        });
        m.put(p + "Query", r -> {
            String code = r.member().MemberCode;
            List<State.WalletBill> bills = State.where(State.newestFirst(r.s.walletBills), b -> b.MemberCode.equals(code)
                    && b.WalletBillCode.contains(r.p("walletBillCode").trim())
                    && (r.p("walletType").isEmpty() || b.WalletType.equals(r.p("walletType")))
                    && (r.p("billType").isEmpty() || b.BillType.equals(r.p("billType"))));
            return Json.ok("").content("WalletBills", r.page(bills));
        });
    }
}
