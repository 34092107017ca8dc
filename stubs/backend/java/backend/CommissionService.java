// Part of the backend stand-in: /CommissionWebService.asmx, the member's
// income summaries: bonus records and commission periods come from seed.json, balances, red
// packets and savings from what the stand-in holds.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static backend.Json.str;

final class CommissionService {
    private CommissionService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        String p = "/CommissionWebService.asmx/";
        m.put(p + "QuerySummaryBonus", r -> {
            State.Member me = r.member();
            // Self-purchase savings: the app shows 20% of a product's PV as the saving.
            BigDecimal saved = BigDecimal.ZERO;
            for (State.Order o : r.s.orders) {
                if (o.MemberCode.equals(me.MemberCode) && State.isTrue(o.IsPayed)) {
                    saved = saved.add(State.decOr0(o.ProductPV).multiply(new BigDecimal("0.2")));
                }
            }
            List<State.RedPackage> packets = State.where(r.s.redPackages, x -> x.MemberCode.equals(me.MemberCode));
            BigDecimal packetAmount = packets.stream().map(x -> State.decOr0(x.Amount)).reduce(BigDecimal.ZERO, BigDecimal::add);
            return Json.ok("").put("selfamount", State.money(saved)).put("ysamount", State.money(packetAmount))
                    .put("yscount", String.valueOf(packets.size()));
        });
        m.put(p + "QueryNoReadSalesBonus", r -> Json.ok("").content("SalesBonuss", State.where(mine(r, r.s.salesBonuses),
                b -> !State.isTrue(str(b, "IsRead")))));
        m.put(p + "QuerySummaryBalance", r -> {
            State.Member me = r.member();
            BigDecimal total = mine(r, r.s.summaryBonuses).stream().map(b -> State.decOr0(str(b, "Amount")))
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            return Json.ok("")
                    .put("bonusbalance", State.money(r.s.balance(me, "2")))
                    .put("bonustotalamount", State.money(total))
                    .put("applycashamount", State.money(State.where(r.s.applyCashs, a -> a.MemberCode.equals(me.MemberCode))
                            .stream().map(a -> State.decOr0(a.Amount)).reduce(BigDecimal.ZERO, BigDecimal::add)))
                    .put("yscount", String.valueOf(State.where(r.s.redPackages, x -> x.MemberCode.equals(me.MemberCode)).size()))
                    .put("ecbalance", State.money(r.s.balance(me, "1")))
                    .put("profitbalance", State.money(r.s.balance(me, "3")));
        });
        m.put(p + "Query", r -> Json.ok("").content("DualCommissions", r.page(mine(r, r.s.dualCommissions))));
        m.put(p + "QuerySummaryBonusList", r -> Json.ok("").content("SummaryBonuss", r.page(mine(r, r.s.summaryBonuses))));
    }

    /** The session member's records of a seeded list, newest first as seeded. */
    private static List<JsonObject> mine(Req r, List<JsonObject> records) throws Req.Refused {
        String code = r.member().MemberCode;
        return State.where(records, b -> str(b, "MemberCode").equals(code));
    }
}
