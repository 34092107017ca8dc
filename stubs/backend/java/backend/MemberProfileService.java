// Part of the backend stand-in: /MemberProfileWebService.asmx, the session
// member's profile, head image, real-name record and team.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static backend.Json.str;

final class MemberProfileService {
    private MemberProfileService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        String p = "/MemberProfileWebService.asmx/";
        m.put(p + "GetMemberProfile", r -> Json.ok("").content("MemberProfiles",
                Collections.singletonList(r.s.refresh(r.member()))));
        m.put(p + "GetKefuTip", r -> Json.ok("").content(Json.tree(r.s.param("KefuTip"))));
        m.put(p + "GetMemberBand", r -> Json.ok("").content("MemberBands", r.s.memberBands));
        m.put(p + "IsforceRealProfile", r -> {
            State.RealProfile rp = r.s.realProfile(r.member().MemberCode);
            boolean passed = rp != null && State.isTrue(rp.IsValid) && State.isTrue(rp.IsPass);
            return Json.ok("").put("isforce", State.flag(State.isTrue(r.s.param("IsForceRealProfile")) && !passed));
        });
        m.put(p + "GetRealProfile", r -> {
            State.RealProfile rp = r.s.realProfile(r.member().MemberCode);
            return Json.ok("").content("RealProfiles", rp == null ? Collections.emptyList() : Collections.singletonList(rp));
        });
        m.put(p + "Modify", r -> {
            JsonObject j = r.json("request");
            State.Member me = r.member();
            me.FullName = j.has("FullName") ? str(j, "FullName").trim() : me.FullName;
            me.NickName = j.has("NickName") ? str(j, "NickName").trim() : me.NickName;
            me.IDCard = j.has("IDCard") ? str(j, "IDCard").trim() : me.IDCard;
            me.Gender = j.has("Gender") ? str(j, "Gender") : me.Gender;
            me.BirthDate = j.has("BirthDate") ? str(j, "BirthDate").trim() : me.BirthDate;
            return Json.ok("资料修改成功");
        });
        m.put(p + "SaveRealProfile", r -> {
            JsonObject j = r.json("request");
            State.Member me = r.member();
            if (str(j, "FullName").trim().isEmpty() || str(j, "IDCard").trim().isEmpty()) {
                throw Req.fail("请填写姓名和身份证号");
            }
            if (str(j, "IDCardImage").isEmpty() || str(j, "IDCardBackImage").isEmpty()) {
                throw Req.fail("请上传身份证正反面照片");
            }
            State.RealProfile rp = r.s.realProfile(me.MemberCode);
            if (rp != null && State.isTrue(rp.IsPass)) {
                throw Req.fail("实名认证已通过");
            }
            if (rp == null) {
                rp = new State.RealProfile();
                rp.RealProfileId = r.s.nextId();
                rp.MemberCode = me.MemberCode;
                r.s.realProfiles.add(rp);
            }
            rp.FullName = str(j, "FullName").trim();
            rp.IDCard = str(j, "IDCard").trim();
            rp.IDCardImage = r.url("/Images/RealProfile/" + str(j, "IDCardImage"));
            rp.IDCardBackImage = r.url("/Images/RealProfile/" + str(j, "IDCardBackImage"));
            rp.Status = "审核中";
            rp.IsValid = "True";
            rp.IsPass = "False";
            rp.IsAudited = "False";
            rp.CreationTime = State.now();
            return Json.ok("实名资料已提交，请等待审核");
        });
        m.put(p + "QueryShopMember", r -> {
            String code = r.member().MemberCode;
            List<JsonObject> team = new ArrayList<>();
            for (State.Member x : State.newestFirst(State.where(r.s.members, x -> x.RecommenderMemberCode.equals(code)))) {
                JsonObject o = new JsonObject();
                o.addProperty("MemberCode", x.MemberCode);
                o.addProperty("FullName", x.displayName());
                o.addProperty("MobilePhone", x.MobilePhone);
                o.addProperty("MemberBandName", r.s.refresh(x).MemberBandName);
                o.addProperty("RecommenderMemberCode", code);
                o.addProperty("CreationTime", x.CreationTime.replace('/', '-'));
                team.add(o);
            }
            return Json.ok("").content("ShopMembers", r.page(team));
        });
        m.put(p + "UpdateHeadImgUrl", r -> {
            State.Member me = r.member();
            me.HeadImgUrl = r.url(store(r, "/Images/HeadImg/", me.MemberCode + "_" + r.s.nextId() + ".jpg"));
            return Json.ok("头像修改成功");
        });
        m.put(p + "UploadRealProfileImages", r -> {
            String name = r.member().MemberCode + "_" + r.s.nextId() + ".jpg";
            return Json.ok("上传成功").put("url", r.url(store(r, "/Images/RealProfile/", name))).put("filename", name);
        });
    }

    /** Keeps the Base64 JPEG of the "images" parameter under folder + name and returns that path. */
    static String store(Req r, String folder, String name) throws Req.Refused {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(r.p("images"));
        } catch (IllegalArgumentException e) {
            throw Req.fail("图片数据有误");
        }
        if (bytes.length == 0) {
            throw Req.fail("请选择图片");
        }
        r.s.files.put(folder + name, bytes);
        return folder + name;
    }
}
