// Part of the backend stand-in: /BankCardWebService.asmx, the member's bank
// cards (IsValidBankCard is how the app deletes one) and the bank list.
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static backend.Json.str;

final class BankCardService {
    private BankCardService() {
    }

    static List<State.BankCard> cards(Req r) throws Req.Refused {
        String code = r.member().MemberCode;
        return State.where(r.s.bankCards, c -> c.MemberCode.equals(code) && State.isTrue(c.IsValid));
    }

    static void register(Map<String, Backend.Handler> m) {
        String p = "/BankCardWebService.asmx/";
        m.put(p + "GetBank", r -> Json.ok("").content("Banks", r.s.banks));
        m.put(p + "GetBankCard", r -> Json.ok("").content("BankCards", cards(r)));
        m.put(p + "IsValidBankCard", r -> {
            State.BankCard card = cards(r).stream().filter(c -> c.BankCardId.equals(r.p("bankCardId")))
                    .findFirst().orElseThrow(() -> Req.fail("银行卡不存在"));
            card.IsValid = "False";
            return Json.ok("银行卡已删除");
        });
        m.put(p + "Save", r -> {
            JsonObject j = r.json("request");
            State.Member me = r.member();
            JsonObject bank = r.s.banks.stream().filter(b -> str(b, "BankName").equals(str(j, "BankName")))
                    .findFirst().orElseThrow(() -> Req.fail("请选择开户银行"));
            String number = str(j, "BankAccountNumber").replace(" ", "");
            if (!number.matches("\\d{12,19}")) {
                throw Req.fail("请输入正确的银行卡号");
            }
            State.BankCard card = new State.BankCard();
            card.BankCardId = r.s.nextId();
            card.MemberCode = me.MemberCode;
            card.BankName = str(bank, "BankName");
            card.BankAccountName = str(j, "BankAccountName").isEmpty() ? me.displayName() : str(j, "BankAccountName");
            card.BankAccountNumber = number;
            card.BankBranchName = str(j, "BankBranchName");
            card.Province = str(j, "Province");
            card.City = str(j, "City");
            card.County = str(j, "County");
            card.Logo1 = str(bank, "Logo");
            card.Logo2 = str(bank, "Logo");
            card.Color = str(bank, "Color");
            card.CreationTime = State.now();
            r.s.bankCards.add(card);
            return Json.ok("银行卡添加成功");
        });
    }
}
