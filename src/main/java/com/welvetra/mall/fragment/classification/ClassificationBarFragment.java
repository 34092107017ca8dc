/*
 * Shows a product category menu in a ListView, with the selected category's RightFragment placed
 * in flFrameLayout beside it. loadProduct requests the categories under "0" when init runs and
 * again each time the fragment is unhidden; on success it replaces the menu and shows the category
 * at mPosition. A click on another row updates mPosition and replaces the right panel. mPosition
 * and names are static, so every instance of this class shares them.
 */
package com.welvetra.mall.fragment.classification;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.SearchActivity;
import com.welvetra.mall.adapter.ProductCategoryAdapter;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.ProductCategorys;
import com.welvetra.mall.fragment.BaseFragment;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.ProductWebService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ClassificationBarFragment extends BaseFragment {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.lvListView)
    ListView lvListView;
    @BindView(R.id.flFrameLayout)
    FrameLayout flFrameLayout;
    @BindView(R.id.layoutSearch)
    LinearLayout layoutSearch;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;
    @BindView(R.id.layoutAllSearch)
    LinearLayout layoutAllSearch;
    private ProductCategoryAdapter productCategoryAdapter;
    private List<ProductCategorys> productCategorysList = new ArrayList<>();




    /**
     * The tag given to the RightFragment each time it is placed in flFrameLayout.
     */
    private static final String fragmentProductsTag = "fragmentProductsTag";

    /**
     * Index of the selected menu row; init resets it to 0 and Show reads it.
     */
    public static int mPosition = 0;
    /**
     * Filled from the activity's "name" intent extra; null becomes "".
     */
    static String names = "";

    public static ClassificationBarFragment newInstance() {
        Bundle args = new Bundle();
        ClassificationBarFragment fragment = new ClassificationBarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classification_bar;
    }

    @Override
    public void load() {


    }

    @Override
    public void onCreateView() {
        setMyBaseContext(getCreateView());
    }

    @Override
    public void init() {

        // Any exception during setup is printed and swallowed, which can leave the menu without an
        // adapter or without data.
        try {

            MyBarUtils.onBarSystem(getActivity(),layoutAllSearch,true);

            // Starting at 0 makes the first category the one shown after the first load.
            mPosition = 0;

            names = getActivity().getIntent().getStringExtra("name");

            if (names == null) {
                names = "";
            }


            // loadProduct refills this same list object with clear and addAll instead of
            // reassigning the field.
            productCategoryAdapter = new ProductCategoryAdapter(getMyBaseContext(), productCategorysList);
            lvListView.setAdapter(productCategoryAdapter);
            lvListView.setOnItemClickListener((adapterView, view, i, l) -> {
                // A click on the row already selected does nothing, so the right panel is not
                // rebuilt.
                if (mPosition == i) {
                    return;
                }
                mPosition = i;
                // The click path passes "8" and loadProduct passes "0"; Show hands either value to
                // RightFragment.newInstance unchanged.
                Show(productCategorysList, "8");
                productCategoryAdapter.notifyDataSetChanged();

            });
            loadProduct();
        } catch (Exception e) {
            e.printStackTrace();
        }





    }

    private void Show(List<ProductCategorys> productCategorysList, String ProductCategoryID ) {

        // mPosition must be below the list size, or get throws; for example, index 4 fails once a
        // reload leaves three categories.
        ProductCategorys productCategorys = productCategorysList.get(mPosition);

        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

        // replace removes whatever fragment is in flFrameLayout first, so only one right panel is
        // present at a time.
        fragmentTransaction.replace(R.id.flFrameLayout, RightFragment.newInstance(productCategorys, ProductCategoryID), fragmentProductsTag);

        fragmentTransaction.commit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            loadProduct();
        }

    }

    /**
     * 初始化栏目菜单
     */
    public void loadProduct() {

        // Requests the categories under the parent id "0".
        Call<JsonBase> call = (new ProductWebService()).QueryProductCategoryAllChild("0");

        call.enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {

                // Runs before the body is checked, so the loading layout is hidden even when the
                // response is rejected.
                loadingHide();

                JsonBase jsonBase = response.body();

                // A missing or failed body leaves the current menu and right panel as they are.
                if (jsonBase == null || !jsonBase.isSuccess()) {
                    return;
                }

                List<ProductCategorys> productCategorysList1 = MyGsonUtils.onArray(jsonBase.getContent(), "ProductCategorys", ProductCategorys.class);

                // An empty result keeps the previous categories instead of clearing the menu.
                if (productCategorysList1 != null && productCategorysList1.size() > 0) {

                    productCategorysList.clear();
                    productCategorysList.addAll(productCategorysList1);
                    productCategoryAdapter.notifyDataSetChanged();
                }

                // Rebuilds the right panel for the current mPosition whenever the menu has any
                // rows. If row 2 is selected and the fragment is hidden and shown again, the panel
                // for row 2 is recreated with "0".
                if (!productCategorysList.isEmpty()){
                    Show(productCategorysList,"0");
                }



            }
        });


    }

    @OnClick(R.id.layoutSearch)
    public void onViewClicked() {
        IntentUtil.goActivity(getMyBaseContext(), SearchActivity.class);
    }
}
