/*
 * Shows a bottom sheet where the user picks an address level by level (province, city, county,
 * town), fetching each level from ProvinceCityCountyWebService after the level above is tapped.
 * Four RadioButton tabs show the chosen names and let the user reopen a level; one RecyclerView is
 * reused, and its adapter is swapped for each level. Tapping an item stores that level's id and
 * name in the fields, then loads the next level. Selection ends at the city, county or town level
 * depending on provinceAndCityType, or early when a county or town list comes back empty. At the
 * end, onFinalAddress packs all stored ids and names into a ProvinceAndCityBean, hands it to the
 * caller's IProvinceAndCityUpdateView and dismisses.
 */
package com.welvetra.mall.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.CitysAdapter;
import com.welvetra.mall.adapter.CountysAdapter;
import com.welvetra.mall.adapter.ProvinceAdapter;
import com.welvetra.mall.adapter.TownsAdapter;
import com.welvetra.mall.bean.Citys;
import com.welvetra.mall.bean.Countys;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.ProvinceAndCityBean;
import com.welvetra.mall.bean.ProvinceCitysCountysDataBean;
import com.welvetra.mall.bean.Provinces;
import com.welvetra.mall.bean.Towns;
import com.welvetra.mall.interfaces.IProvinceAndCityUpdateView;
import com.welvetra.mall.utils.LogUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.ProvinceCityCountyWebService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功    能：省市区 多级联动 Popup
 */

public class ProvinceAndCityXpopup extends BottomPopupView implements View.OnClickListener {
    private Context mContext;
    private ImageView ivClose;
    private RadioGroup rgLayout;
    /**
     * The four level tabs; their text shows either the chosen name or the prompt for the level
     * being picked.
     */
    private RadioButton tbProvincesItem;
    private RadioButton tbCitysItem;
    private RadioButton tbCountysItem;
    private RadioButton tbTownItem;
    private RecyclerView rvIncludeRecyclerView;

    /**
     * Backing lists for the adapters; each load clears and refills its list in place, so the
     * adapter bound to it sees the new rows.
     */
    private List<Provinces> mProvincesList;
    private List<Citys> mCitysList;
    private List<Countys> mCountysList;
    private List<Towns> mTownsList;
    /**
     * One title per tab, in tab order; setTitle() copies them onto the tabs, so only the first tab
     * shows the prompt after a reset.
     */
    private List<ProvinceCitysCountysDataBean> mDataBeanList;
    /**
     * Tab order province, city, county, town; the index matches mDataBeanList, which setTitle()
     * relies on.
     */
    private RadioButton[] mRadioButtonList;

    private ProvinceAdapter mProvinceAdapter;
    private CitysAdapter mCitysAdapter;
    private CountysAdapter mCountysAdapter;
    private TownsAdapter mTownsAdapter;

    /**
     * Ids start as "0" and are what onClick sends when a tab is reopened; initDate does not reset
     * them.
     */
    private String mProvincesId = "0";//省id
    private String mCitysId = "0";//市id
    private String mCountysId = "0";//区id
    private String mTownsId = "0";//县id

    private String mProvincesName = "";//省name
    private String mCitysName = "";//市name
    private String mCountysName = "";//区name
    private String mTownsName = "";//县name

    /**
     * 2 ends at city, 3 ends at county, any other value goes on to towns.
     */
    private int provinceAndCityType = 4;//默认4级
    private IProvinceAndCityUpdateView mIProvinceAndCityUpdateView;

    /**
     * Keeps the default of four levels.
     */
    public ProvinceAndCityXpopup(final Context context, IProvinceAndCityUpdateView iProvinceAndCityUpdateView) {
        super(context);
        mContext = context;
        mIProvinceAndCityUpdateView = iProvinceAndCityUpdateView;
    }

    /**
     * @param type 选择的级数：2 到市级结束，3 到区级结束，其它到县级结束
     */
    public ProvinceAndCityXpopup(final Context context, IProvinceAndCityUpdateView iProvinceAndCityUpdateView, int type) {
        super(context);
        mContext = context;
        mIProvinceAndCityUpdateView = iProvinceAndCityUpdateView;
        provinceAndCityType = type;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_province_and_city;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The views must be looked up before initDate, which builds mRadioButtonList from them.
        ivClose = (ImageView) findViewById(R.id.ivClose);
        rgLayout = (RadioGroup) findViewById(R.id.rgLayout);
        tbProvincesItem = (RadioButton) findViewById(R.id.tbProvincesItem);
        tbCitysItem = (RadioButton) findViewById(R.id.tbCitysItem);
        tbCountysItem = (RadioButton) findViewById(R.id.tbCountysItem);
        tbTownItem = (RadioButton) findViewById(R.id.tbTownItem);
        tbProvincesItem.setOnClickListener(this);
        tbCitysItem.setOnClickListener(this);
        tbCountysItem.setOnClickListener(this);
        tbTownItem.setOnClickListener(this);
        rvIncludeRecyclerView = (RecyclerView) findViewById(R.id.rvIncludeRecyclerView);

        ivClose.setOnClickListener(view -> {
            dismiss();
        });
        // initDate runs before initAdapter, so mProvinceAdapter is still null there, and
        // initAdapter then binds the province list.
        initDate();
        initAdapter();

        //省级数据加载
        loadProvinces();

        //点击item配置
        onClikeRv();

    }

