/*
 * Shows the details of one cash withdrawal request, read-only. onCreate takes an ApplyCashs object
 * passed as the serializable extra "applyCashs" and, when it is present, copies its fields into
 * the bound text views through initSetData; with no object the screen closes at once. initSetData
 * relies on the @BindView fields already being set when it runs. init only styles the toolbar, and
 * load does nothing.
 */
package com.welvetra.mall.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.welvetra.mall.R;
import com.welvetra.mall.bean.ApplyCashs;
import com.welvetra.mall.helper.DateHelper;
import com.welvetra.mall.utils.MyBarUtils;

public class ApplyCashListContentActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_cash_list_content;
    }

    @BindView(R.id.tvIncludeTitle)
    TextView tvIncludeTitle;
    @BindView(R.id.tbIncludeToolbar)
    Toolbar tbIncludeToolbar;
    @BindView(R.id.layoutLoading)
    RelativeLayout layoutLoading;

    @BindView(R.id.ApplyCashCode)
    TextView ApplyCashCode;//申请编号
    @BindView(R.id.MemberCode)
    TextView MemberCode;//员工账号
    @BindView(R.id.WalletTypeName)
    TextView WalletTypeName;//提现类型
    @BindView(R.id.Amount)
    TextView Amount;//提现金额
    @BindView(R.id.TaxAmount)
    TextView TaxAmount;//个人所得税
    @BindView(R.id.IssueAmount)
    TextView IssueAmount;//实际提现


    @BindView(R.id.BankName)
    TextView BankName;//开户银行
    @BindView(R.id.BankAccountNumber)
    TextView BankAccountNumber;//银行卡号
    @BindView(R.id.BankAccountName)
    TextView BankAccountName;//户主姓名
    @BindView(R.id.MobilePhone)
    TextView MobilePhone;//手机号

    @BindView(R.id.CreationTime)
    TextView CreationTime;//受理提现日期
    @BindView(R.id.AuditedDate)
    TextView AuditedDate;//批准日期
    @BindView(R.id.Status)
    TextView Status;//提现进度

    @BindView(R.id.Remark)
    TextView Remark;//审核意见



    @BindView(R.id.layout_content)
    ScrollView layoutContent;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("提现详情");
        enableBackPressed();
        // The key "applyCashs" must match the one used by the screen that starts this activity,
        // and the cast expects the extra to be an ApplyCashs.
        ApplyCashs applyCashs = (ApplyCashs) getIntent().getExtras().getSerializable("applyCashs");
        if(applyCashs != null){
            initSetData(applyCashs);
        }else {
            // Without data there is nothing to show, so the screen is closed rather than left with
            // blank fields.
            finish();
        }
    }

    @Override
    public void load() {

    }


    @Override
    public void init() {
        MyBarUtils.onBarSystem(this,tbIncludeToolbar,true);
    }

    /**
     *  设置数据
     * @param applyCashs 提现列表实体
     */
    private void initSetData(ApplyCashs applyCashs){
        ApplyCashCode.setText(applyCashs.getApplyCashCode());
        MemberCode.setText(applyCashs.getMemberCode());
        WalletTypeName.setText(applyCashs.getWalletTypeName());
        Amount.setText(applyCashs.getAmount());
        TaxAmount.setText(applyCashs.getTaxAmount());
        IssueAmount.setText(applyCashs.getIssueAmount());
        BankName.setText(applyCashs.getBankName());
        BankAccountNumber.setText(applyCashs.getBankAccountNumber());
        BankAccountName.setText(applyCashs.getBankAccountName());
        MobilePhone.setText(applyCashs.getMobilePhone());
        // Only the two date values go through DateHelper.DateFormatting before display; the other
        // values are shown exactly as the bean gives them.
        CreationTime.setText(DateHelper.DateFormatting(applyCashs.getCreationTime()));
        // An unaudited request has no approval date, so in that case the view keeps the text the
        // layout gives it instead of formatting a null or empty value.
        if(!(applyCashs.getAuditedDate() == null)&&!(applyCashs.getAuditedDate().equals(""))){
            //批准日期不为空
            AuditedDate.setText(DateHelper.DateFormatting(applyCashs.getAuditedDate()));
        }
        // Status is parsed as HTML, so any markup it contains is rendered rather than shown as
        // literal text.
        Status.setText(Html.fromHtml(applyCashs.getStatus()));
        Remark.setText(applyCashs.getRemark());

    }

}
