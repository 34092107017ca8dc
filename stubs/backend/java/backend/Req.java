// Part of the backend stand-in: one web-method call, with its form
// parameters, its session and the cookies to set on the answer.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Req {
    static final String COOKIE = "SessionId";

    /** A refused input: answered as HTTP 200 with this result code and message. */
    static final class Refused extends Exception {
        private static final long serialVersionUID = 1L;
        final String code;

        Refused(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    final State s;
    final String host;
    final Map<String, String> params;
    final String token;
    final List<String> cookies = new ArrayList<>();

    Req(State s, String host, Map<String, String> params, String token) {
        this.s = s;
        this.host = host;
        this.params = params;
        this.token = token;
    }

    /** A form parameter, "" when absent. */
    String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    static Refused fail(String message) {
        return new Refused("1", message);
    }

    static Refused fail(String code, String message) {
        return new Refused(code, message);
    }

    /** The session member; result "100" when there is no live session. */
    State.Member member() throws Refused {
        String code = token == null ? null : s.sessions.get(token);
        State.Member m = code == null ? null : s.member(code);
        if (m == null) {
            throw fail("100", "登录已失效，请重新登录");
        }
        return m;
    }

    void login(State.Member m) {
        String t = UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(t, m.MemberCode);
        cookies.add(COOKIE + "=" + t + "; Path=/; HttpOnly");
    }

    void logout() {
        if (token != null) {
            s.sessions.remove(token);
        }
    }

    /** A parameter holding a JSON object (request / requestJson). */
    JsonObject json(String name) throws Refused {
        try {
            JsonElement e = JsonParser.parseString(p(name));
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw fail("请求数据格式错误");
    }

    String phone(String name) throws Refused {
        String phone = p(name).trim();
        if (!phone.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        return phone;
    }

    /** A positive amount, at most two decimals. */
    BigDecimal amount(String text) throws Refused {
        BigDecimal a = State.dec(text);
        if (a == null || a.signum() <= 0 || a.stripTrailingZeros().scale() > 2) {
            throw fail("请输入正确的金额");
        }
        return a;
    }

    /** One page of a list, by the 1-based currentPageIndex and pageSize the client sends. */
    <T> List<T> page(List<T> all) {
        int size = number(p("pageSize"), 10);
        int index = Math.max(1, number(p("currentPageIndex"), 1));
        int from = (index - 1) * size;
        return size <= 0 || from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The address other clients reach an uploaded or generated file at. */
    String url(String path) {
        return host + path;
    }
}
