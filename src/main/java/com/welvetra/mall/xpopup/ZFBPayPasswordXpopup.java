/*
 * Collects a six-digit password through an on-screen keypad in a bottom popup and hands it to an
 * OnInputConfirmListener. initPopupContent builds two lists in order: initData fills six empty
 * slots and twelve keypad entries, and initRv binds them to a six-column slot grid and a
 * three-column keypad. initOnClikeRv then wires the key taps. Each tap edits the shared slot list
 * and refreshes the slot grid; once no slot is empty, the digits are joined, the slots are
 * cleared, and the popup dismisses before passing the string to the listener.
 */
package com.welvetra.mall.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.welvetra.mall.R;
import com.welvetra.mall.adapter.ZFBPayPasswordAdapter;
import com.welvetra.mall.adapter.ZFBPayPasswordNumberAdapter;
import com.welvetra.mall.bean.ZFBPswNumber;

import java.util.ArrayList;
import java.util.List;

public class ZFBPayPasswordXpopup extends BottomPopupView {
    private String pwdResult="";
    private RecyclerView rvTextView,rvNumber;
    private ImageView ivClose;
    private Context mContext;
    private OnInputConfirmListener mOnInputConfirmListener;
    /**
     * Six slots, one per digit, where an empty string marks an unfilled slot; filled slots always
     * form a prefix because each digit goes into the first empty one.
     */
    private List<String> mStringList;
    private  List<ZFBPswNumber> mZFBPswNumberList;
    private  ZFBPayPasswordAdapter mZFBPayPasswordAdapter;
    private  ZFBPayPasswordNumberAdapter mZFBPayPasswordNumberAdapter;
    public ZFBPayPasswordXpopup(Context context, OnInputConfirmListener onInputConfirmListener) {
        super(context);
        mContext = context;
        mOnInputConfirmListener=onInputConfirmListener;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        rvTextView = findViewById(R.id.rvTextView);
        rvNumber = findViewById(R.id.rvNumber);
        findViewById(R.id.ivClose).setOnClickListener(view -> {
            dismiss();
        });
        mStringList=new ArrayList<>();
        mZFBPswNumberList=new ArrayList<>();
        // Order matters: the lists must be filled before the adapters wrap them, and the adapters
        // must exist before initOnClikeRv registers its listener on the keypad adapter.
        initData();
        initRv();
        initOnClikeRv();

    }

    private void initData() {
        // six empty password slots
        for(int i=0;i<6;i++){
            mStringList.add("");
        }
        for(int i=1;i<=9;i++){
            mZFBPswNumberList.add(new ZFBPswNumber(String.valueOf(i)));
        }
        // This blank entry fills the bottom-left cell of the 3x4 keypad so "0" lands in the middle
        // column; tapping it returns without any change.
        mZFBPswNumberList.add(new ZFBPswNumber(""));
        mZFBPswNumberList.add(new ZFBPswNumber("0"));
        // delete key
        mZFBPswNumberList.add(new ZFBPswNumber("",1));
    }

    private void initRv() {
         mZFBPayPasswordAdapter = new ZFBPayPasswordAdapter(mStringList);
        rvTextView.setLayoutManager(new GridLayoutManager(mContext,6));
        rvTextView.setAdapter(mZFBPayPasswordAdapter);
        mZFBPayPasswordAdapter.notifyDataSetChanged();

         mZFBPayPasswordNumberAdapter = new ZFBPayPasswordNumberAdapter(mZFBPswNumberList);
        rvNumber.setLayoutManager(new GridLayoutManager(mContext,3));
        rvNumber.setAdapter(mZFBPayPasswordNumberAdapter);
        mZFBPayPasswordNumberAdapter.notifyDataSetChanged();

    }
    private  void initOnClikeRv(){
        mZFBPayPasswordNumberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ZFBPswNumber mZfbPswNumber=mZFBPayPasswordNumberAdapter.getData().get(position);
                // A positive getImg() marks the delete key. It clears slot i-1 for the first empty
                // slot i above 0, which is the last filled digit; e.g. with "1","2","" it clears
                // slot 1. With every slot empty it clears slot 0, which is already empty.
                if(mZfbPswNumber.getImg()>0){
                    // delete key: clear the slot before the first empty one
                    for (int i=0;i<mStringList.size();i++){
                        if(i>0&&mStringList.get(i).equals("")){
                            mStringList.set(i-1,"");
                            break;
                        }
                    }
                }else{
                    String s=mZFBPayPasswordNumberAdapter.getData().get(position).getNumber();
                    if(s.equals("")){
                        return;
                    }
                    for(int i=0;i<mStringList.size();i++){
                        if(mStringList.get(i).equals("")){
                            mStringList.set(i,s);
                            break;
                        }
                    }
                    // flag becomes true as soon as any slot is still empty, so the password is
                    // confirmed only when all six are filled.
                    boolean flag = false;
                    for(String str: mStringList) {
                        if(str.equals("")){
                            flag = true;
                            break;
                        }
                    }
                    // all slots filled: confirm the password
                    if(flag==false){
                        pwdResult="";
                        for(String str: mStringList) {
                            pwdResult+=str;
                        }
                        // Copied to a final local because the lambda runs later, after the slots
                        // have already been cleared for the next entry.
                        final String result=pwdResult;
                        for(int i=0;i<mStringList.size();i++){
                            mStringList.set(i,"");
                        }
                        // The listener receives the password only after the dismiss animation
                        // finishes; pressing 1 through 6 delivers "123456".
                        dismissWith(()->{
                            if(mOnInputConfirmListener!=null){
                                mOnInputConfirmListener.onConfirm(result);
                            }
                        });
                    }
                }
                // Refreshes the slots after a digit or a deletion; the blank key returns earlier
                // and skips this.
                mZFBPayPasswordAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_zfb_pay_pwd;
    }
}
