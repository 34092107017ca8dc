// Part of the backend stand-in: /WalletExchangeWebService.asmx, transfers of
// a wallet's balance from the session member to another member.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import static backend.Json.str;

final class WalletExchangeService {
    private WalletExchangeService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        String p = "/WalletExchangeWebService.asmx/";
        m.put(p + "GetWalletExchangeType", r -> Json.ok("").put("WalletExchangeTypes", Json.array(r.s.walletExchangeTypes)));
        m.put(p + "SaveWalletExchangeOrder", r -> {
            State.Member me = r.member();
            JsonObject type = r.s.walletExchangeTypes.stream().filter(t -> str(t, "WalletExchangeType").equals(r.p("exchangeType")))
                    .findFirst().orElseThrow(() -> Req.fail("请选择转账类型"));
            State.Member to = r.s.member(r.p("toMemberCode"));
            if (to == null || !to.MemberCode.equals(r.p("toMemberCode").trim())) {
                throw Req.fail("收款会员不存在");
            }
            if (to == me) {
                throw Req.fail("不能转账给自己");
            }
            BigDecimal amount = r.amount(r.p("amount"));
            String wallet = str(type, "WalletExchangeType");
            if (r.s.balance(me, wallet).compareTo(amount) < 0) {
                throw Req.fail(r.s.walletTypeName(wallet) + "余额不足");
            }
            State.WalletExchange x = new State.WalletExchange();
            x.WalletExchangeId = r.s.nextId();
            x.WalletExchangeCode = State.code("ZZ", x.WalletExchangeId);
            x.FromMemberCode = me.MemberCode;
            x.FromMemberName = me.FullName;
            x.FromNickName = me.NickName;
            x.ToMemberCode = to.MemberCode;
            x.ToMemberName = to.FullName;
            x.ToNickName = to.NickName;
            x.WalletExchangeType = wallet;
            x.WalletExchangeTypeName = str(type, "WalletExchangeTypeName");
            x.Amount = State.money(amount);
            x.Remark = r.p("remark");
            x.CreationTime = State.now();
            r.s.walletExchanges.add(x);
            r.s.move(me, wallet, amount.negate(), "2", "转账转出", "转给 " + to.MemberCode + " " + x.Remark, x.WalletExchangeCode);
            r.s.move(to, wallet, amount, "3", "转账转入", "来自 " + me.MemberCode + " " + x.Remark, x.WalletExchangeCode);
            return Json.ok("转账成功");
        });
        m.put(p + "QueryWalletExchangeOrderList", r -> {
            String code = r.member().MemberCode;
            List<State.WalletExchange> list = State.where(State.newestFirst(r.s.walletExchanges),
                    x -> (x.FromMemberCode.equals(code) || x.ToMemberCode.equals(code))
                            && x.WalletExchangeCode.contains(r.p("walletExchangeCode").trim())
                            && (r.p("walletType").isEmpty() || x.WalletExchangeType.equals(r.p("walletType")))
                            && x.ToMemberCode.contains(r.p("toMemberCode").trim())
                            && x.ToMemberName.contains(r.p("ToMemberName").trim()));
            return Json.ok("").content("WalletExchanges", r.page(list));
        });
    }
}
