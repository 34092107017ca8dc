/*
 * Shows a centred red-envelope popup that plays a frame animation when the envelope is tapped,
 * then shows the result of a red-packet request. Tapping the envelope starts GetRedPackageDetail,
 * whose response is stored in jsonBase, and posts timed steps that swap images from mStyleArr. At
 * 3.5 s the last step reads jsonBase and shows either the amount with a sound or a single outcome
 * image. The field isOpenClick moves from -1 (closed) to 1 (animating) to 3 (done), and the click
 * handler and onTouchEvent use it to decide what to do. IRedEnvelopesUpdateView is called when the
 * finished popup is closed.
 */
package com.welvetra.mall.xpopup;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.welvetra.mall.R;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.RedPackageDetails;
import com.welvetra.mall.interfaces.IRedEnvelopesUpdateView;
import com.welvetra.mall.utils.MyGlide;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.RedPackageWebService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功    能：红包动画
 */
public class RedEnvelopesXpopup extends CenterPopupView {
    private RedPackageDetails redPackageDetails;
    private Context mContext;
    private ImageView ivOpen, ivCancle;
    private TextView tvRmb, tvAmount;
    /**
     * The image URLs used by index: 0 closed, then 3, 2, 1 as animation frames, 4 or 5 for a
     * result with an amount, 6 for other outcomes; at least seven entries are needed.
     */
    private List<String> mStyleArr = new ArrayList<>();
    /**
     * Written by the request callback and read only by the step posted at 3.5 s.
     */
    private JsonBase jsonBase;
    private IRedEnvelopesUpdateView mIRedEnvelopesUpdateView;

    /**
     * Asset file name for the sound played when an amount is shown.
     */
    private String mVoiceMp3 = "aomunt.mp3";
    //-1 未拆开，1 动画中，3 动画结束
    private int isOpenClick = -1;

    public RedEnvelopesXpopup(final Context context, List<String> mStyleArr, IRedEnvelopesUpdateView iRedEnvelopesUpdateView) {
        super(context);
        mContext = context;
        mIRedEnvelopesUpdateView = iRedEnvelopesUpdateView;
        this.mStyleArr = mStyleArr;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_red_envelopes;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ivOpen = (ImageView) findViewById(R.id.ivOpen);
        ivCancle = (ImageView) findViewById(R.id.ivCancle);
        tvRmb = (TextView) findViewById(R.id.tvRmb);
        tvAmount = (TextView) findViewById(R.id.tvAmount);

        ivCancle.setVisibility(View.VISIBLE);
        // Each Glide call passes a local mipmap as the image to use in place of the URL.
        MyGlide.GlideRedEnvelopes(mContext, mStyleArr.get(0), ivOpen, R.mipmap.vip_open_red_0);


        //拆开红包
        ivOpen.setOnClickListener(view -> {
            // Taps during the animation are ignored so the request and timers start only once.
            if (isOpenClick == 1) return;

            // After the result is shown, a tap on the envelope notifies the caller and closes.
            if (isOpenClick == 3) {
                if (mIRedEnvelopesUpdateView != null)
                    mIRedEnvelopesUpdateView.onRedEnvelopesUpdateView();
                dismiss();
                return;
            }

            isOpenClick = 1;

            // The request starts before the animation, so it has the 3.5 s of frames to arrive.
            loadGetRedPackageDetail();

            //动画
            ivCancle.setVisibility(View.GONE);
            MyGlide.GlideRedEnvelopes(mContext, mStyleArr.get(3), ivOpen, R.mipmap.vip_open_red_3);
            // Each Handler posts to the looper of the thread running the click listener, so the
            // image changes run on that thread.
            new Handler().postDelayed(() -> {
                MyGlide.GlideRedEnvelopes(mContext, mStyleArr.get(2), ivOpen, R.mipmap.vip_open_red_2);
            }, 1000);
            new Handler().postDelayed(() -> {
                MyGlide.GlideRedEnvelopes(mContext, mStyleArr.get(1), ivOpen, R.mipmap.vip_open_red_1);
            }, 2000);
            // If jsonBase is still null at this point, no result image is drawn, but the state
            // still becomes 3 and the cancel button returns.
            new Handler().postDelayed(() -> {
                isOpenClick = 3;

                try {
                    if (jsonBase != null && jsonBase.isSuccess()) {
                        List<RedPackageDetails> resultList = MyGsonUtils.onArray(jsonBase.getContent(), "RedPackageDetails", RedPackageDetails.class);
                        if (ObjectUtils.isNotEmpty(resultList)) {
                            redPackageDetails = resultList.get(0);
                            // parseBoolean gives true only for "true", ignoring case; any other
                            // value, including null, picks image 4.
                            if (Boolean.parseBoolean(redPackageDetails.getIsVIP())) {
                                MyGlide.GlideRedEnvelopes(mContext, mStyleArr.get(5), ivOpen, R.mipmap.vip_open_red_5);
                            } else {
                                MyGlide.GlideRedEnvelopes(mContext, mStyleArr.get(4), ivOpen, R.mipmap.vip_open_red_4);
                            }

                            tvRmb.setVisibility(View.VISIBLE);
                            tvAmount.setVisibility(View.VISIBLE);
                            tvAmount.setText(redPackageDetails.getAmount());
                            doMediaPlayer();
                        }
                    } else {
                        // Result codes "1", "2" and "3" all show image 6 and hide the amount.
                        if (jsonBase != null && (jsonBase.getResult().equals("1") || jsonBase.getResult().equals("2") || jsonBase.getResult().equals("3"))) {
                            tvRmb.setVisibility(View.GONE);
                            tvAmount.setVisibility(View.GONE);
                            MyGlide.GlideRedEnvelopes(mContext, mStyleArr.get(6), ivOpen, R.mipmap.vip_open_red_6);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs after the try block, so cancel comes back even if parsing throws.
                ivCancle.setVisibility(View.VISIBLE);
            }, 3500);


        });

        //取消按钮
        ivCancle.setOnClickListener(view -> {
            // The caller is notified only after the dismiss has finished.
            dismissWith(() -> {
                if (mIRedEnvelopesUpdateView != null)
                    mIRedEnvelopesUpdateView.onRedEnvelopesUpdateView();
            });
        });
    }

    /**
     * 请求红包详情
     */
    public void loadGetRedPackageDetail() {
        RedPackageWebService service = new RedPackageWebService();
        service.GetRedPackageDetail().enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                jsonBase = response.body();
            }
        });
    }

    //语音开启
    private void doMediaPlayer() {
        // A new player per sound; it releases itself on completion and is released at once if the
        // asset cannot be opened or prepared.
        MediaPlayer mMediaPlayer = new MediaPlayer();
        AssetManager assetManager = getResources().getAssets();
        AssetFileDescriptor afd;
        try {
            afd = assetManager.openFd(mVoiceMp3);
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mMediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (IOException e) {
            mMediaPlayer.release();
            e.printStackTrace();
        }
    }

    /**
     * 动画结束后点击外部时通知回调
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed; an ACTION_UP outside the content after the animation notifies
        // the caller but does not dismiss here.
        Rect rect = new Rect();
        getPopupContentView().getGlobalVisibleRect(rect);
        if (!XPopupUtils.isInRect(event.getX(), event.getY(), rect)) {
            if (event.getAction() == MotionEvent.ACTION_UP && isOpenClick == 3) {
                if (mIRedEnvelopesUpdateView != null)
                    mIRedEnvelopesUpdateView.onRedEnvelopesUpdateView();
            }
        }
        return true;
    }


}
