/*
 * Runs a shared Android CountDownTimer that, on each one-second tick, hands the remaining time to
 * a listener as a days:hours:minutes:seconds string, and signals the listener when the countdown
 * ends. Call setICountDownTimerOK before CountDownTimer, because both callbacks call the listener
 * directly. onDestroyCountDownTimer cancels the most recently started timer.
 */
package com.welvetra.mall.helper;

import android.os.CountDownTimer;
import android.os.Handler;

/**
 * 作用：倒计时时间刷新
 */
public class CountDownTimerHelper {
    public static CountDownTimerHelper sCountDownTimerHelper;
    private ICountDownTimerOK mICountDownTimerOK;
    public static CountDownTimerHelper getInstance() {
        if (sCountDownTimerHelper == null) {
            sCountDownTimerHelper = new CountDownTimerHelper();
        }
        return sCountDownTimerHelper;
    }

    private int time = 5;
    private long millisInFuture = 1000;//从开始调用start()到倒计时完成并onFinish()方法被调用的毫秒数
    private long countDownInterval = 1000;//接收onTick(long)回调的间隔时间。
    /**
     * Stays 0 in this class, so the early-finish check in onTick fires only when the remaining
     * time is 0 or less.
     */
    private long startTime = 0;//开始时间
    private long endTime = 0;//结束时间
    private Handler handler = null;
    private Runnable runnable = null;
    private CountDownTimer timer = null;

    public interface ICountDownTimerOK {
        void onCountDownTimerOK();

        void onCountDownTimerEnd(String time_text);
    }

    public void setICountDownTimerOK(ICountDownTimerOK iCountDownTimerOK) {
        this.mICountDownTimerOK = iCountDownTimerOK;
    }

    /**
     * Time is the total duration in milliseconds. Each call replaces the stored timer, so
     * onDestroyCountDownTimer can cancel only the latest one.
     */
    public CountDownTimer CountDownTimer(long Time) {
        this.endTime = Time;
        timer = new CountDownTimer(Time, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 倒计时 文本框 改成显示剩余时间
                try {
                    // For example, 90061000 ms is 90061 s, which gives 1 day, 25 % 24 = 1 hour,
                    // 1501 % 60 = 1 minute and 90061 % 60 = 1 second, printed as "01:01:01:01".
                    long days = millisUntilFinished / 1000 / 60 / 60 / 24;
                    long hours = (millisUntilFinished / 1000 / 60 / 60) % 24;
                    long minutes = (millisUntilFinished / 1000 / 60) % 60;
                    long seconds = millisUntilFinished / 1000 % 60;
                    String time_text=String.format("%02d:%02d:%02d:%02d", days, hours, minutes, seconds);
                    // When no time remains, this reports completion and cancels the timer instead
                    // of sending a final text.
                    if (startTime >= millisUntilFinished) {
                        onFinish();
                        onDestroyCountDownTimer();
                        return;
                    }
                    // A null listener throws here, and the catch below only prints that exception.
                    mICountDownTimerOK.onCountDownTimerEnd(time_text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // 倒计时结束后，文本框上面的文字
                mICountDownTimerOK.onCountDownTimerOK();

            }
        };
        timer.start();// 开始计时
        return timer;
    }

    /*
    消除倒计时
     */
    public void onDestroyCountDownTimer() {
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        // Cancelling stops further onTick and onFinish calls for this timer.
        if (timer != null) {
            timer.cancel();
        }

    }


}
