/*
 * Product search screen: the user enters a keyword, and paged results from ProductWebService fill
 * a two-column grid, while earlier keywords appear as tappable labels. History lives in the
 * history list and is mirrored to SharedPreferences as a size plus indexed strings. onCreate loads
 * it, removes duplicates and builds the labels once. Starting a search from the button or a label
 * resets the inherited mPageIndex and clears mProductsList before loadProduct runs, and the
 * adapter's load-more hook calls loadProduct again with the current box text. Each response
 * reaching onResultSuccess appends any non-blank box text to history and saves it.
 */
package com.welvetra.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvetra.mall.R;
import com.welvetra.mall.adapter.SearchListAdapter;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.bean.Products;
import com.welvetra.mall.interfaces.MyTextWatcher;
import com.welvetra.mall.ui.SearchsUI;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.MyCallback;
import com.welvetra.mall.webservice.ProductWebService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.layoutBack)
    LinearLayout layoutBack;
    @BindView(R.id.search)
    EditText search;  //搜索框
    @BindView(R.id.layoutSearch)
    LinearLayout layoutSearch;
    @BindView(R.id.search_but)
    Button searchBut;
    @BindView(R.id.ivClose)
    TextView ivClose;   //关键字数据清除
    @BindView(R.id.searchlayout)
    SearchsUI searchlayout;  //关键字容器结构
    @BindView(R.id.layoutAll)
    LinearLayout layoutAll;
    @BindView(R.id.layoutSearchs)
    LinearLayout layoutSearchs;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Filled by loadArray, de-duplicated, then turned into labels; keywords added later by
     * loadProduct are saved but get no label until onCreate runs again.
     */
    private List<String> history = new ArrayList<>();// 用来盛放搜索历史记录

    /**
     * Shared with the adapter by reference, so the code mutates this list and then notifies the
     * adapter rather than passing in a new list.
     */
    private List<Products> mProductsList;
    private SearchListAdapter mSearchListAdapter;

    private LayoutInflater mInflater;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar tint is applied only on API 21 and up, where Window.setStatusBarColor
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.color_main));
        }
        //实例化布局加载器
        mInflater = LayoutInflater.from(this);
        //创建商品集合
        mProductsList = new ArrayList<>();
        // Must come before removeDuplicate and initData, which work on the loaded entries; initRv
        // runs before the labels are built because label clicks use the adapter.
        loadArray(history);
        //初始化设置
        initRv();
        removeDuplicate(history);
        initData();
    }

    @Override
    public void init() {
        MyBarUtils.onBarSystem(this,layoutAll,false);
        search.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onAfterTextChanged(Editable s) throws Exception {
                // Non-blank text swaps the history panel for the results grid, and an empty box
                // brings history back, though the grid keeps its current items.
                if (s.toString().trim().length() > 0) {
                    layoutSearchs.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    layoutSearchs.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

            }
        });
    }
    @Override
    public void load() {

    }
    //初始化设置
    private void initRv() {
        //控件设置
        recyclerView.setLayoutManager(new GridLayoutManager(getMyBaseContext(), 2));

        //适配器设置
        mSearchListAdapter = new SearchListAdapter(mProductsList);
        // Load-more paging calls loadProduct with whatever the box holds at that moment, not
        // necessarily the keyword that produced the first page.
        recyclerView.setAdapter(mSearchListAdapter);
        //禁用嵌套滑动
        recyclerView.setNestedScrollingEnabled(false);
        //设置上拉加载
        mSearchListAdapter.setOnLoadMoreListener(() -> loadProduct(search.getText().toString()), recyclerView);
        //设置列表事件
        mSearchListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //设置跳转
            Intent intent = new Intent(getMyBaseContext(), ProductDetailActivity.class);
            //传递值
            intent.putExtra("PRODUCTCODE", mProductsList.get(position).getProductCode());
            // The click position indexes mProductsList directly, so the list must never change
            // without the adapter being notified.
            startActivity(intent);
        });
    }
    /**
     * Requests one page for the keyword, passing mPageIndex as a string. A non-empty page advances
     * the index and appends its items; an empty page ends paging; a missing or unsuccessful body
     * marks the load as failed. Example: starting at 1, two full pages leave the index at 3, and
     * an empty third response ends load-more.
     */
    private void loadProduct(String productNames) {
        new ProductWebService().QueryProducts(productNames,"", String.valueOf(mPageIndex))
                .enqueue(new MyCallback<JsonBase>() {
                    @Override
                    public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {
                        JsonBase body = response.body();
                        if (body != null && body.isSuccess()) {
                            List<Products> productsList = MyGsonUtils.onArray(body.getContent(),
                                    "Products", Products.class);
                            if (!productsList.isEmpty()) {
                                mPageIndex++;
                                mProductsList.addAll(productsList);
                                mSearchListAdapter.loadMoreComplete();
                            } else {
                                mSearchListAdapter.loadMoreEnd();
                            }
                        } else {
                            mSearchListAdapter.loadMoreFail();
                        }
                        // This runs whatever the body held, so even a failed request stores the
                        // keyword, and the whole list is rewritten each time.
                        if(search.getText().toString().trim().length()>0){
                            //存储搜索关键字
                            history.add(search.getText().toString());
                            saveArray(history);
                        }
                        mSearchListAdapter.notifyDataSetChanged();
                    }
                });
    }
    @OnClick({R.id.ibBack, R.id.search_but, R.id.ivClose,R.id.layoutBack})
    public void oncliks(View view) {
        switch (view.getId()) {
            case R.id.layoutBack:
            case R.id.ibBack:
                finish();
                PeekDecorView();
                break;
            case R.id.search_but:
                //重置参数
                mPageIndex = 1;
                //清空数据。并且刷新组件
                mProductsList.clear();
                // Search button path: back to page 1 with an empty grid, then the request is
                // queued and the keyboard hidden.
                mSearchListAdapter.notifyDataSetChanged();
                layoutSearchs.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                loadProduct(search.getText().toString());
                PeekDecorView();
                break;
            case R.id.ivClose: //清空搜索关键字
                // Clearing the whole preferences file removes Status_size and every Status_ key,
                // so the next loadArray finds zero entries.
                SharedPreferences ingore = getSharedPreferences("ingoreListMALL", 0);
                ingore.edit().clear().commit();
                // removeAll with the list itself as argument empties it in place.
                history.removeAll(history);
                searchlayout.removeAllViews();
                break;
        }
    }

    private void initData() {
        for (int i = 0; i < history.size(); i++) {

            // Inflated with the container as parent so it gets layout params, but not attached,
            // because addView below attaches it.
            final TextView children = (TextView) mInflater.inflate(R.layout.search_history_label_tv, searchlayout, false);
            children.setText(history.get(i));
            // The label text is captured once, so each listener searches its own keyword.
            final String s = children.getText().toString();
            // Same reset as the search button. The keyword is then requested and copied into the
            // box, so load-more pages use it.
            children.setOnClickListener(v -> {
                mPageIndex = 1;
                mProductsList.clear();
                mSearchListAdapter.notifyDataSetChanged();
                layoutSearchs.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                PeekDecorView();
                loadProduct(s);
                search.setText(s);
            });
            // 添加到自动换行的标签容器
            searchlayout.addView(children);
        }

    }

    /**
     * Clears the given list, then reads Status_size and the strings Status_0 up to
     * Status_(size-1); with no saved size the list stays empty, and a missing key within that
     * range adds null.
     */
    public void loadArray(List<String> mAraay){
        SharedPreferences ingore = getSharedPreferences("ingoreListMALL", 0);
        mAraay.clear();
        int size = ingore.getInt("Status_size", 0);
        for (int i = 0; i < size; i++) {
            mAraay.add(ingore.getString("Status_" + i, null));
        }
    }
    /**
     * Writes the size and one string per index, then commits synchronously and returns whether the
     * write succeeded. Example: three entries write Status_size=3 and Status_0 to Status_2; keys
     * past the new size stay in the file, but loadArray never reads them.
     */
    public boolean saveArray(List<String> mAraay)
    {
        SharedPreferences ingore = getSharedPreferences("ingoreListMALL", 0);
        SharedPreferences.Editor mEdit = ingore.edit();
        mEdit.putInt("Status_size", mAraay.size());
        for(int i=0;i<mAraay.size();i++)
        {
            mEdit.remove("Status_" + i);
            mEdit.putString("Status_" + i, mAraay.get(i));
        }
        return mEdit.commit();
    }

    /**
     * LinkedHashSet keeps the first occurrence of each string in its original order, so [a, b, a]
     * becomes [a, b]; the same list is changed in place and returned.
     */
    public static List<String> removeDuplicate(List<String> list){
        Set<String> set = new LinkedHashSet<String>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * Hides the soft keyboard using the decor view's window token; peekDecorView gives null when
     * no decor exists yet, and then nothing happens.
     */
    private void PeekDecorView() {
        View peekDecorView = SearchActivity.this.getWindow().peekDecorView();
        if (peekDecorView != null) {
            InputMethodManager inputmanger = (InputMethodManager) SearchActivity.this.
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(peekDecorView.getWindowToken(), 0);
        }
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {  //判断是否是搜索键
            PeekDecorView();
            loadProduct(search.getText().toString());
            layoutSearchs.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }
}
