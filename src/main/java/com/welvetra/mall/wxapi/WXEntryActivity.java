/*
 * Receives callbacks from the WeChat SDK. onCreate builds an IWXAPI for Constants.APP_ID and hands
 * the launching intent to handleIntent, with this activity as the handler, and the SDK then calls
 * onReq or onResp. onResp copies the authorization code from a successful reply into
 * Constants.sWxCode, then closes the activity.
 */
package com.welvetra.mall.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.blankj.utilcode.util.SPStaticUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
		api.handleIntent(getIntent(), this);
	}


	@Override
	public void onReq(BaseReq req) {
		Log.i("TAG", "onReq = = = = = "+req.toString());
	}


	@Override
	public void onResp(BaseResp resp) {
		// This stored string gates the ERR_OK branch below: when it equals "2", the code is not
		// stored.
		String data = SPStaticUtils.getString("");
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_AUTH_DENIED: //用户拒绝授权
				break;
			case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消

				break;
			case BaseResp.ErrCode.ERR_OK:
				if (!data.equals("2")) {
					// SendAuth.Resp carries the one-time code that the login step exchanges for
					// the user's identity.
					Constants.sWxCode = ((SendAuth.Resp) resp).code;
				}
				break;
		}
		Log.i("TAG", " >>>>>>>>>>>>"+resp.errCode);
		// finish runs after every error code, including denied and cancelled, so the activity
		// never stays on screen.
		finish();
	}
}