    @Override
    public void onClick(View v) {
        // Reopening a tab reloads that level with the parent id stored now, which replaces the
        // current list and adapter.
        switch (v.getId()) {
            case R.id.tbProvincesItem:
                LogUtils.i("省份");
                loadProvinces();
                break;
            case R.id.tbCitysItem:
                LogUtils.i("城市");
                loadCitys(mProvincesId);
                break;
            case R.id.tbCountysItem:
                LogUtils.i("区");
                loadCountys(mCitysId);
                break;
            case R.id.tbTownItem:
                LogUtils.i("县");
                loadTowns(mCountysId);
                break;
            default:
                break;
        }
    }

    /**
     * Also called on every province tap: it keeps the province list but gives the lower levels
     * fresh empty lists, resets the tab titles and checks the province tab.
     */
    private void initDate() {
        if (mProvincesList == null)
            mProvincesList = new ArrayList<>();
        mCitysList = new ArrayList<>();
        mCountysList = new ArrayList<>();
        mTownsList = new ArrayList<>();

        mDataBeanList = new ArrayList<>();
        mDataBeanList.add(new ProvinceCitysCountysDataBean("请选择"));
        mDataBeanList.add(new ProvinceCitysCountysDataBean(""));
        mDataBeanList.add(new ProvinceCitysCountysDataBean(""));
        mDataBeanList.add(new ProvinceCitysCountysDataBean(""));

        // Rebuilt on each call from the current view references.
        mRadioButtonList = new RadioButton[]{tbProvincesItem, tbCitysItem, tbCountysItem, tbTownItem};

        //默认选中
        tbProvincesItem.setChecked(true);
        tbProvincesItem.setText("请选择");
        setChecked(tbProvincesItem);
        setTitle();

        // Skipped on the first call from onCreate; on a province tap it puts the province list
        // back on screen.
        if (mProvinceAdapter != null)
            rvIncludeRecyclerView.setAdapter(mProvinceAdapter);

    }

    //已选中的地址，改变样式
    private void setChecked(RadioButton rb) {
        // Checks only rb and unchecks the other tabs explicitly, so exactly one tab shows as
        // current.
        for (RadioButton radioButton : mRadioButtonList) {
            if (radioButton == rb) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
        }
    }

    //已选中的地址，改变文字信息
    private void setTitle(RadioButton rb) {
        // Marks the next level's tab as current and shows the prompt on it while its list loads.
        setChecked(rb);
        rb.setText("请选择");
    }

    //已选中的地址，改变文字信息
    private void setTitle() {
        // Bounded by mDataBeanList, whose four entries match the four tabs in mRadioButtonList.
        for (int i = 0; i < mDataBeanList.size(); i++) {
            mRadioButtonList[i].setText(mDataBeanList.get(i).getTitle());
        }
    }

    private void initAdapter() {
        // The layout manager is set once; later levels only swap the adapter.
        rvIncludeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mProvinceAdapter = new ProvinceAdapter(mProvincesList);
        rvIncludeRecyclerView.setAdapter(mProvinceAdapter);
    }

    private void initCitysAdapter() {
        // A new adapter is built on the current list each time; onClikeRv then registers item
        // listeners on every adapter that exists, including this one.
        mCitysAdapter = new CitysAdapter(mCitysList);
        rvIncludeRecyclerView.setAdapter(mCitysAdapter);

        //点击item配置
        onClikeRv();
    }

    private void initCountysAdapter() {
        mCountysAdapter = new CountysAdapter(mCountysList);
        rvIncludeRecyclerView.setAdapter(mCountysAdapter);

        //点击item配置
        onClikeRv();
    }

    private void initTownsAdapter() {
        mTownsAdapter = new TownsAdapter(mTownsList);
        rvIncludeRecyclerView.setAdapter(mTownsAdapter);

        //点击item配置
        onClikeRv();
    }


