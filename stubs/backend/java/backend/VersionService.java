// Part of the backend stand-in: /VersionWebService.asmx, the latest Android
// release (first of the seeded versions).
package backend;

import java.util.Map;

final class VersionService {
    private VersionService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        m.put("/VersionWebService.asmx/GetLastVersionNew", r -> Json.ok("").content("Versions", r.s.versions));
    }
}
