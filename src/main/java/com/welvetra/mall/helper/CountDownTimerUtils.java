package com.welvetra.mall.helper;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.welvetra.mall.R;

/**
 * 作用：按钮倒计时显示
 */
public class CountDownTimerUtils extends CountDownTimer {
    /**
     * Shows remaining seconds on a TextView and blocks clicks until the countdown ends.
     */
    private TextView mTextView;

    /**
     * @param textView          The TextView
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    //计时过程
    @Override
    public void onTick(long millisUntilFinished) {
        //防止计时过程中重复点击
        mTextView.setClickable(false);
        // Integer division truncates, so 59999 ms shows as 59 seconds.
        mTextView.setText(millisUntilFinished / 1000 + "秒");
        mTextView.setBackgroundResource(R.drawable.shape_white_frame_gray);

        SpannableString spannableText = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xffff0000);
        spannableText.setSpan(colorSpan, 0, spannableText.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableText);
    }

    //计时完毕
    @Override
    public void onFinish() {
        // This runs only when the countdown runs out. CountDownTimer.cancel() does not call
        // onFinish, so a cancelled timer leaves the view unclickable.
        mTextView.setText("点击获取");
        mTextView.setClickable(true);
        mTextView.setBackgroundResource(R.drawable.shape_white_frame_gray);
    }
}
