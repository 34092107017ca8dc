// Part of the backend stand-in: /ApplyCashWebService.asmx, withdrawals of the
// bonus wallet to a bank card: the amount is taken from the wallet and held pending audit.
package backend;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

final class ApplyCashService {
    private ApplyCashService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        String p = "/ApplyCashWebService.asmx/";
        m.put(p + "GetApplyCashBankCard", r -> {
            List<State.BankCard> cards = BankCardService.cards(r);
            return Json.ok(cards.isEmpty() ? "请先添加银行卡" : "").content("BankCards", cards);
        });
        m.put(p + "SaveApplyCashOrder", r -> {
            State.Member me = r.member();
            State.BankCard card = BankCardService.cards(r).stream().filter(c -> c.BankCardId.equals(r.p("bankCardId")))
                    .findFirst().orElseThrow(() -> Req.fail("请选择银行卡"));
            BigDecimal amount = r.amount(r.p("amount"));
            if (r.s.balance(me, "2").compareTo(amount) < 0) {
                throw Req.fail("可提现奖金不足");
            }
            State.ApplyCash a = new State.ApplyCash();
            a.ApplyCashId = r.s.nextId();
            a.ApplyCashCode = State.code("TX", a.ApplyCashId);
            a.MemberCode = me.MemberCode;
            a.FullName = me.FullName;
            a.MobilePhone = me.MobilePhone;
            a.BankCardId = card.BankCardId;
            a.BankName = card.BankName;
            a.BankAccountName = card.BankAccountName;
            a.BankAccountNumber = card.BankAccountNumber;
            a.WalletTypeName = r.s.walletTypeName("2");
            a.Amount = State.money(amount);
            BigDecimal tax = amount.multiply(State.decOr0(r.s.param("ApplyCashFeeRate")));
            a.TaxAmount = State.money(tax);
            a.IssueAmount = State.money(amount.subtract(tax));
            a.Remark = r.p("remark");
            a.CreationTime = State.now();
            r.s.applyCashs.add(a);
            r.s.move(me, "2", amount.negate(), "4", "提现", "提现申请 " + a.ApplyCashCode + "（待审核）", a.ApplyCashCode);
            return Json.ok("提现申请已提交，请等待审核");
        });
        m.put(p + "Query", r -> {
            String code = r.member().MemberCode;
            return Json.ok("").content("ApplyCashs", r.page(State.where(State.newestFirst(r.s.applyCashs),
                    a -> a.MemberCode.equals(code) && a.ApplyCashCode.contains(r.p("applyCashCode").trim()))));
        });
    }
}
