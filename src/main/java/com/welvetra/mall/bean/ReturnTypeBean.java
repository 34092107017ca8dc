/*
 * Pairs a return-order type code with its display name. Both are plain strings returned exactly as
 * stored, so either may be null, and nothing checks that the name and the code correspond.
 */
package com.welvetra.mall.bean;

public class ReturnTypeBean {
    private String ApplyReturnOrderType;
    private String ApplyReturnOrderTypeName;

    public String getApplyReturnOrderType() {
        return ApplyReturnOrderType;
    }

    public void setApplyReturnOrderType(String applyReturnOrderType) {
        ApplyReturnOrderType = applyReturnOrderType;
    }

    public String getApplyReturnOrderTypeName() {
        return ApplyReturnOrderTypeName;
    }

    public void setApplyReturnOrderTypeName(String applyReturnOrderTypeName) {
        ApplyReturnOrderTypeName = applyReturnOrderTypeName;
    }
}
