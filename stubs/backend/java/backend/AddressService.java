// Part of the backend stand-in: /AddressWebService.asmx, the member's
// delivery addresses, one of them the default.
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static backend.Json.str;

final class AddressService {
    private AddressService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        String p = "/AddressWebService.asmx/";
        m.put(p + "GetDefault", r -> Json.ok("").content("Addresss",
                State.where(valid(r), a -> State.isTrue(a.IsDefault))));
        m.put(p + "GetAddress", r -> Json.ok("").content("Addresss", valid(r)));
        m.put(p + "SetDefault", r -> {
            setDefault(r, address(r, r.p("addressId")));
            return Json.ok("已设为默认地址");
        });
        m.put(p + "Delete", r -> {
            State.Address a = address(r, r.p("addressId"));
            a.IsValid = "False";
            a.IsDefault = "False";
            return Json.ok("地址已删除");
        });
        m.put(p + "Save", r -> {
            JsonObject j = r.json("request");
            State.Member me = r.member();
            String id = str(j, "AddressId");
            if (str(j, "Consignee").trim().isEmpty() || str(j, "MobilePhone").trim().isEmpty() || str(j, "Address").trim().isEmpty()) {
                throw Req.fail("请填写完整的收货信息");
            }
            State.Address a = id.isEmpty() ? new State.Address() : address(r, id);
            if (id.isEmpty()) {
                a.AddressId = r.s.nextId();
                a.MemberCode = me.MemberCode;
                a.CreationTime = State.now();
                r.s.addresses.add(a);
            }
            a.Consignee = str(j, "Consignee").trim();
            a.MobilePhone = str(j, "MobilePhone").trim();
            a.Province = str(j, "Province");
            a.City = str(j, "City");
            a.County = str(j, "County");
            a.Town = str(j, "Town");
            a.ProvinceId = or0(str(j, "ProvinceId"));
            a.CityId = or0(str(j, "CityId"));
            a.CountyId = or0(str(j, "CountyId"));
            a.TownId = or0(str(j, "TownId"));
            a.Address = str(j, "Address").trim();
            if (State.isTrue(str(j, "IsDefault"))) {
                setDefault(r, a);
            } else {
                a.IsDefault = "False";
            }
            return Json.ok("地址已保存");
        });
    }

    private static String or0(String id) {
        return id.isEmpty() ? "0" : id;
    }

    private static List<State.Address> valid(Req r) throws Req.Refused {
        String code = r.member().MemberCode;
        return State.where(r.s.addresses, a -> a.MemberCode.equals(code) && State.isTrue(a.IsValid));
    }

    static State.Address address(Req r, String id) throws Req.Refused {
        return valid(r).stream().filter(a -> a.AddressId.equals(id)).findFirst()
                .orElseThrow(() -> Req.fail("地址不存在"));
    }

    private static void setDefault(Req r, State.Address chosen) throws Req.Refused {
        for (State.Address a : valid(r)) {
            a.IsDefault = State.flag(a == chosen);
        }
    }
}
