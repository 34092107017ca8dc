/*
 * Inserts and removes sample rows in the local Products table through the greenDAO session. Each
 * call to toProductsData adds two products with order types "1" and "2". deleteProductsData clears
 * the whole table, not just these sample rows.
 */
package com.welvetra.mall.helper;

import com.welvetra.mall.bean.Products;
import com.welvetra.mall.greendao.ProductsDao;
import com.welvetra.mall.manager.GreenDaoManager;

import java.util.Random;

public class TestDataHelper {

    /**
     * Looks the DAO up from the shared GreenDaoManager session on every call instead of keeping it
     * in a field.
     */
    private ProductsDao getBaseProductsDao() {
        return GreenDaoManager.getInstance().getmDaoSession().getProductsDao();
    }


    public void toProductsData(){

        for (int i = 1; i<= 2; i++){

            Products products = new Products();

            // The number is 0 to 999 with no zero padding, so 42 gives the code "00142", and
            // separate calls can yield the same code.
            String account = new Random().nextInt(1000)+"";
            products.setProductCode("001"+account);
            String inName;
            if(i == 1){
                inName = "我真的是注册商品";
            }else {
                inName = "复消才是真的哈哈哈";
            }
            products.setProductName(inName);
            products.setSpecification("XXL");
            products.setDiscountPrice("199.89");
            products.setImage("http://203.0.113.10/Images/Product/Large/1601020201111/70f2d2c868cc4a21865492da4299d562.jpg");
            products.setProductCount(1);
            products.setSelected(false);
            // The order type equals the loop index, so the first row gets "1" and the second gets
            // "2".
            products.setOrderType(String.valueOf(i));

            getBaseProductsDao().insert(products);
        }
    }

    public void deleteProductsData(){
        getBaseProductsDao().deleteAll();
    }



}
