/*
 * Builds the member "My" page as a multi-type list with three row types: 1 is the profile header,
 * 3 is the order-shortcut grid, and 4 is the service grid. The service grid and the order grid
 * reuse the same modular layout. convert switches on the row's view type, fills the row, and
 * attaches nested RecyclerViews whose child clicks start other activities. The order grid's tiles
 * come from the list passed to the constructor. The service grid's seven tiles are rebuilt on
 * every bind. The customer-service tile triggers an asynchronous request and shows the reply in a
 * popup.
 */
package com.welvetra.mall.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvetra.mall.R;
import com.welvetra.mall.activity.CustomerListActivity;
import com.welvetra.mall.activity.IncomeRecordActivity;
import com.welvetra.mall.activity.MainActivity;
import com.welvetra.mall.activity.MyBalanceActivity;
import com.welvetra.mall.activity.MyShipAddressActivity;
import com.welvetra.mall.activity.TopLayoutMallActivity;
import com.welvetra.mall.activity.TopLayoutMallAfterSaleActivity;
import com.welvetra.mall.activity.WalletExchangeListActivity;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.MemberProfiles;
import com.welvetra.mall.bean.MultipleMyBean;
import com.welvetra.mall.bean.MyModularBean;
import com.welvetra.mall.fragment.MyBarFragment;
import com.welvetra.mall.helper.MemberInfo;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.MyGlide;
import com.welvetra.mall.webservice.MemberProfileWebService;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.xpopup.CurrencyXpopup;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Each MultipleMyBean's item type must be 1, 3 or 4. Any other type has no registered layout, and
 * convert leaves such a row untouched.
 */
public class MultipleMyAdapter extends BaseMultiItemQuickAdapter<MultipleMyBean, BaseViewHolder> {

    /**
     * Tiles for the order grid (type 3). The list is held by reference, so changes made by the
     * caller show up on the next bind. It may be null.
     */
    private List<MyModularBean> mMyModularBeanList;

