// Part of the backend stand-in: /AuthenticationWebService.asmx, login,
// registration, made-up SMS codes, the login and pay passwords, and the session cookie.
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Json.str;

final class AuthenticationService {
    private AuthenticationService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        String p = "/AuthenticationWebService.asmx/";
        m.put(p + "RegisterSendSMS", r -> {
            String phone = r.phone("mobilePhone");
            if (r.s.member(phone) != null) {
                throw Req.fail("该手机号已注册");
            }
            r.s.sendSms(phone);
            return Json.ok("验证码已发送");
        });
        m.put(p + "Register", r -> {
            JsonObject j = r.json("requestJson");
            String phone = str(j, "MobilePhone").trim();
            r.s.checkSms(phone, str(j, "ValidCode"));
            r.s.register(phone, str(j, "Password"), "", str(j, "FullName").trim(), false);
            return Json.ok("注册成功，请登录");
        });
        m.put(p + "RegisterAndLoginByPhone", r -> {
            JsonObject j = r.json("request");
            String phone = str(j, "MobilePhone").trim();
            r.s.checkSms(phone, str(j, "ValidCode"));
            r.login(r.s.register(phone, str(j, "Password"), str(j, "RecommenderMemberCode").trim(), "", true));
            return Json.ok("注册成功");
        });
        m.put(p + "LoginByMobilePhone", r -> {
            r.s.sendSms(r.phone("mobilePhone"));
            return Json.ok("验证码已发送");
        });
        m.put(p + "LoginMobilePhoneBySendSMS", r -> {
            String phone = r.p("mobilePhone").trim();
            r.s.checkSms(phone, r.p("mobilePhoneCode"));
            State.Member me = r.s.member(phone);
            if (me == null) {
                // Not registered yet: RegisterAndLoginByPhone follows with the same code.
                return Json.ok("验证成功，请填写邀请码完成注册").put("isregister", "1");
            }
            r.login(me);
            return Json.ok("登录成功").put("isregister", "0");
        });
        m.put(p + "Authenticate", r -> {
            State.Member me = r.s.member(r.p("userName"));
            if (me == null || !me.Password.equals(r.p("password"))) {
                throw Req.fail("用户名或密码错误");
            }
            r.login(me);
            return Json.ok("登录成功");
        });
        m.put(p + "ChangePwdSendSMS", r -> sendToMember(r));
        m.put(p + "ChangeSecPwdSendSMS", r -> sendToMember(r));
        m.put(p + "ChangePwdSendCheck", r -> {
            State.Member me = r.member();
            r.s.checkSms(me.MobilePhone, r.p("mobilePhoneCode"));
            me.Password = newPassword(r.p("newPassword"));
            return Json.ok("登录密码修改成功");
        });
        m.put(p + "ChangeSecPwdSendCheck", r -> {
            State.Member me = r.member();
            r.s.checkSms(me.MobilePhone, r.p("mobilePhoneCode"));
            me.PayPassword = newPassword(r.p("newSecPassword"));
            return Json.ok("支付密码设置成功");
        });
        m.put(p + "SetSecondPassword", r -> {
            r.member().PayPassword = newPassword(r.p("newPassword"));
            return Json.ok("支付密码设置成功");
        });
        m.put(p + "AuthenticateSecondPassword", r -> {
            State.Member me = r.member();
            if (me.PayPassword.isEmpty()) {
                throw Req.fail("请先设置支付密码");
            }
            if (!me.PayPassword.equals(r.p("secondPassword"))) {
                throw Req.fail("支付密码错误");
            }
            return Json.ok("支付密码验证成功");
        });
        m.put(p + "LoginOut", r -> {
            r.logout();
            return Json.ok("已退出登录");
        });
    }

    private static Json sendToMember(Req r) throws Req.Refused {
        String phone = r.member().MobilePhone;
        r.s.sendSms(phone);
        return Json.ok("验证码已发送至 " + phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4));
    }

    private static String newPassword(String password) throws Req.Refused {
        if (password.isEmpty()) {
            throw Req.fail("请输入新密码");
        }
        return password;
    }
}
