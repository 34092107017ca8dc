// Part of the backend stand-in: /AdvertisementWebService.asmx, the home
// banner (type 2) and feed (type 1) slots of seed.json, each filled from the product it points at.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Json.str;

final class AdvertisementService {
    private AdvertisementService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        String p = "/AdvertisementWebService.asmx/";
        m.put(p + "QueryProducts", r -> {
            String category = r.p("productCategoryId");
            List<JsonObject> ads = new ArrayList<>();
            for (JsonObject ad : r.s.advertisements) {
                State.Product product = r.s.product(str(ad, "ProductCode"));
                boolean inCategory = category.isEmpty() || category.equals("0") || product != null && r.s.inCategory(product, category);
                boolean inZone = r.p("productZone").isEmpty() || product != null && ProductService.inZone(product, r.p("productZone"));
                if (str(ad, "AdvertisementType").equals(r.p("type")) && inCategory && inZone) {
                    ads.add(fill(ad, product));
                }
            }
            return Json.ok("").content("Advertisements", r.page(ads));
        });
        // The top categories that hold a product advertised under this type.
        m.put(p + "QueryProductCategorys", r -> Json.ok("").content("ProductCategorys",
                State.where(r.s.categories, c -> c.ParentId.equals("0") && r.s.advertisements.stream().anyMatch(ad ->
                        str(ad, "AdvertisementType").equals(r.p("type")) && r.s.product(str(ad, "ProductCode")) != null
                                && r.s.inCategory(r.s.product(str(ad, "ProductCode")), c.ProductCategoryId)))));
    }

    private static JsonObject fill(JsonObject ad, State.Product product) {
        JsonObject out = ad.deepCopy();
        String[] keys = {"ProductName", "Specification", "DiscountPrice", "Price", "PV", "AvailableQty", "AvailableQtyWarning",
                "Image", "ThumbImage", "ProductCategoryId", "ParentCategoryId"};
        JsonObject from = product == null ? new JsonObject() : Json.object(product);
        for (String key : keys) {
            if (str(out, key).isEmpty()) {
                String v = str(from, key);
                out.addProperty(key, v.isEmpty() && (key.equals("PV") || key.endsWith("Price")) ? "0" : v);
            }
        }
        return out;
    }
}