    /**
     * Types 3 and 4 share multi_item_my_modular, so every view the type-4 branch touches also
     * exists in the type-3 layout.
     */
    public MultipleMyAdapter(List<MultipleMyBean> data, List<MyModularBean> mMyModularBeans) {
        super(data);
        /**
         * 头像信息
         */
        addItemType(1, R.layout.multi_item_my_head);
        /**
         * 我的订单
         */
        addItemType(3, R.layout.multi_item_my_modular);
        /**
         * 个人模块
         */
        addItemType(4, R.layout.multi_item_my_modular);
        mMyModularBeanList = mMyModularBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleMyBean item) {
        try {
            // The service-tile list is built fresh on each bind. The type-4 click handler matches
            // on these exact title strings, so renaming a tile here also means changing the
            // matching case below.
            List<MyModularBean> myModularBeans = new ArrayList<>();
            boolean flag = SPStaticUtils.getString("sMemberBand").equals("0") ? true : false;
            myModularBeans.add(new MyModularBean(R.mipmap.i_ico02, "我的粉丝"));
            myModularBeans.add(new MyModularBean(R.mipmap.i_ico03, "地址管理"));
            myModularBeans.add(new MyModularBean(R.mipmap.i_ico04, "创客中心"));
            myModularBeans.add(new MyModularBean(R.mipmap.i_ico05, "联系客服"));
            myModularBeans.add(new MyModularBean(R.mipmap.i_ico06, "上有课堂"));
            myModularBeans.add(new MyModularBean(R.mipmap.k18, "我的余额"));
            myModularBeans.add(new MyModularBean(R.mipmap.k9, "转账"));
            switch (helper.getItemViewType()) {
                case 1:
                    MemberProfiles memberInfoBean = item.getMemberProfiles();
                    // BaseViewHolder.setGone takes a "visible" flag. The invite-code block shows
                    // only when the member band is anything other than "0".
                    helper.setGone(R.id.layoutMemberCode, !memberInfoBean.getMemberBand().equals("0"));
                    // The PV strings are parsed as doubles and then truncated, so "123.7" and
                    // "500" give progress 123 of max 500. The label still shows the raw text
                    // "123.7/500". A non-numeric or null value throws and ends the bind through
                    // the catch.
                    int purchasePV = Double.valueOf(memberInfoBean.getPurchasePV()).intValue();
                    int memberBandPV = Double.valueOf(memberInfoBean.getMemberBandPV()).intValue();
                    ProgressBar progressBar = (ProgressBar) helper.getView(R.id.pbExperience);
                    progressBar.setMax(memberBandPV);
                    helper.setText(R.id.tvMemberName, memberInfoBean.getNickName())
                            .setText(R.id.tvMemberBandName, memberInfoBean.getMemberBandName())
                            .setText(R.id.tvMemberCode, "邀请码：" + memberInfoBean.getMemberCode())
                            .setText(R.id.tvGrowthValue, memberInfoBean.getPurchasePV() + "/" + memberInfoBean.getMemberBandPV())
                            .setProgress(R.id.pbExperience, purchasePV)
                            .addOnClickListener(R.id.ivHeadImg)
                            .addOnClickListener(R.id.tvCope)
                            .addOnClickListener(R.id.tvSetUp)
                            .addOnClickListener(R.id.clGoVipLayout)
                            .addOnClickListener(R.id.ivVipImg);
                    MyGlide.GlideRequest(mContext, memberInfoBean.getHeadImgUrl(), (ImageView) helper.getView(R.id.ivHeadImg));
                    // The VIP badge is a fixed drawable, drawn center-fit with 100-pixel rounded
                    // corners.
                    Glide.with(mContext)
                            .load(R.mipmap.my_vip)
                            .fitCenter()
                            .transform(new RoundedCorners(100))
                            .into((ImageView) helper.getView(R.id.ivVipImg));
                    // MemberInfo maps the band codes to drawable ids. A positive result is treated
                    // as an image to load. Zero or a negative value hides that icon.
                    int memberImg = MemberInfo.getMemberBandVipImg(memberInfoBean.getMemberBand());
                    int vipImg = MemberInfo.getHonourBandImg(memberInfoBean.getHonourBand());
                    String sMemberBand = (memberInfoBean.getMemberBandName());
                    //通过MemberBand数据判断会员等级显示
                    if (memberImg > 0) {
                        helper.setGone(R.id.ivVipIcon, true);
                        MyGlide.Glide(mContext, memberImg, (ImageView) helper.getView(R.id.ivVipIcon));
                    } else {
                        helper.setGone(R.id.ivVipIcon, false);
                    }
                    if (vipImg > 0) {
                        helper.setGone(R.id.ivMemberVipBandName, true);
                        MyGlide.Glide(mContext, vipImg, (ImageView) helper.getView(R.id.ivMemberVipBandName));
                    } else {
                        helper.setGone(R.id.ivMemberVipBandName, false);
                    }
                    helper.setText(R.id.tvMemberBandName, sMemberBand);
                    RecyclerView rvRecyclerView = (RecyclerView) helper.getView(R.id.rvHeadRevenueRecyclerView);
                    // The revenue grid is laid out in three columns. It is shown only when the
                    // header bean carries a non-empty list. Otherwise the whole nested list is
                    // hidden.
                    if (item.getHeadRevenueBeanArrayList() != null && item.getHeadRevenueBeanArrayList().size() > 0) {
                        rvRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                        HeadRevenueAdapter hMyOrderModularAdapter = new HeadRevenueAdapter(item.getHeadRevenueBeanArrayList());
                        rvRecyclerView.setAdapter(hMyOrderModularAdapter);
                        // A click on any revenue cell's child view opens IncomeRecordActivity,
                        // whichever cell was tapped.
                        hMyOrderModularAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("", "");
                            IntentUtil.goActivity(mContext, IncomeRecordActivity.class);
                        });
                        rvRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        rvRecyclerView.setVisibility(View.GONE);
                    }
                    break;
                // Order grid: it shows the divider, the "我的订单" title and the order label, and
                // registers the row-wide click.
                case 3:
                    helper.setGone(R.id.viewLine, true);
                    helper.setText(R.id.tvTitle, "我的订单");
                    helper.setGone(R.id.tvTitle, true);
                    helper.setGone(R.id.tvOrderLibe, true);
                    helper.addOnClickListener(R.id.layoutAll);
                    // If no tile list was supplied, the nested RecyclerView gets no adapter, and
                    // the grid stays empty.
                    if (mMyModularBeanList != null) {
                        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rvIncludeRecyclerView);
                        // Five columns hold the order tiles in a single row when there are five of
                        // them. A new adapter is attached on every bind.
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                        MyOrderModularAdapter myOrderModularAdapter = new MyOrderModularAdapter(mMyModularBeanList);
                        recyclerView.setAdapter(myOrderModularAdapter);
                        myOrderModularAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                            // The fifth tile (index 4) opens the after-sale screen with
                            // ORDERSTATUS "6". Every other tile passes index + 1 as ALLORDERTYPE,
                            // so index 0 gives 1 and index 3 gives 4. Reordering the tile list
                            // changes which order list opens.
                            if (position == 4) {
                                Bundle bundle = new Bundle();
                                bundle.putString("ORDERSTATUS", "6");
                                IntentUtil.goActivity(mContext, TopLayoutMallAfterSaleActivity.class, bundle, false);
                            } else {
                                /**
                                 * 订单列表
                                 */
                                Bundle bundle = new Bundle();
                                bundle.putInt(MyBarFragment.ALLORDERTYPE, (position + 1));
                                IntentUtil.goActivity(mContext, TopLayoutMallActivity.class, bundle, false);
                            }
                        });
                    }
                    break;
                // Service grid: it hides the divider and the order label, and lays the seven tiles
                // out in four columns, so the first row has 4 tiles and the second has 3.
                case 4:
                    helper.setGone(R.id.viewLine, false);
                    helper.setText(R.id.tvTitle, "我的服务");
                    helper.setGone(R.id.tvTitle, true);
                    helper.setGone(R.id.tvOrderLibe, false);
                    RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rvIncludeRecyclerView);
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                    MyOrderModularAdapter myOrderModularAdapter = new MyOrderModularAdapter(myModularBeans);
                    recyclerView.setAdapter(myOrderModularAdapter);
                    myOrderModularAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // targetClass stays null for the tiles handled in place (customer service
                        // and the classroom alert), so no activity is started for them.
                        Class<?> targetClass = null;
                        switch (myModularBeans.get(position).getTitle()) {
                            case "我的粉丝":
                                //直接进入我的粉丝管理信息页面
                                targetClass = CustomerListActivity.class;
                                break;
                            case "地址管理":
                                //直接进入我的地址一览列表
                                targetClass = MyShipAddressActivity.class;
                                break;
                            case "创客中心":
                                //直接进入创客中心
                                bundle.putInt("MAINTABNAME", 2);
                                targetClass = MainActivity.class;
                                break;
                            case "联系客服":
                                // This tile shows no page. It fetches the customer-service text
                                // and shows it in a popup.
                                loadGetKefuTip();
                                break;
                            case "转账":
                                //直接进入转账页面
                                targetClass = WalletExchangeListActivity.class;
                                break;
                            case "我的余额":
                                //直接进入我的余额页面
                                targetClass = MyBalanceActivity.class;
                                break;
                            case "上有课堂":
                                CurrencyXpopup.alert(mContext, "拼命开发中~~");
                                break;
                        }
                        // For the tiles that navigate, the bundle is attached even when it is
                        // empty. Only the creator-center tile adds an extra.
                        if (null != targetClass) {
                            intent.setClass(mContext, targetClass);
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    });
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取客服信息
    private void loadGetKefuTip() {
        // A new service is created for each tap, and enqueue runs the call asynchronously.
        MemberProfileWebService service = new MemberProfileWebService();
        service.GetKefuTip()
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        JsonBase jsonBase = response.body();
                        // The popup shows only when the body was parsed and reports success. In
                        // that case the content object is shown through its toString.
                        if (null != jsonBase && jsonBase.isSuccess()) {
                            CurrencyXpopup.alert(mContext, jsonBase.getContent().toString());
                        }
                    }
                });
    }

}
