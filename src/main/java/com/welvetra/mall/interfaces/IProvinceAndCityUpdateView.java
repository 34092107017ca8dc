/*
 * Callback that passes one ProvinceAndCityBean to its implementer.
 */
package com.welvetra.mall.interfaces;

import com.welvetra.mall.bean.ProvinceAndCityBean;

public interface IProvinceAndCityUpdateView {
    public void getProvinceAndCityUpdateView(ProvinceAndCityBean argument);
}
