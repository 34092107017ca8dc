/*
 * Static entry points that build each popup of this package through an XPopup.Builder and show it
 * at once, so callers pass only content and callbacks. Most methods forward their arguments
 * straight into a popup constructor. alert and confirm fix the same reminder heading. They differ
 * in whether the close button appears and whether a confirm callback is attached. Nothing is
 * returned, so callers cannot dismiss the popups themselves.
 */
package com.welvetra.mall.xpopup;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.welvetra.mall.bean.PayAmountBean;
import com.welvetra.mall.bean.WalletBalances;
import com.welvetra.mall.interfaces.IConfirmUpdateView;
import com.welvetra.mall.interfaces.IInputPayPassword;
import com.welvetra.mall.interfaces.IPayAmountData;
import com.welvetra.mall.interfaces.IProvinceAndCityUpdateView;
import com.welvetra.mall.interfaces.IRedEnvelopesUpdateView;
import com.welvetra.mall.interfaces.IWxPayOrderAndPassword;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CurrencyXpopup {

    /**
     * The close button is hidden and no callback is given, so the confirm button only closes the
     * dialog.
     */
    public static void alert(Context context, String content) {
        new XPopup.Builder(context)
                .asCustom(new ConfirmXpopup(context,"温馨提示", content, false))
                .show();
    }

    /**
     * 确认按钮
     *
     * @param context
     * @param content
     * @param iConfirmUpdateView
     */
    public static void confirm(Context context, String content, IConfirmUpdateView iConfirmUpdateView) {
        // Passes true for the close flag and hands the callback to ConfirmXpopup, which runs it
        // after the dialog has dismissed. Tapping close never calls it.
        new XPopup.Builder(context)
                .asCustom(new ConfirmXpopup(context,"温馨提示", content, true, iConfirmUpdateView))
                .show();
    }

    /**
     * A null or empty array shows nothing. Otherwise the array is copied into an ArrayList, so
     * {"A","B"} becomes a two-item list, and passed to the list overload.
     */
    public static void selectList(Context context, String[] select, OnSelectListener onSelectListener) {
        if (select != null && select.length > 0) {
            List<String> selectList = new ArrayList<>(Arrays.asList(select));
            selectList(context, selectList, onSelectListener);
        }
    }

    /**
     * Uses the default heading of BottomSelectItemListXpopup.
     */
    public static void selectList(Context context, List<String> selectList, OnSelectListener onSelectListener) {
        new XPopup.Builder(context)
                .asCustom(new BottomSelectItemListXpopup(context, selectList, onSelectListener))
                .show();
    }

    /**
     * The soft keyboard opens automatically when the popup shows, and the entered value is
     * forwarded unchanged to doInputPayPassword.
     */
    public static void payPasswrod(Context context, IInputPayPassword iInputPayPassword) {
        new XPopup.Builder(context)
                .autoOpenSoftInput(true)//有输入框，设为自动弹起输入法
                .asCustom(new ZFBPayPasswordXpopup(context, data -> iInputPayPassword.doInputPayPassword(data)))
                .show();
    }

    /**
     * Unlike payPasswrod, the keyboard stays closed when this popup opens.
     */
    public static void wxPayOrderXpopup(Context context,List<WalletBalances> walletBalances, List<PayAmountBean> payAmountList, IWxPayOrderAndPassword iInputPayPassword) {
        new XPopup.Builder(context)
                .autoOpenSoftInput(false)//不自动弹起输入法
                .asCustom(new WxPayOrderXpopup(context, walletBalances,payAmountList, iInputPayPassword))
                .show();
    }

    /**
     * 支付金额
     *
     * @param context
     */
    public static void doPayAmount(Context context, List<WalletBalances> walletBalances, IPayAmountData iPayAmountData,List<PayAmountBean> payAmountList) {
        // The caller's payAmountList is the same object that PayAmountXpopup appends its payment
        // options to and whose selection flags it toggles.
        new XPopup.Builder(context)
                .asCustom(new PayAmountXpopup(context,walletBalances, iPayAmountData,payAmountList))
                .show();
    }

    /**
     * 开启红包
     *
     * @param context
     */
    public static void doOpenRedEnvelopes(Context context, List<String> redBag, IRedEnvelopesUpdateView iRedEnvelopesUpdateView, XPopupCallback callback) {
        // Only this method attaches an XPopupCallback to the builder, so the caller receives the
        // popup's lifecycle events.
        new XPopup.Builder(context)
                .setPopupCallback(callback)
                .asCustom(new RedEnvelopesXpopup(context, redBag, iRedEnvelopesUpdateView))
                .show();
    }

    /**
     * 省  市  县
     *
     * @param context
     */
    public static void doProvinceAndCity(Context context, IProvinceAndCityUpdateView iProvinceAndCityUpdateView) {
        new XPopup.Builder(context)
                .asCustom(new ProvinceAndCityXpopup(context, iProvinceAndCityUpdateView))
                .show();
    }

    /**
     * 省  市  县
     *
     * @param context
     */
    public static void doProvinceAndCity(Context context, int selectType, IProvinceAndCityUpdateView iProvinceAndCityUpdateView) {
        // Same as the overload above, except that selectType is passed through to
        // ProvinceAndCityXpopup.
        new XPopup.Builder(context)
                .asCustom(new ProvinceAndCityXpopup(context, iProvinceAndCityUpdateView,selectType))
                .show();
    }

    /**
     * 购物车数量编辑器
     *
     * @param context
     * @param inputConfirmListener
     */
    public static void doShoppingNumber(Context context, OnInputConfirmListener inputConfirmListener) {
        new XPopup.Builder(context)
                .asCustom(new ShoppingNumberXpopup(context, inputConfirmListener))
                .show();
    }

    /**
     * 协议 底部弹
     */
    public static void webView(Context context, String title, String url) {
        // The title and URL go straight to AgreementXpopup, which loads the URL when its content
        // is set up.
        new XPopup.Builder(context)
                .asCustom(new AgreementXpopup(context, title,url))
                .show();
    }

    /**
     * 协议 中间弹
     */
    public static void webViewMiddleWeb(Context context, String content) {

        // Centered variant that shows content as text in MiddleWebXpopup, under the fixed heading
        // and without a close button.
        new XPopup.Builder(context)
                .asCustom(new MiddleWebXpopup(context, "温馨提示", content, false))
                .show();
    }



}
