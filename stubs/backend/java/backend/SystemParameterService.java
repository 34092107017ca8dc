// Part of the backend stand-in: /SystemParameterWebService.asmx, the
// key/value settings of seed.json (MallOrderPayByMaxBonusRate etc.).
package backend;

import java.util.Map;

final class SystemParameterService {
    private SystemParameterService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        m.put("/SystemParameterWebService.asmx/QuerySystemParameter", r -> {
            String value = r.s.systemParameters.get(r.p("key"));
            if (value == null) {
                throw Req.fail("参数不存在：" + r.p("key"));
            }
            return Json.ok("").put("parametervalue", value);
        });
    }
}
