/*
 * Shows the comments for one product, loading one page at a time as the user scrolls, with
 * pull-to-refresh turned off. onCreate reads the product code from the "PRODUCTCODE" extra,
 * attaches an adapter over mCommentsList, requests the first page and then registers
 * loadQueryComment for load-more. Each successful reply either appends a non-empty page and
 * advances the inherited mPageIndex, or ends paging. A reply without success marks the load as
 * failed. init only styles the toolbar, and load does nothing.
 */
package com.welvetra.mall.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvetra.mall.R;
import com.welvetra.mall.adapter.EvaluateListAdapter;
import com.welvetra.mall.bean.Comments;
import com.welvetra.mall.bean.JsonBase;
import com.welvetra.mall.utils.MyBarUtils;
import com.welvetra.mall.utils.MyGsonUtils;
import com.welvetra.mall.webservice.CommentWebService;
import com.welvetra.mall.webservice.MyCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 评价列表
 */
public class EvaluateListActivity extends BaseActivity {


    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;

    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar = null;

    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;

    @BindView(R.id.rvIncludeRecyclerView)
    RecyclerView rvIncludeRecyclerView;

    @BindView(R.id.srlIncludeRefresh)
    SwipeRefreshLayout srlIncludeRefresh;

    //评论集合
    private List<Comments> mCommentsList;

    //adapter
    private EvaluateListAdapter mEvaluateListAdapter;


    //商品id
    private String mProductCode = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    public void init() {

        // The list setup is done in onCreate rather than here.
        MyBarUtils.onBarSystem(EvaluateListActivity.this, tbIncludeToolbar, true);
    }

    @Override
    public void load() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view fields used below must already be bound when this call returns.
        super.onCreate(savedInstanceState);

        setTitle("商品评价");
        enableBackPressed();


        //集合
        mCommentsList = new ArrayList<>();

        //不能下拉刷新
        srlIncludeRefresh.setEnabled(false);

        //接收传递过来的数据
        mProductCode = getIntent().getStringExtra("PRODUCTCODE");

        //设置布局
        rvIncludeRecyclerView.setLayoutManager(new LinearLayoutManager(getMyBaseContext()));
        //设置adapter
        mEvaluateListAdapter = new EvaluateListAdapter(mCommentsList);
        rvIncludeRecyclerView.setAdapter(mEvaluateListAdapter);

        // The first page is requested before the load-more listener is set, so only later pages
        // come through that listener.
        loadQueryComment();

        //上拉加载
        mEvaluateListAdapter.setOnLoadMoreListener(this::loadQueryComment, rvIncludeRecyclerView);


    }

    /**
     * 加载评论
     */
    private void loadQueryComment() {


        CommentWebService commentWebService = new CommentWebService();
        // Sends the product code, a fixed 1 and the current page index; mPageIndex comes from
        // BaseActivity.
        commentWebService.QueryComment(mProductCode, 1, mPageIndex).enqueue(new MyCallback<JsonBase>() {
            @Override
            public void onResultSuccess(Call<JsonBase> call, Response<JsonBase> response) throws Exception {


                JsonBase jsonBase = response.body();

                if (jsonBase != null && jsonBase.isSuccess()) {

                    List<Comments> mListComment = MyGsonUtils.onArray(jsonBase.getContent(), "Comments", Comments.class);

                    // Both null and empty results take the end-of-data branch.
                    if (mListComment != null && mListComment.size() > 0) {


                        // Advanced only on a non-empty page, so the next load-more asks for the
                        // following page; for example, index 1 becomes 2.
                        mPageIndex++;
                        //完成
                        mEvaluateListAdapter.loadMoreComplete();

                        mCommentsList.addAll(mListComment);


                        //刷新
                        mEvaluateListAdapter.notifyDataSetChanged();


                    } else {

                        //没有数据了
                        mEvaluateListAdapter.loadMoreEnd();

                    }


                } else {
                    // Reached when the body is null or the reply reports no success.
                    mEvaluateListAdapter.loadMoreFail();
                }


            }
        });


    }
}
