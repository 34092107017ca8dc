/*
 * Callback that hands an AdverNewProductAdapter to its implementer when it is invoked.
 */
package com.welvetra.mall.interfaces;

import com.welvetra.mall.adapter.AdverNewProductAdapter;

/**
 * 上拉加载监听器
 */
public interface IOnLoadMoreListener {
    public void onLoadMoreListener(AdverNewProductAdapter adverNewProductAdapter);
}
