/*
 * Reviews both products of received order 402 on the review screen and checks the comments the
 * backend stores per product. The first row gets a grade, three star ratings, text and a picture,
 * supplied by answering the picture selector library's request with a small JPEG; the second row
 * gets only a logistics rating and text. The review is sent anonymously; the helper written finds
 * each product's comment by order code, and row reads a row of the product list.
 */
package com.welvetra.mall.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.EvaluateProductListActivity;
import com.welvetra.mall.activity.MyOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import backend.State;

/** Reviewing the products of a received order with a grade, stars, text and a picture. */
public class ReviewTest extends Screens {

    @Test
    public void aReviewWithStarsTextAndAPictureReachesTheProduct() throws Exception {
        signIn("800001", "123456");
        MyOrderDetailActivity detail = orderDetail("DD20240401402");
        tap(screen(detail), "评价");
        EvaluateProductListActivity review = follow(detail, EvaluateProductListActivity.class);

        View nuts = row(review, 0);
        // This grade option is stored as Grade 1.
        nuts.findViewById(R.id.rbChineseCommentary).performClick();
        ((RatingBar) nuts.findViewById(R.id.rbDescribe)).setRating(4);
        ((RatingBar) nuts.findViewById(R.id.rbLogistics)).setRating(3);
        ((RatingBar) nuts.findViewById(R.id.rbAttitude)).setRating(2);
        ((TextView) nuts.findViewById(R.id.etContent)).setText("坚果新鲜，包装一般");
        // Tapping the first image slot starts the gallery for a result, with request code 0.
        assertTrue(nuts.findViewById(R.id.ivProductImg_1).performClick());

        // The gallery answers as the library does: the picked photo, compressed.
        ShadowActivity.IntentForResult gallery = shadowOf(review).getNextStartedActivityForResult();
        assertNotNull("the gallery did not open", gallery);
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", gallery.intent.getComponent().getClassName());
        assertEquals(0, gallery.requestCode);
        // A real 40 by 30 JPEG is written so the upload has bytes to send; deleteOnExit removes it
        // after the run.
        File photo = File.createTempFile("nuts", ".jpg");
        photo.deleteOnExit();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        picked.setMimeType("image/jpeg");
        // The media is marked compressed with a compress path, as the library returns a compressed
        // pick.
        picked.setCompressed(true);
        picked.setCompressPath(photo.getPath());
        // The result is packed with the library's own putIntentResult so the screen reads it as
        // the library's answer.
        shadowOf(review).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        settle();
        // Once a picture is added, the second slot shows for the next one.
        assertEquals(View.VISIBLE, row(review, 0).findViewById(R.id.ivProductImg_2).getVisibility());

        // The other product, with no photo, keeps what is entered without being drawn again.
        View other = row(review, 1);
        ((RatingBar) other.findViewById(R.id.rbLogistics)).setRating(4);
        ((TextView) other.findViewById(R.id.etContent)).setText("饼干酥脆");

        // The anonymous box makes the stored nickname 匿名用户.
        review.findViewById(R.id.cbAnonymous).performClick();
        tap(screen(review), "提交评价");
        assertEquals("评价成功", lastToast());
        assertTrue(review.isFinishing());
        assertEquals("True", backend.order("402").IsComment);
        State.Comment comment = written("P2001");
        // RatingBar values are stored as floats, so 4 reads "4.0".
        assertEquals("1 4.0 3.0 2.0 坚果新鲜，包装一般 匿名用户", String.join(" ", comment.Grade, comment.DescriptionStar,
                comment.LogisticsStar, comment.CSStar, comment.Description, comment.NickName));
        // Images1 holds a URL; its part from /Images/Comment/ must name a file the backend stored.
        assertNotNull(backend.file(comment.Images1.substring(comment.Images1.indexOf("/Images/Comment/"))));
        State.Comment cookies = written("P2002");
        // The untouched second row keeps its defaults: grade 2, description star "5" and no image,
        // stored as an empty string.
        assertEquals("2 5 4.0 饼干酥脆 ", String.join(" ", cookies.Grade, cookies.DescriptionStar, cookies.LogisticsStar,
                cookies.Description, cookies.Images1));
    }

    /** The comment that this order's review left on the product. */
    private static State.Comment written(String productCode) {
        // get fails the test if the product has no comment from this order.
        return backend.comments(productCode).stream().filter(c -> c.OrderCode.equals("DD20240401402")).findFirst().get();
    }

    private static View row(EvaluateProductListActivity review, int position) {
        RecyclerView list = review.findViewById(R.id.rvProductList);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
