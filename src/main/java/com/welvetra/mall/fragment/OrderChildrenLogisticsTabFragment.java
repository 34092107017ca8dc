/*
 * Shows the shipping status of one child order inside a tab. onCreateView reads a serialized order
 * bean from the fragment arguments and fills the header from the first order and the first order
 * detail: the product image, tracking number, carrier and item count. It then calls
 * loadGetLogisticInformation, which requests the tracking entries through OrderWebService using
 * that order's carrier, tracking number and phone. When the response succeeds, the entries are
 * shown in the list; when none come back, the service's message is shown as a toast and the host
 * activity closes.
 */
package com.welvetra.mall.fragment;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.welvetra.mall.R;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.OrderChildrenAndDetailsBean;
import com.welvetra.mall.bean.OrderDetails;
import com.welvetra.mall.bean.Orders;
import com.welvetra.mall.bean.ShowapiResBodyBean;
import com.welvetra.mall.ui.MyToast;
import com.welvetra.mall.ui.custom.ChildrenCustomNodeListView;
import com.welvetra.mall.ui.custom.ChildrenLogisticsAdapter;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGlide;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.OrderWebService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OrderChildrenLogisticsTabFragment extends BaseFragment {

    @BindView(R.id.Count)
    TextView Count;
    @BindView(R.id.ShipperCode)
    TextView ShipperCode;
    @BindView(R.id.LogisticCode)
    TextView LogisticCode;
    @BindView(R.id.listview)
    ChildrenCustomNodeListView listview;
    @BindView(R.id.simpleDraweeView)
    ImageView simpleDraweeView;
    @BindView(R.id.layout_logistics)
    NestedScrollView layoutLogistics;
    private OrderChildrenAndDetailsBean mOrderChildrenAndDetailsBean;
    /**
     * Copy of the tracking entries from the last non-empty response; it stays null until one
     * arrives and is the list that backs the adapter.
     */
    private List<ShowapiResBodyBean.DataBean> mTracesBeanList;
    private ChildrenLogisticsAdapter logisticsAdapter;



    @Override
    public int getLayoutId() {
        return R.layout.activity_order_logistics_2;
    }

    @Override
    public void onCreateView() {
        setMyBaseContext(getCreateView());
        // The fragment must be created with arguments, or getArguments() returns null and this
        // line throws; a missing key only yields null, which skips all setup below.
        mOrderChildrenAndDetailsBean= (OrderChildrenAndDetailsBean) getArguments().getSerializable("ORDER_CHILDREN_AND_DETAILS_BEAN");
        if(mOrderChildrenAndDetailsBean !=  null){
            // Both lists must hold at least one entry, since get(0) throws on an empty list.
            Orders orders =mOrderChildrenAndDetailsBean.getOrders().get(0);
            OrderDetails orderDetails =mOrderChildrenAndDetailsBean.getOrderDetails().get(0);
            MyGlide.Glide(getMyBaseContext(),orderDetails.getImage(),simpleDraweeView);

            LogisticCode.setText("运单编号："+orders.getExpressSerialCode());
            ShipperCode.setText("承运公司："+orders.getExpressCompany());
            // The count is the number of detail rows, not a sum of quantities, so three detail
            // rows show 3.
            Count.setText("共"+mOrderChildrenAndDetailsBean.getOrderDetails().size()+"件商品");
            // Runs only after the header is filled and only when the bean is present, so the
            // request always has an order to read.
            loadGetLogisticInformation();
        }

    }



    @Override
    public void load() {

    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(getActivity());
    }

    /**
     * 加载物流信息
     */
    private void loadGetLogisticInformation() {
        if(mOrderChildrenAndDetailsBean == null){
            return;
        }
        OrderWebService   mWebService=new OrderWebService();
        // All three query values come from the first order, the same one shown in the header.
        Call<JsonBase> tracesBeanCall=mWebService.GetLogisticInformation(
                mOrderChildrenAndDetailsBean.getOrders().get(0).getExpressCompany(),
                mOrderChildrenAndDetailsBean.getOrders().get(0).getExpressSerialCode(),
                mOrderChildrenAndDetailsBean.getOrders().get(0).getPhone());
        tracesBeanCall.enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                Log.i(TAG, "onResultSuccess: >>>>>>>>>>>.成功");
                JsonBase mJsonBase = response.body();
                if (mJsonBase != null){
                    // Only the code "0" is handled; any other code leaves the screen unchanged,
                    // and a null code would throw here.
                    if(mJsonBase.getShowapi_res_code().equals("0")){
                        List<ShowapiResBodyBean.DataBean> tracesBeanList = mJsonBase.getShowapi_res_body().getData();
                        if (tracesBeanList != null && tracesBeanList.size() > 0) {
                            // A fresh list is built only when the new data is non-empty, so an
                            // empty response keeps any earlier entries.
                            mTracesBeanList = new ArrayList<>();
                            mTracesBeanList.addAll(mJsonBase.getShowapi_res_body().getData());
                        }
                        if (mTracesBeanList == null || mTracesBeanList.size() == 0) {
                            MyToast.getInstance().onTips(getMyBaseContext(), mJsonBase.getShowapi_res_body().getMsg());
                            // This closes the whole host activity, not just this tab.
                            getActivity().finish();
                        }else {
                            // A new adapter is built on each successful response rather than
                            // updating the old one.
                            logisticsAdapter=new ChildrenLogisticsAdapter(mTracesBeanList,getMyBaseContext());
                            listview.setAdapter(logisticsAdapter);
                        }


                    }
                }
            }
        });
    }


}
