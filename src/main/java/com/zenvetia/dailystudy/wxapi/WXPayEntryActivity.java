/*
 * Receives WeChat payment responses. onCreate and onNewIntent hand the intent to
 * IWXAPI.handleIntent, which calls onResp. Payment responses go to notifyPayResult, and the
 * activity then finishes. notifyPayResult reports the outcome in two ways: a PayResult posted on
 * EventBus, and a broadcast limited to this package that carries the boolean "bundleData" and,
 * when present, the PayResp extData as "bundleDataExt1".
 */
package com.zenvetia.dailystudy.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenvetia.calligraphy.base.AppConstants;
import com.zenvetia.calligraphy.user.PayResult;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    /**
     * Only errCode 0 counts as success. Codes -1 and -2, any other code, and a null response all
     * give false, because PayResult starts as false and only case 0 sets it to true.
     */
    public static void notifyPayResult(Context context,BaseResp baseResp){
        Bundle bundle = new Bundle();

        PayResult payResult = new PayResult();
        payResult.setResult(false);
        if (baseResp != null) {
            switch (baseResp.errCode) {
                case 0:// 支付成功
                    bundle.putBoolean("bundleData", true);
                    payResult.setResult(true);
                    break;
                case -1:// 支付失败
                    bundle.putBoolean("bundleData", false);
                    break;
                case -2:// 取消支付
                    bundle.putBoolean("bundleData", false);
                    break;
                default:
                    bundle.putBoolean("bundleData", false);
                    break;
            }
        } else {
            bundle.putBoolean("bundleData", false);
        }
        String result = "wx_pay : " + baseResp;
        if (baseResp != null) {

            result += baseResp.errCode;
        }

        // instanceof is false for null, so a null response skips this block and carries no ext
        // extra.
        if (baseResp instanceof PayResp) {
            String ext = ((PayResp) baseResp).extData;
            if(!TextUtils.isEmpty(ext)) {
                bundle.putString("bundleDataExt1", ext);
            }
        }

        EventBus.getDefault().post(payResult);

        Intent intent = new Intent("com.zenvetia.app.ACTION_PAY_RESULT");
        intent.setPackage(context.getPackageName());
        intent.putExtras(bundle);
        context.sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        api = WXAPIFactory.createWXAPI(this, AppConstants.appId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {

        new StringBuilder().append("BaseResp type:").append(resp.getType())
                .append("errCode:").append(resp.errCode)
                .append("errStr:").append(resp.errStr);

        // Responses of other types are not reported, but the activity still finishes.
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            notifyPayResult(this,resp);
        }

        finish();
    }
}
