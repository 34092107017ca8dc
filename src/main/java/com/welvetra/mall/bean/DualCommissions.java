/*
 * Holds one period's figures as text. Every getter returns "" instead of null, so a record that is
 * partly filled can still be shown field by field. There is no logic beyond that, and no field is
 * parsed or computed here.
 */
package com.welvetra.mall.bean;

import java.io.Serializable;

/**
 * One commission ("红包") period record, read from the "DualCommissions" array of the commission
 * Query. It is Serializable because the income list hands one record to CommissionContentActivity
 * as the extra "DualCommissions". All values are text, and the getters turn null into "".
 */
public class DualCommissions implements Serializable {
    /**
     * A fixed id keeps an extra written by one build readable by another, as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String PeriodId;             //期数
    /**
     * End of the period as "yyyyMMdd"; the lists show it through DateHelper as "yyyy-MM-dd".
     */
    private String EndDate;
    /**
     * This and the following amount fields keep the text as received. Any rounding or currency
     * formatting is left to whatever shows them.
     */
    private String SalesBonus;
    private String LeaderBonus;
    private String ProfitBonus;
    private String ShareBonus;
    private String GlobalBonus;
    private String ShopBonus;
    private String BonusAmount;
    private String RenewalMemberAmount;
    private String IncomeAmount;

    public String getPeriodId() {
        return PeriodId == null ? "" : PeriodId;
    }

    public void setPeriodId(String periodId) {
        PeriodId = periodId;
    }

    /**
     * An absent end date comes back as "", so any caller formatting it must handle an empty string
     * as well as "yyyyMMdd".
     */
    public String getEndDate() {
        return EndDate == null ? "" : EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getSalesBonus() {
        return SalesBonus == null ? "" : SalesBonus;
    }

    public void setSalesBonus(String salesBonus) {
        SalesBonus = salesBonus;
    }

    public String getLeaderBonus() {
        return LeaderBonus == null ? "" : LeaderBonus;
    }

    public void setLeaderBonus(String leaderBonus) {
        LeaderBonus = leaderBonus;
    }

    public String getProfitBonus() {
        return ProfitBonus == null ? "" : ProfitBonus;
    }

    public void setProfitBonus(String profitBonus) {
        ProfitBonus = profitBonus;
    }

    public String getShareBonus() {
        return ShareBonus == null ? "" : ShareBonus;
    }

    public void setShareBonus(String shareBonus) {
        ShareBonus = shareBonus;
    }

    public String getGlobalBonus() {
        return GlobalBonus == null ? "" : GlobalBonus;
    }

    public void setGlobalBonus(String globalBonus) {
        GlobalBonus = globalBonus;
    }

    public String getShopBonus() {
        return ShopBonus == null ? "" : ShopBonus;
    }

    public void setShopBonus(String shopBonus) {
        ShopBonus = shopBonus;
    }

    public String getBonusAmount() {
        return BonusAmount == null ? "" : BonusAmount;
    }

    public void setBonusAmount(String bonusAmount) {
        BonusAmount = bonusAmount;
    }

    public String getRenewalMemberAmount() {
        return RenewalMemberAmount == null ? "" : RenewalMemberAmount;
    }

    public void setRenewalMemberAmount(String renewalMemberAmount) {
        RenewalMemberAmount = renewalMemberAmount;
    }

    public String getIncomeAmount() {
        return IncomeAmount == null ? "" : IncomeAmount;
    }

    public void setIncomeAmount(String incomeAmount) {
        IncomeAmount = incomeAmount;
    }
}
