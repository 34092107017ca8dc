/*
 * Shows an app-update prompt as a full-screen dialog and switches it to a download progress view
 * as progress broadcasts arrive. A caller creates it with newInstance and must call
 * setIUpdateViewButton before the view is built, because onCreateView reads the version text and
 * the confirm tap calls the callback. onCreateView registers a receiver for the "UpdateProgress"
 * action on the host activity, and onDestroy unregisters it. Each broadcast stores the percentage
 * and the finished flag, then onProgress hides the message and confirm button and shows the bar.
 * UpdateApk builds an install intent for a downloaded APK, using a content URI on Android N and
 * later.
 */
package com.welvetra.mall.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvetra.mall.R;
import com.welvetra.mall.bean.Versions;
import com.welvetra.mall.interfaces.IUpdateViewButton;

import java.io.File;

public class UpdateViewDiglog extends DialogFragment {
    private static final String TAG = "UpdateViewDiglog";
    /**
     * Assigned from getActivity in onCreateView and used later by onResume and UpdateApk, so it is
     * null until the view has been created.
     */
    private Context context;
    private Dialog dialog = null;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.layoutProgress)
    LinearLayout layoutProgress;
    @BindView(R.id.tvSure)
    TextView tvSure;
    @BindView(R.id.layoutLinear)
    LinearLayout layoutLinear;
    @BindView(R.id.layoutRelative)
    RelativeLayout layoutRelative;
    /**
     * Set only through setIUpdateViewButton; onViewClicked calls it with no null check, so it must
     * be set before the confirm button can be tapped.
     */
    private IUpdateViewButton mIUpdateViewButton;
    private Versions version;

    /**
     * Written by the broadcast receiver: the last reported percentage, and whether the sender
     * flagged the download as finished.
     */
    private int mUpdateProgress=0;
    private boolean IsUpdateProgressOK=false;

    /**
     * The arguments bundle stays empty; the callback and version are handed over afterwards
     * through setIUpdateViewButton.
     */
    public static UpdateViewDiglog newInstance() {
        Bundle bundle = new Bundle();
        UpdateViewDiglog fragment = new UpdateViewDiglog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 设置 按钮回调 和 更新对象
     * @param mIUpdateViewButton
     * @param version
     */
    public void setIUpdateViewButton(IUpdateViewButton mIUpdateViewButton,Versions version){
        this.mIUpdateViewButton=mIUpdateViewButton;
        this.version=version;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog gets a custom style and no title bar, so the window shows only the update
        // layout.
        dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.view_update);
        Window dialogWindow = dialog.getWindow();
        //设置进出动画
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        //获取窗口的参数
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The width fills the parent and the height is the display height in pixels, so the window
        // covers the whole screen.
        lp.height =getActivity().getWindowManager().getDefaultDisplay().getHeight();
        //将属性设置给窗体
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.view_update, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();

        // The back key and taps outside no longer dismiss the dialog, so it closes only through
        // code.
        setCancelable(false);

        // Registration happens here on every view creation and is paired with the unregister in
        // onDestroy.
        onProgressBroadcast();//回调进度

        // The message is replaced only when a version was supplied and its description is
        // non-empty. Html.fromHtml renders any markup in the description instead of showing the
        // tags.
        if (version!=null&&!version.getDescription().equals(""))
            tvMsg.setText(Html.fromHtml(version.getDescription()));

        return view;
    }

    private BroadcastReceiver broadcastReceiver;

    /**
     * 更新进度回调
     */
    private void onProgressBroadcast() {
        broadcastReceiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Missing extras fall back to 0 and false. For example, an intent with
                // UpdateProgress 42 sets the bar to 42 and the label to "42%".
                mUpdateProgress =intent.getIntExtra("UpdateProgress", 0);
                IsUpdateProgressOK=intent.getBooleanExtra("UpdateProgressOK",false);
                onProgress(mUpdateProgress);
            }
        };

        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction("UpdateProgress");
        // The receiver is attached to the activity rather than the fragment, so it stays
        // registered until onDestroy removes it.
        getActivity().registerReceiver(broadcastReceiver,intentFilter);
    }

    /**
     * Each call sets the same visibilities again, so repeated broadcasts only move the bar and
     * rewrite the percentage label.
     */
    private void onProgress(int mUpdateProgress) {
        pbProgress.setProgress(mUpdateProgress);

        tvSure.setVisibility(View.GONE);
        tvMsg.setVisibility(View.GONE);
        layoutProgress.setVisibility(View.VISIBLE);
        tvProgress.setText(mUpdateProgress+"%");
    }


    @Override
    public void onResume() {
        super.onResume();

        // The flag is true only after a broadcast carried UpdateProgressOK=true. The APK path is
        // the app name plus ".apk" inside Versions.SAVEPATH.
        if (IsUpdateProgressOK){
            File apkfile = new File(Versions.SAVEPATH, context.getString(R.string.app_name)+".apk");//新下载APK文件路径
        }
    }

    /**
     * 更新软件
     */
    private void UpdateApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致   参数3  共享的文件
            Uri apkUri = FileProvider.getUriForFile(context, "com.welvetra.mall.fileProvider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Older releases accept a plain file URI built from the absolute path.
            intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Both bound views route here, but only the tvSure branch acts; taps on layoutRelative match
     * no branch.
     */
    @OnClick({R.id.tvSure, R.id.layoutRelative})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvSure) {//更新
            mIUpdateViewButton.onUpdateClick();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This undoes the registration made in onCreateView; without it the activity would keep
        // delivering broadcasts to a destroyed fragment.
        getActivity().unregisterReceiver(broadcastReceiver);
    }
}
