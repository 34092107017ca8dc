// Part of the backend stand-in: /CommentWebService.asmx, product comments
// written after receipt, with their uploaded pictures.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Json.str;

final class CommentService {
    private CommentService() {
    }

    static void register(Map<String, Backend.Handler> m) {
        String p = "/CommentWebService.asmx/";
        m.put(p + "QueryComment", r -> {
            State.Product product = r.s.productOf(r.p("productCode"));
            String code = product == null ? r.p("productCode") : product.ProductCode;
            return Json.ok("").content("Comments", r.page(State.newestFirst(State.where(r.s.comments, c -> c.ProductCode.equals(code)))));
        });
        m.put(p + "GetCommentByOrderCode", r -> {
            String member = r.member().MemberCode;
            return Json.ok("").content("Comments", State.where(r.s.comments,
                    c -> c.OrderCode.equals(r.p("orderCode")) && c.MemberCode.equals(member)));
        });
        m.put(p + "UploadCommentImages", r -> {
            OrderService.mustFind(r, r.p("orderCode"));
            String name = "C" + r.s.nextId() + ".jpg";
            return Json.ok("上传成功").put("url", r.url(MemberProfileService.store(r, "/Images/Comment/", name))).put("filename", name);
        });
        m.put(p + "SaveComment", r -> {
            JsonObject j = r.json("requestJson");
            State.Member me = r.member();
            State.Order o = OrderService.mustFind(r, str(j, "OrderCode"));
            JsonArray items = j.has("CommentItems") && j.get("CommentItems").isJsonArray() ? j.getAsJsonArray("CommentItems") : new JsonArray();
            if (!State.isTrue(o.IsReceived)) {
                throw Req.fail("确认收货后才能评价");
            }
            if (State.isTrue(o.IsComment)) {
                throw Req.fail("该订单已评价");
            }
            if (items.size() == 0) {
                throw Req.fail("请填写评价");
            }
            // The app sends "0" when its anonymous box is ticked.
            boolean anonymous = str(j, "IsAnonymous").equals("0");
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                State.OrderDetail d = o.detail(str(item, "ProductCode"));
                if (d == null) {
                    throw Req.fail("商品不在该订单中");
                }
                d.Grade = or(str(item, "Grade"), "2");
                d.Description = str(item, "Description");
                d.DescriptionStar = or(str(item, "DescriptionStar"), "5");
                d.LogisticsStar = or(str(item, "LogisticsStar"), "5");
                d.CSStar = or(str(item, "CSStar"), "5");
                State.Comment c = new State.Comment();
                c.CommentId = r.s.nextId();
                c.MemberCode = me.MemberCode;
                c.NickName = anonymous ? "匿名用户" : me.NickName.isEmpty() ? me.displayName() : me.NickName;
                c.HeadImgUrl = anonymous || me.HeadImgUrl.isEmpty() ? r.s.param("DefaultHeadImgUrl") : me.HeadImgUrl;
                c.ProductCode = r.s.productOf(d.ProductCode) == null ? d.ProductCode : r.s.productOf(d.ProductCode).ProductCode;
                c.ProductName = d.ProductName;
                c.Specification = d.Specification;
                c.OrderCode = o.OrderCode;
                c.Grade = d.Grade;
                c.Description = d.Description;
                c.DescriptionStar = d.DescriptionStar;
                c.LogisticsStar = d.LogisticsStar;
                c.CSStar = d.CSStar;
                c.IsAnonymous = str(j, "IsAnonymous");
                c.Images1 = image(r, str(item, "Images1"));
                c.Images2 = image(r, str(item, "Images2"));
                c.Images3 = image(r, str(item, "Images3"));
                c.CreationTime = State.now();
                r.s.comments.add(c);
            }
            o.IsComment = "True";
            return Json.ok("评价成功");
        });
    }

    private static String or(String value, String fallback) {
        return value.trim().isEmpty() ? fallback : value.trim();
    }

    private static String image(Req r, String filename) {
        return filename.isEmpty() ? "" : r.url("/Images/Comment/" + filename);
    }
}
