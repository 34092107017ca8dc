/*
 * Groups amount and label strings for a cash or balance display into one object. Every getter
 * returns an empty string in place of null, so a field that was never set, or was set to null,
 * reads as "" instead of failing when displayed or compared. Setters store their argument as given
 * with no check, so the null-to-empty mapping happens only on read. Many amounts come paired with
 * a field of the same name plus Name, such as Withdrawable and WithdrawableName.
 */
package com.welvetra.mall.bean;

public class CashAmountBean {

    /**
     * All values, amounts included, are strings. A caller doing arithmetic must parse them and
     * should expect the empty string from an unset field, which Double.parseDouble rejects with a
     * NumberFormatException.
     */
    private String ecbalance;
    /**
     * Each of these amount fields has a partner ending in Name; the two are set and read
     * independently, and nothing keeps a value and its name in step.
     */
    private String Withdrawable;
    private String WithdrawableName;
    private String Cumulative;
    private String CumulativeName;
    private String Withdrawals;
    private String WithdrawalsName;
    private String Unsettled;
    private String UnsettledName;
    private String MoreTitleName;
    private String MoreName;

    /**
     * These seven fields follow the same rule as the rest: each is stored as given and read back
     * with null turned into an empty string.
     */
    private String Libe1;
    private String Libe2;
    private String Libe3;
    private String Libe4;
    private String Libe5;
    private String Libe6;
    private String Libe7;
    private String profitbalance;
    private String MoreMonthTitleName;
    private String MoreMonthName;

    /**
     * The getters and setters for these four come first in the class, but they behave the same way
     * as all the others.
     */
    private String bonustotalamount;
    private String applycashamount;
    private String yscount;
    private String bonusbalance;

    /**
     * Example: after setBonusbalance(null) this returns "", while after setBonusbalance("0") it
     * returns "0", so an unset value and a zero amount stay distinguishable.
     */
    public String getBonusbalance() {
        return bonusbalance == null ? "" : bonusbalance;
    }

    public void setBonusbalance(String bonusbalance) {
        this.bonusbalance = bonusbalance;
    }

    public String getBonustotalamount() {
        return bonustotalamount == null ? "" : bonustotalamount;
    }

    public void setBonustotalamount(String bonustotalamount) {
        this.bonustotalamount = bonustotalamount;
    }

    public String getApplycashamount() {
        return applycashamount == null ? "" : applycashamount;
    }

    public void setApplycashamount(String applycashamount) {
        this.applycashamount = applycashamount;
    }

    public String getYscount() {
        return yscount == null ? "" : yscount;
    }

    public void setYscount(String yscount) {
        this.yscount = yscount;
    }


    public String getEcbalance() {
        return ecbalance == null ? "" : ecbalance;
    }

    public void setEcbalance(String ecbalance) {
        this.ecbalance = ecbalance;
    }

    public String getProfitbalance() {
        return profitbalance == null ? "" : profitbalance;
    }

    public void setProfitbalance(String profitbalance) {
        this.profitbalance = profitbalance;
    }

    /**
     * MoreMonthTitleName and MoreMonthName form a second title and name pair next to MoreTitleName
     * and MoreName, and each is read with the same empty-string fallback.
     */
    public String getMoreMonthTitleName() {
        return MoreMonthTitleName == null ? "" : MoreMonthTitleName;
    }

    public void setMoreMonthTitleName(String moreMonthTitleName) {
        MoreMonthTitleName = moreMonthTitleName;
    }

    public String getMoreMonthName() {
        return MoreMonthName == null ? "" : MoreMonthName;
    }

    public void setMoreMonthName(String moreMonthName) {
        MoreMonthName = moreMonthName;
    }

    public String getWithdrawable() {
        return Withdrawable == null ? "" : Withdrawable;
    }

    public void setWithdrawable(String withdrawable) {
        Withdrawable = withdrawable;
    }

    public String getWithdrawableName() {
        return WithdrawableName == null ? "" : WithdrawableName;
    }

    public void setWithdrawableName(String withdrawableName) {
        WithdrawableName = withdrawableName;
    }

    public String getCumulative() {
        return Cumulative == null ? "" : Cumulative;
    }

    public void setCumulative(String cumulative) {
        Cumulative = cumulative;
    }

    public String getCumulativeName() {
        return CumulativeName == null ? "" : CumulativeName;
    }

    public void setCumulativeName(String cumulativeName) {
        CumulativeName = cumulativeName;
    }

    public String getWithdrawals() {
        return Withdrawals == null ? "" : Withdrawals;
    }

    public void setWithdrawals(String withdrawals) {
        Withdrawals = withdrawals;
    }

    public String getWithdrawalsName() {
        return WithdrawalsName == null ? "" : WithdrawalsName;
    }

    public void setWithdrawalsName(String withdrawalsName) {
        WithdrawalsName = withdrawalsName;
    }

    public String getUnsettled() {
        return Unsettled == null ? "" : Unsettled;
    }

    public void setUnsettled(String unsettled) {
        Unsettled = unsettled;
    }

    public String getUnsettledName() {
        return UnsettledName == null ? "" : UnsettledName;
    }

    public void setUnsettledName(String unsettledName) {
        UnsettledName = unsettledName;
    }

    public String getMoreTitleName() {
        return MoreTitleName == null ? "" : MoreTitleName;
    }

    public void setMoreTitleName(String moreTitleName) {
        MoreTitleName = moreTitleName;
    }

    public String getMoreName() {
        return MoreName == null ? "" : MoreName;
    }

    public void setMoreName(String moreName) {
        MoreName = moreName;
    }

    /**
     * These follow the same null-to-empty rule as the named getters, so no getter in this class
     * returns null.
     */
    public String getLibe1() {
        return Libe1 == null ? "" : Libe1;
    }

    public void setLibe1(String libe1) {
        Libe1 = libe1;
    }

    public String getLibe2() {
        return Libe2 == null ? "" : Libe2;
    }

    public void setLibe2(String libe2) {
        Libe2 = libe2;
    }

    public String getLibe3() {
        return Libe3 == null ? "" : Libe3;
    }

    public void setLibe3(String libe3) {
        Libe3 = libe3;
    }

    public String getLibe4() {
        return Libe4 == null ? "" : Libe4;
    }

    public void setLibe4(String libe4) {
        Libe4 = libe4;
    }

    public String getLibe5() {
        return Libe5 == null ? "" : Libe5;
    }

    public void setLibe5(String libe5) {
        Libe5 = libe5;
    }

    public String getLibe6() {
        return Libe6 == null ? "" : Libe6;
    }

    public void setLibe6(String libe6) {
        Libe6 = libe6;
    }

    public String getLibe7() {
        return Libe7 == null ? "" : Libe7;
    }

    public void setLibe7(String libe7) {
        Libe7 = libe7;
    }
}
