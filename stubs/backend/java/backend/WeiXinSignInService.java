// Part of the backend stand-in: /WxPay/WeiXinSignInWebService.asmx. WeChat
// itself is a plain stand-in here: an authorisation code turns into openid "openid-" + code.
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Json.str;

final class WeiXinSignInService {
    private WeiXinSignInService() {
    }

    /**
     * Unlike WeChat, which exchanges an authorisation code with its servers for an openid that
     * stays the same for a user across sign-ins, this stub derives the openid from the trimmed
     * code alone, so a different code for the same user gives a different openid.
     */
    static String openId(String code) throws Req.Refused {
        if (code.trim().isEmpty()) {
            throw Req.fail("微信授权失败");
        }
        return "openid-" + code.trim();
    }

    static void register(Map<String, Backend.Handler> m) {
        String p = "/WxPay/WeiXinSignInWebService.asmx/";
        m.put(p + "WeiXinSignInByCode", r -> {
            String openId = openId(r.p("code"));
            State.Member me = r.s.memberByOpenId(openId);
            if (me == null) {
                return Json.ok("请绑定手机号").put("isregister", "1").put("openid", openId);
            }
            r.login(me);
            return Json.ok("登录成功").put("isregister", "0").put("openid", openId);
        });
        m.put(p + "WeiXinRegisterSendSMS", r -> {
            if (r.p("openId").isEmpty()) {
                throw Req.fail("微信授权已失效，请重新授权");
            }
            r.s.sendSms(r.phone("mobilePhone"));
            return Json.ok("验证码已发送");
        });
        m.put(p + "WeiXinRegisterCheckMobile", r -> {
            String openId = r.p("openId");
            String phone = r.p("mobilePhone").trim();
            r.s.checkSms(phone, r.p("mobileCode"));
            State.Member me = r.s.member(phone);
            if (me == null) {
                r.s.wxVerified.put(openId, phone);
                return Json.ok("验证成功，请填写邀请码完成注册").put("isregister", "1");
            }
            bind(r, me, openId);
            r.login(me);
            return Json.ok("登录成功").put("isregister", "0");
        });
        m.put(p + "WeiXinRegisterLoginByOpenIdNew", r -> {
            JsonObject j = r.json("request");
            String openId = str(j, "openId");
            String phone = str(j, "mobilePhone").trim();
            if (openId.isEmpty() || !phone.equals(r.s.wxVerified.get(openId))) {
                throw Req.fail("请先验证手机号");
            }
            State.Member me = r.s.register(phone, str(j, "password"), str(j, "recommendCode").trim(), "", true);
            bind(r, me, openId);
            r.s.wxVerified.remove(openId);
            r.login(me);
            return Json.ok("注册成功");
        });
        m.put(p + "BindingWebChat", r -> {
            bind(r, r.member(), openId(r.p("code")));
            return Json.ok("微信绑定成功");
        });
        m.put(p + "UntyingWebChat", r -> {
            r.member().OpenId = "";
            return Json.ok("微信已解绑");
        });
    }

    private static void bind(Req r, State.Member me, String openId) throws Req.Refused {
        State.Member other = r.s.memberByOpenId(openId);
        if (other != null && other != me) {
            throw Req.fail("该微信已绑定其他账号");
        }
        if (!me.OpenId.isEmpty() && !me.OpenId.equals(openId)) {
            throw Req.fail("该账号已绑定其他微信");
        }
        me.OpenId = openId;
    }
}
