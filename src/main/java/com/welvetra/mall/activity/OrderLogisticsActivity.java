/*
 * Shows the shipping track of one order. onCreate reads the image, carrier, tracking number, phone
 * and item count from the starting intent. When a tracking number is present, it fills the header
 * and calls loads, which queries GetLogisticInformation. If the response code is "0" and it
 * carries entries, they fill the node list; if the code is "0" with no entries, the returned
 * message is toasted and the screen closes.
 */
package com.welvetra.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.welvetra.mall.R;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.ShowapiResBodyBean;
import com.welvetra.mall.ui.custom.ChildrenLogisticsAdapter;
import com.welvetra.mall.ui.custom.CustomNodeListView;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGlide;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.OrderWebService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OrderLogisticsActivity extends BaseActivity {

    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
    @BindView(R.id.simpleDraweeView)
    ImageView simpleDraweeView;
    @BindView(R.id.Count)
    TextView Count;
    @BindView(R.id.ShipperCode)
    TextView ShipperCode;
    @BindView(R.id.LogisticCode)
    TextView LogisticCode;
    @BindView(R.id.listview)
    CustomNodeListView listview;
    @BindView(R.id.layout_logistics)
    ScrollView layoutLogistics;

    private String ThumbImage = "";
    private String ExpressCompany = "";
    private String ExpressSerialCode = "";
    private String mPhone = "";
    /**
     * Item count from the intent; it defaults to 0 when the "count" extra is absent.
     */
    private int count = 0;
    private ChildrenLogisticsAdapter logisticsAdapter;
    private List<ShowapiResBodyBean.DataBean> mTracesBeanList;

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this, tbIncludeToolbar, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_logistics;
    }

    @Override
    public void load() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("订单物流详情");
        enableBackPressed();

        Intent intent = getIntent();
        ThumbImage = intent.getStringExtra("image");
        ExpressCompany = intent.getStringExtra("ExpressCompany");
        ExpressSerialCode = intent.getStringExtra("ExpressSerialCode");
        mPhone = intent.getStringExtra("phone");
        count = intent.getIntExtra("count", 0);

        // Without a tracking number, nothing is requested and the header stays blank.
        if (ExpressSerialCode != null) {
            loads();
            MyGlide.Glide(getMyBaseContext(), ThumbImage, simpleDraweeView);
            LogisticCode.setText("运单编号：" + ExpressSerialCode);
            ShipperCode.setText("承运公司：" + ExpressCompany);
            Count.setText("共" + count + "件商品");
        }
    }

    public void loads() {
        loadingShow();
        new OrderWebService()
                .GetLogisticInformation(ExpressCompany, ExpressSerialCode, mPhone)
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        // The loading view is hidden before parsing, so it disappears for every
                        // response that reaches this callback.
                        loadingHide();
                        JsonBase jsonBase = response.body();
                        if (jsonBase != null) {
                            // Only a result code of "0" is handled; any other code leaves the
                            // screen as it is, with no message.
                            if (jsonBase.getShowapi_res_code().equals("0")) {
                                List<ShowapiResBodyBean.DataBean> dataBeanList = jsonBase.getShowapi_res_body().getData();
                                if (dataBeanList != null && dataBeanList.size() > 0) {
                                    // The list is created only for a non-empty result; otherwise
                                    // it stays null and the check below takes the else branch.
                                    mTracesBeanList = new ArrayList<>();
                                    mTracesBeanList.addAll(jsonBase.getShowapi_res_body().getData());
                                }
                                if (mTracesBeanList != null && mTracesBeanList.size() != 0) {
                                    logisticsAdapter = new ChildrenLogisticsAdapter(mTracesBeanList, getMyBaseContext());
                                    listview.setAdapter(logisticsAdapter);

                                } else {
                                    // With no tracking entries, the message returned by the
                                    // service is toasted and the activity closes.
                                    setToastTips(getMyBaseContext(),jsonBase.getShowapi_res_body().getMsg());
                                    finish();
                                }
                            }
                        }
                    }
                });

    }
}
