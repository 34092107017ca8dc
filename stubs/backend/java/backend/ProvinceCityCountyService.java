// Part of the backend stand-in: /ProvinceCityCountyWebService.asmx, the
// region tree (province, city, county, town) of seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ProvinceCityCountyService {
    private ProvinceCityCountyService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        String p = "/ProvinceCityCountyWebService.asmx/";
        m.put(p + "QueryProvince", r -> Json.ok("").content("Provinces", flat(r.s.regions)));
        m.put(p + "QueryCityByProvince", r -> Json.ok("").content("Citys",
                flat(children(r.s.regions, "ProvinceId", r.p("provinceId"), "Citys"))));
        m.put(p + "QueryCountyByCity", r -> Json.ok("").content("Countys",
                flat(children(r.s.regions, "CityId", r.p("cityId"), "Countys"))));
        m.put(p + "QueryTownByCounty", r -> Json.ok("").content("Towns",
                flat(children(r.s.regions, "CountyId", r.p("countyId"), "Towns"))));
    }

    /** The childKey array of the node whose idKey is id, searched through the whole tree. */
    private static JsonArray children(JsonArray level, String idKey, String id, String childKey) {
        for (JsonElement e : level) {
            JsonObject node = e.getAsJsonObject();
            if (Json.str(node, idKey).equals(id) && node.has(childKey)) {
                return node.getAsJsonArray(childKey);
            }
            for (Map.Entry<String, JsonElement> kv : node.entrySet()) {
                if (kv.getValue().isJsonArray()) {
                    JsonArray found = children(kv.getValue().getAsJsonArray(), idKey, id, childKey);
                    if (found.size() > 0) {
                        return found;
                    }
                }
            }
        }
        return new JsonArray();
    }

    /** The nodes without their nested levels. */
    private static List<JsonObject> flat(JsonArray nodes) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : nodes) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
                if (!kv.getValue().isJsonArray()) {
                    copy.add(kv.getKey(), kv.getValue());
                }
            }
            out.add(copy);
        }
        return out;
    }
}
