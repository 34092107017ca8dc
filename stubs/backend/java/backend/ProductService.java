// Part of the backend stand-in: /ProductWebService.asmx, the catalogue of
// seed.json: products with their SKUs, pictures and video, and the category tree.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ProductService {
    private ProductService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        String p = "/ProductWebService.asmx/";
        m.put(p + "GetProduct", r -> {
            State.Product product = r.s.product(r.p("productCode"));
            List<State.Product> found = new ArrayList<>();
            List<State.Sku> items = new ArrayList<>();
            if (product != null) {
                found.add(product);
                items.addAll(product.itemlist);
            }
            return Json.ok(product == null ? "商品不存在" : "").content("Products", found).put("itemlist", Json.array(items));
        });
        m.put(p + "GetProductImage", r -> {
            State.Product product = r.s.product(r.p("productCode"));
            List<JsonObject> images = new ArrayList<>();
            for (int i = 0; product != null && i < product.Images.size(); i++) {
                images.add(row(product.ProductCode, "Image", product.Images.get(i), i));
            }
            return Json.ok("").content("ProductImages", images);
        });
        m.put(p + "GetProductVideo", r -> {
            State.Product product = r.s.product(r.p("productCode"));
            List<JsonObject> videos = new ArrayList<>();
            if (product != null && !product.Video.isEmpty()) {
                videos.add(row(product.ProductCode, "Video", product.Video, 0));
            }
            return Json.ok("").content("ProductVideos", videos);
        });
        m.put(p + "QueryProducts", r -> {
            String name = r.p("productName").trim();
            String code = r.p("productCode").trim();
            String category = r.p("productCategoryId").trim();
            String orderType = r.p("orderType").trim();
            String zone = r.p("productZone").trim();
            List<State.Product> list = State.where(r.s.products, x -> x.ProductName.contains(name)
                    && (code.isEmpty() || x.ProductCode.equals(code))
                    && (category.isEmpty() || category.equals("0") || r.s.inCategory(x, category))
                    && (orderType.isEmpty() || x.OrderType.equals(orderType))
                    && (zone.isEmpty() || inZone(x, zone)));
            return Json.ok("").content("Products", r.page(list));
        });
        m.put(p + "QueryProductCategoryAllChild", r -> Json.ok("").content("ProductCategorys", children(r, r.p("productCategoryId"))));
        m.put(p + "QueryNewProductCategoryAllChild", r -> {
            List<JsonObject> sections = new ArrayList<>();
            for (State.Category c : children(r, r.p("productCategoryId"))) {
                JsonObject section = Json.object(c);
                section.add("ProductCategoryItems", Json.array(children(r, c.ProductCategoryId)));
                sections.add(section);
            }
            return Json.ok("").content(Json.array(sections));
        });
    }

    private static List<State.Category> children(Req r, String parent) {
        String id = parent.trim().isEmpty() ? "0" : parent.trim();
        return State.where(r.s.categories, c -> c.ParentId.equals(id));
    }

    /** Zones are bit flags (1 VIP, 8 JD, 16 new): a product may sit in several. */
    static boolean inZone(State.Product product, String zone) {
        try {
            int z = Integer.parseInt(zone);
            return z > 0 && (Integer.parseInt(product.ProductZone) & z) != 0;
        } catch (NumberFormatException e) {
            return product.ProductZone.equals(zone);
        }
    }

    private static JsonObject row(String productCode, String key, String url, int index) {
        JsonObject o = new JsonObject();
        o.addProperty("ProductCode", productCode);
        o.addProperty(key, url);
        o.addProperty("PositionIndex", String.valueOf(index + 1));
        return o;
    }
}