    //item点击事件
    private void onClikeRv() {
        //省级点击
        if (mProvinceAdapter != null)
            mProvinceAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                // Resets titles and lower-level lists first, so names from an earlier pick do not
                // stay on the city, county or town tabs.
                initDate();
                setTitle();

                // Position i indexes the data of the adapter that was tapped.
                mProvincesId = mProvinceAdapter.getData().get(i).getProvinceId();
                mProvincesName = mProvinceAdapter.getData().get(i).getProvince();
                tbProvincesItem.setText(mProvincesName);
                setTitle(tbCitysItem);
                loadCitys(mProvincesId);
            });

        //市级点击
        if (mCitysAdapter != null)
            mCitysAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                mCitysId = mCitysAdapter.getData().get(i).getCityId();
                mCitysName = mCitysAdapter.getData().get(i).getCity();
                tbCitysItem.setText(mCitysName);
                setTitle(tbCountysItem);

                // For example, with type 2, tapping a city finishes with county and town still at
                // their stored values; otherwise the counties for mCitysId are fetched.
                if (provinceAndCityType == 2) {
                    onFinalAddress();
                } else {
                    loadCountys(mCitysId);
                }
            });

        //区级点击
        if (mCountysAdapter != null)
            mCountysAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                mCountysId = mCountysAdapter.getData().get(i).getCountyId();
                mCountysName = mCountysAdapter.getData().get(i).getCounty();
                tbCountysItem.setText(mCountysName);
                setTitle(tbTownItem);

                // With type 3 a county tap finishes; otherwise towns for that county are fetched.
                if (provinceAndCityType == 3) {
                    onFinalAddress();
                } else {
                    loadTowns(mCountysId);
                }
            });

        //县级点击
        if (mTownsAdapter != null)
            mTownsAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                mTownsId = mTownsAdapter.getData().get(i).getTownId();
                mTownsName = mTownsAdapter.getData().get(i).getTown();
                tbTownItem.setText(mTownsName);

                // Town is always the last level, so a tap here always finishes.
                onFinalAddress();
            });
    }

    /**
     * 加载省级
     */
    private void loadProvinces() {
        // Each load makes a new service and runs the request asynchronously; the UI is changed
        // only inside the success callback.
        ProvinceCityCountyWebService service = new ProvinceCityCountyWebService();
        service.QueryProvince().enqueue(new MyCallback<JsonBase>() {

            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<Provinces> provinces = MyGsonUtils.onArray(jsonBase.getContent(), "Provinces", Provinces.class);
                    // An empty province result leaves the current list and screen unchanged.
                    if (!provinces.isEmpty()) {
                        // Clear, attach the adapter, add rows, then notify, so the adapter on
                        // screen redraws with only the new rows.
                        mProvincesList.clear();
                        rvIncludeRecyclerView.setAdapter(mProvinceAdapter);
                        mProvincesList.addAll(provinces);
                        mProvinceAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    //加载市级
    private void loadCitys(String provinceId) {
        ProvinceCityCountyWebService service = new ProvinceCityCountyWebService();
        service.QueryCityByProvince(provinceId).enqueue(new MyCallback<JsonBase>() {

            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<Citys> citys = MyGsonUtils.onArray(jsonBase.getContent(), "Citys", Citys.class);
                    if (!citys.isEmpty()) {
                        mCitysList.clear();
                        // Swaps the RecyclerView to a new city adapter over mCitysList before the
                        // rows are added.
                        initCitysAdapter();
                        mCitysList.addAll(citys);
                        mCitysAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    //加载区级
    private void loadCountys(String cityId) {
        ProvinceCityCountyWebService service = new ProvinceCityCountyWebService();
        service.QueryCountyByCity(cityId).enqueue(new MyCallback<JsonBase>() {

            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<Countys> countys = MyGsonUtils.onArray(jsonBase.getContent(), "Countys", Countys.class);
                    if (!countys.isEmpty()) {
                        mCountysList.clear();
                        initCountysAdapter();
                        mCountysList.addAll(countys);
                        mCountysAdapter.notifyDataSetChanged();
                    } else {
                        onFinalAddress();
                    }
                }
            }
        });
    }

    //加载县级，无数据时直接结束选择
    private void loadTowns(String countyId) {
        ProvinceCityCountyWebService service = new ProvinceCityCountyWebService();
        service.QueryTownByCounty(countyId).enqueue(new MyCallback<JsonBase>() {

            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                JsonBase jsonBase = response.body();
                if (jsonBase != null && jsonBase.isSuccess()) {
                    List<Towns> resultList = MyGsonUtils.onArray(jsonBase.getContent(), "Towns", Towns.class);
                    if (!resultList.isEmpty()) {
                        mTownsList.clear();
                        initTownsAdapter();
                        mTownsList.addAll(resultList);
                        mTownsAdapter.notifyDataSetChanged();
                    } else {
                        // No towns, or a failed response, both end selection here, so a county
                        // still completes the address without a town.
                        onFinalAddress();
                    }
                } else {
                    onFinalAddress();
                }
            }
        });
    }

    //最终选择的地址
    private void onFinalAddress() {
        // Logs the four names joined with no separator.
        LogUtils.i("小妞选择了地区是：》》" +
                mProvincesName +
                mCitysName +
                mCountysName +
                mTownsName);

        //存储收货地址
        ProvinceAndCityBean pcBean = new ProvinceAndCityBean();
        pcBean.setProvincesId(mProvincesId);
        pcBean.setCitysId(mCitysId);
        pcBean.setCountysId(mCountysId);
        pcBean.setTownsId(mTownsId);
        pcBean.setProvincesName(mProvincesName);
        pcBean.setCitysName(mCitysName);
        pcBean.setCountysName(mCountysName);
        pcBean.setTownsName(mTownsName);
        // The listener is optional; the popup closes either way.
        if (mIProvinceAndCityUpdateView != null)
            mIProvinceAndCityUpdateView.getProvinceAndCityUpdateView(pcBean);

        dismiss();
    }


}
