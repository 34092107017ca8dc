// Part of the backend stand-in: /RedPackageWebService.asmx, the VIP red
// packet draw. Outcomes follow the seeded redPackageAmounts in turn ("0.00" = no prize); a prize is
// recorded and credited to the bonus wallet.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RedPackageService {
    private RedPackageService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        String p = "/RedPackageWebService.asmx/";
        m.put(p + "GetRedPackageDetail", r -> {
            State.Member me = r.member();
            int left = Integer.parseInt(me.RedPackageCountBalance);
            if (left <= 0) {
                throw Req.fail("1", "红包次数已用完");
            }
            me.RedPackageCountBalance = String.valueOf(left - 1);
            BigDecimal amount = State.decOr0(r.s.redPackageAmounts.get(r.s.redPackageDraws++ % r.s.redPackageAmounts.size()));
            if (amount.signum() <= 0) {
                throw Req.fail("2", "很遗憾，没有抽中");
            }
            State.RedPackage packet = new State.RedPackage();
            packet.RedPackageDetailId = r.s.nextId();
            packet.MemberCode = me.MemberCode;
            packet.MemberName = me.displayName();
            packet.Amount = State.money(amount);
            packet.IsVIP = State.flag(Integer.parseInt(me.MemberBand) > 0);
            packet.CreationTime = State.now();
            r.s.redPackages.add(packet);
            r.s.move(me, "2", amount, "5", "红包", "VIP红包", "HB" + packet.RedPackageDetailId);
            return Json.ok("恭喜中奖").content("RedPackageDetails", Collections.singletonList(packet));
        });
        m.put(p + "GetVIPRedPackageStyle", r -> Json.ok("").put("sRedPackageUrl", Json.array(r.s.redPackageStyles)));
        m.put(p + "QueryRedPackageDetail", r -> {
            String code = r.member().MemberCode;
            return Json.ok("").content("RedPackageDetails", State.newestFirst(State.where(r.s.redPackages, x -> x.MemberCode.equals(code))));
        });
        m.put(p + "QueryRedPackageDetailNew", r -> {
            // The ranking: members by their total winnings.
            Map<String, BigDecimal> totals = new LinkedHashMap<>();
            for (State.RedPackage x : r.s.redPackages) {
                totals.merge(x.MemberCode, State.decOr0(x.Amount), BigDecimal::add);
            }
            List<Map.Entry<String, BigDecimal>> ranked = new ArrayList<>(totals.entrySet());
            ranked.sort((a, b) -> b.getValue().compareTo(a.getValue()));
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<String, BigDecimal> e : ranked) {
                State.Member who = r.s.member(e.getKey());
                JsonObject row = new JsonObject();
                row.addProperty("PostionIndex", String.valueOf(rows.size() + 1));
                row.addProperty("MemberCode", e.getKey());
                row.addProperty("FullName", who == null ? e.getKey() : who.displayName());
                row.addProperty("TotalAmount", State.money(e.getValue()));
                row.addProperty("HeadImgUrl", who == null ? "" : who.HeadImgUrl);
                rows.add(row);
            }
            return Json.ok("").content("TopRedPackageDetails", r.page(rows)).put("recordcount", String.valueOf(r.s.redPackages.size()));
        });
        m.put(p + "QueryVIPRedPackage", r -> Json.ok("").put("vipamount", r.s.param("VIPRedPackageMaxAmount")));
    }
}
