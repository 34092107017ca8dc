/*
 * Shows the sub-categories of one category as a sectioned three-column grid, and opens
 * ProductTabListActivity when a cell is tapped. newInstance stores the category's id, name, icon
 * and an order type in the arguments, and onCreate copies them into fields. onCreateView builds
 * the section list and the adapter on top of it, then attaches the click listener. load asks
 * ProductWebService for every child of mCategoryId. Each returned group is appended as a header
 * section followed by one section per item, and the grid refreshes after each group. A tap sends
 * the tapped section's category list, its id and its header to the next screen.
 */
package com.welvetra.mall.fragment.classification;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvetra.mall.R;
import com.welvetra.mall.activity.ProductTabListActivity;
import com.welvetra.mall.adapter.RightProductsAdapter;
import com.welvetra.mall.bean.CategorysSection;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.ProductCategoryContent;
import com.welvetra.mall.bean.ProductCategorys;
import com.welvetra.mall.fragment.BaseFragment;
import com.welvetra.mall.utils.IntentUtil;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.ProductWebService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RightFragment extends BaseFragment {

    /**
     * Set by RightFragment_ViewBinding from the include_rv layout, and set back to null when that
     * binding is unbound.
     */
    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView;
    /**
     * Each RightFragment holds its own values, read from its arguments Bundle in onCreate.
     */
    private String mCategoryId="0";
    /**
     * These defaults last only when there is no arguments Bundle. If a Bundle exists, a missing
     * key makes getString return null, and that null replaces the default.
     */
    private String mCategory="";
    private String mIcon="";
    private String mOrderType = "";

    /**
     * Backing list handed to mAdapter in RecyclerInfo. Each call of loadToAllChild appends to it,
     * and nothing in this class removes entries.
     */
    private List<CategorysSection> mCategorysSectionList;
    private List<ProductCategorys> TwoProductCategorysList;
    private List<ProductCategorys> productCategorysArr;
    private ProductCategorys productCategorys;
    /**
     * Null until RecyclerInfo runs, so onClickListener and CategorysProductSectionList depend on
     * it having run first.
     */
    private RightProductsAdapter mAdapter;

    /**
     * param1 must be non-null. The values go into the arguments Bundle of the returned fragment.
     */
    public static RightFragment newInstance(ProductCategorys param1,String OrderType) {

        // The keys must match the ones onCreate reads, or those fields end up null.
        Bundle args = new Bundle();
        args.putString("categoryId", param1.getProductCategoryId());
        args.putString("category", param1.getCategory());
        args.putString("icon", param1.getIcon());
        args.putString("orderType", OrderType);
        RightFragment fragment = new RightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // findRequiredViewAsType in the binding throws when rvIncludeRecyclerView is missing, so
        // this layout must contain that id.
        return R.layout.include_rv;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, the fields keep their declared defaults ("0" for the id and empty
        // strings for the rest), and that "0" id is what loadToAllChild sends.
        if (args != null) {
            mCategoryId = args.getString("categoryId");
            mCategory = args.getString("category");
            mIcon = args.getString("icon");
            mOrderType = args.getString("orderType");
        }
    }

    @Override
    public void onCreateView() {
        setMyBaseContext(getCreateView());
        // The lists are created before RecyclerInfo so the adapter receives a non-null list, which
        // later inserts fill in place.
        mCategorysSectionList = new ArrayList<>();
        TwoProductCategorysList = new ArrayList<>();
        productCategorysArr = new ArrayList<>();
        productCategorys = new ProductCategorys();
        productCategorys.setProductCategoryId(mCategoryId);
        productCategorys.setIcon(mIcon);
        productCategorys.setCategory(mCategory);
        productCategorysArr.add(productCategorys);
        // RecyclerInfo must run before onClickListener, because the listener is set on mAdapter.
        RecyclerInfo();
        onClickListener();
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(getActivity());
    }

    @Override
    public void load() {
        loadToAllChild();
    }

    private void onClickListener() {
        // position indexes both mCategorysSectionList and the adapter's data. That holds only
        // while the two contain the same entries in the same order.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter != null && mAdapter.getData().size() > 0) {
                Bundle bundle = new Bundle();
                // The cast to Serializable throws ClassCastException if the list's runtime class
                // does not implement Serializable.
                bundle.putSerializable("Category", (Serializable) mCategorysSectionList.get(position).getProductCategorysList());
                // The empty-string concatenation turns the id into text, which gives "null" when
                // the id is null.
                bundle.putString("position", "" + mAdapter.getData().get(position).getProductCategorys().getProductCategoryId());
                bundle.putString("title", mAdapter.getData().get(position).getHeader());
                IntentUtil.goActivity(getMyBaseContext(), ProductTabListActivity.class ,bundle,false);
            }
        });
    }

    private void RecyclerInfo() {
        LinearLayoutManager linearLayoutManagerTwo = new LinearLayoutManager(getMyBaseContext());
        linearLayoutManagerTwo.setOrientation(LinearLayoutManager.VERTICAL);
        rvIncludeRecyclerView.setLayoutManager(linearLayoutManagerTwo);
        rvIncludeRecyclerView.setNestedScrollingEnabled(false);
        // This replaces the LinearLayoutManager set two lines above, so the three-column grid is
        // the layout that takes effect.
        rvIncludeRecyclerView.setLayoutManager(new GridLayoutManager(getMyBaseContext(), 3));
        mAdapter = new RightProductsAdapter(mCategorysSectionList, getMyBaseContext());
        mAdapter.openLoadAnimation(3);
        rvIncludeRecyclerView.setAdapter(mAdapter);

    }

    /**
     * 查询所有分类的下级分类
     */
    private void loadToAllChild() {
        // The request uses this fragment's mCategoryId. The loading indicator is hidden before the body
        // is checked, so it also closes on an empty or unsuccessful response.
        new ProductWebService().QueryNewProductCategoryAllChild(mCategoryId).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                loadingHide();
                JsonBase jsonBase = response.body();
                if (jsonBase == null) {
                    return;
                }
                if (jsonBase.isSuccess()) {
                    // A null or empty parsed list adds no sections, and the grid keeps whatever it
                    // already showed.
                    List<ProductCategoryContent> productCategoryContentList = MyGsonUtils.jsonToArrayList(jsonBase.getContent(), ProductCategoryContent.class);
                    if (productCategoryContentList != null && productCategoryContentList.size() > 0) {
                        for (ProductCategoryContent productCategoryContent : productCategoryContentList) {
                            // Groups are appended in the order the response lists them, each as
                            // its header followed by its items.
                            CategorysProductSectionList(productCategoryContent.getCategory(),productCategoryContent.getProductCategoryItems());
                        }
                    }

                }
            }
        });

    }


    /**
     * Appends one header section, then one section per item, and each item section also carries
     * the whole item list and the header. For example, header "A" with two items grows the list by
     * three entries: the header, then two item sections tagged with "A".
     */
    private void CategorysProductSectionList(String header ,List<ProductCategoryContent.ProductCategoryItemsBean> productCategoryItemsBeanList
    ) {
        mCategorysSectionList.add(new CategorysSection(header, false));
        // A group with a null item list adds only its header.
        if (productCategoryItemsBeanList == null) {
            mAdapter.notifyDataSetChanged();
            return;
        }

        for (int i = 0; i < productCategoryItemsBeanList.size(); i++) {

            mCategorysSectionList.add(new CategorysSection(productCategoryItemsBeanList.get(i), productCategoryItemsBeanList,header));
            mAdapter.notifyItemInserted(i);
        }
        // The full refresh redraws every section after the whole group has been appended.
        mAdapter.notifyDataSetChanged();
    }




}
