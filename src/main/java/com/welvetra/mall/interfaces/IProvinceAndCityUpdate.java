/*
 * Callback carrying an int id plus province and city id strings.
 */
package com.welvetra.mall.interfaces;

/**
 * 得到选择后的城市和省份
 */
public interface IProvinceAndCityUpdate {
    public void onProvinceAndCityUpdate(int lashoutsId, String provinceId, String cityId);
}
