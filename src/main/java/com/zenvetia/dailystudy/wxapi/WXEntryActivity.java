/*
 * Handles callbacks that the WeChat SDK delivers to this activity. onCreate and onNewIntent pass
 * the intent to IWXAPI.handleIntent, which calls onResp. onResp sends the response through
 * handleResp by its type and then closes the activity. A successful login broadcasts the auth code
 * inside the app, and a share shows a toast. Confirming a subscription posts
 * WxSubscribeEvent(false), returns to home and starts a chain of two network calls: first an
 * access-token request, then a form post to AppConstants.subscribeUrl, which posts
 * WxSubscribeEvent(true) when it gets a response. handleResp is public and static, so callers can
 * pass any Context.
 */
package com.zenvetia.dailystudy.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import ce.StringCallback;

import com.zenvetia.calligraphy.base.AppConstants;
import com.zenvetia.calligraphy.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import router.Router;

import gc.WxSubscribeEvent;

import res.StringRes;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import callback.JsonCallback;

import http.HttpClient;

public class WXEntryActivity extends Activity implements  IWXAPIEventHandler{
    private static final String TAG = "WXEntryActivity";

    /**
     * Created in onCreate and reused by onNewIntent, which therefore depends on onCreate having
     * run first.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        api = WXAPIFactory.createWXAPI(this, AppConstants.appId, false);
        api.handleIntent(getIntent(), this);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent() calls return this newest intent
        // instead of the one that launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The activity finishes after every response, including types that handleResp does not
        // match.
        handleResp(this, baseResp);
        finish();
    }
    static void onAccessTokenReceived(String openId, String token) {
        sendSubscribeMessage(openId, token);
    }
    /**
     * Sends an asynchronous GET with the client_credential grant, the app id and
     * AppConstants.appSecret. The context is used only to show the error toast.
     */
    private static void requestAccessToken(final Context context, final String openId) {

        String getTokenUrl = "https://api.weixin.qq.com/cgi-bin/token?";

        HttpClient.getInstance().get(getTokenUrl)
                .addParam("grant_type","client_credential")
                .addParam("appid", AppConstants.appId)
                .addParam("secret", AppConstants.appSecret)
                .build().enqueue(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(String tokenInfo, int id) {
                try {
                    JSONObject json = new JSONObject(tokenInfo);

                    String token = json.getString("access_token");

                    // The value is discarded, but a missing expires_in key still throws, which
                    // sends a body that has a token into the error branch below.
                    json.getString("expires_in");

                    onAccessTokenReceived(openId,token);

                } catch (JSONException e) {
                    // A body without the expected keys is parsed again as an error object with
                    // errcode and errmsg. If those keys are also missing, only a stack trace is
                    // printed.
                    try{
                        JSONObject json = new JSONObject(tokenInfo);

                        String errorCode = json.getString("errcode");
                        String errorMsg = json.getString("errmsg");
                        ToastUtils.showToast(context, "getTokenFromWX() errcode:"+errorCode+" ,errmsg:"+errorMsg);
                    }catch (JSONException e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Posts openId, token, template id and scene as form fields. Only a response posts
     * WxSubscribeEvent(true). On error the callback only defers to JsonCallback's default, so no
     * event is posted.
     */
    private static void sendSubscribeMessage(String openId, String token) {
        String subscribeUrl = AppConstants.subscribeUrl;
        int scene = 8000;
        HttpClient.post()
                .url(subscribeUrl)
                .addFormField("openId", openId)
                .addFormField("accessToken", token)
                .addFormField("templateId", AppConstants.templateId)
                .addIntParam("scene", scene)
                .build()
                .enqueue(new JsonCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                    }

                    @Override
                    public void onResponse(JSONObject response, int i) {
                        EventBus.getDefault().post(new WxSubscribeEvent(true));
                    }
                });
    }

    private static void goToHome() {
        // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it are
        // removed rather than a second copy being stacked.
        Router.getInstance().build("/app/HomeActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
    }

    public static void handleResp(Context context,BaseResp baseResp) {
        // Each branch casts baseResp to the response class for its command. Any type without a
        // case is ignored.
        switch (baseResp.getType()){

            case ConstantsAPI.COMMAND_SENDAUTH:
                handleLoginResp(context,baseResp);
                break;
            case ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE:
                handleSubscribeResp(context,baseResp);
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                WXLaunchMiniProgram.Resp resp = (WXLaunchMiniProgram.Resp) baseResp;
                String reqResult = resp.extMsg;
                // String.valueOf turns a null extMsg into "null" before it goes to the log call.
                Log.e(TAG,String.valueOf(reqResult));
                ToastUtils.showToast(context,reqResult);
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                handleShareResp(context, baseResp);
                break;

        }
    }

    /**
     * Maps errCode to a label. Only ERR_OK has a visible effect: it broadcasts the SendAuth code
     * under the extra "bundleData".
     */
    private static void handleLoginResp(Context context, BaseResp baseResp) {

        if (baseResp == null) {
            return;
        }

        String loginErrCode = null;
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                loginErrCode = "errcode_denied";
                break;
            case BaseResp.ErrCode.ERR_BAN://被禁止
                loginErrCode = "errcode_ban";
                break;
            case BaseResp.ErrCode.ERR_COMM://一般错误
                loginErrCode = "errcode_comm";
                break;
            case BaseResp.ErrCode.ERR_OK://成功
                SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                String bundleData=resp.code;
                Intent intent=new Intent("com.freestudy.app.ACTION_WE_CHAT_LOGIN");
                // Setting the package limits delivery to receivers inside this app.
                intent.setPackage(context.getPackageName());
                intent.putExtra("bundleData", bundleData);
                context.sendBroadcast(intent);
                loginErrCode = "errcode_success";
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED://发送失败
                loginErrCode = "errcode_failed";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT://不支持错误
                loginErrCode = "errcode_unsupport";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                loginErrCode = "errcode_cancel";
                break;
            default:
                loginErrCode = "errcode_unknown";
                break;
        }
        new StringBuilder().append("loginErrCode : ").append(loginErrCode);
        if (!"errcode_success".equals(loginErrCode)) {
            new StringBuilder().append("shareErrCode() shareErrCode: ").append(loginErrCode);
        }
    }

    /**
     * Every branch shows a toast. The success text is shown only for ERR_OK, the cancel text for
     * ERR_USER_CANCEL, and the failure text for all other codes, including unknown ones.
     */
    private static void handleShareResp(Context context, BaseResp baseResp) {

        if (baseResp == null) {
            return;
        }

        String shareErrCode = null;
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                ToastUtils.showToastRes(context, StringRes.usercenter_share_fiale);
                shareErrCode = "errcode_denied";
                break;
            case BaseResp.ErrCode.ERR_BAN://被禁止
                ToastUtils.showToastRes(context, StringRes.usercenter_share_fiale);
                shareErrCode = "errcode_ban";
                break;
            case BaseResp.ErrCode.ERR_COMM://一般错误
                ToastUtils.showToastRes(context, StringRes.usercenter_share_fiale);
                shareErrCode = "errcode_comm";
                break;
            case BaseResp.ErrCode.ERR_OK://成功
                ToastUtils.showToastRes(context, StringRes.usercenter_share_sucess);
                shareErrCode = "errcode_success";
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED://发送失败
                ToastUtils.showToastRes(context, StringRes.usercenter_share_fiale);
                shareErrCode = "errcode_failed";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT://不支持错误
                ToastUtils.showToastRes(context, StringRes.usercenter_share_fiale);
                shareErrCode = "errcode_unsupport";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                ToastUtils.showToastRes(context, StringRes.user_center_cancel_share);
                shareErrCode = "errcode_cancel";
                break;
            default:
                ToastUtils.showToastRes(context, StringRes.usercenter_share_fiale);
                shareErrCode = "errcode_unknown";
                break;
        }
        new StringBuilder().append("shareErrCode : ").append(shareErrCode);
        if (!"errcode_success".equals(shareErrCode)) {
            new StringBuilder().append("shareErrCode() shareErrCode: ").append(shareErrCode);
        }
    }

    private static void handleSubscribeResp(Context context, BaseResp baseResp) {

        if (baseResp == null) {
            return;
        }

        SubscribeMessage.Resp resp = (SubscribeMessage.Resp) baseResp;
        String action = resp.action;
        String openId = resp.openId;
        int scene = resp.scene;
        String reserved = resp.reserved;
        String templateID = resp.templateID;

        new StringBuilder().append("action:").append(action).append("\nopenId: ").append(openId)
                .append("\nscene:").append(scene).append("\nreserved:").append(reserved)
                .append("\ntemplateID:").append(templateID);

        // String.valueOf turns a null action into "null", which matches neither case, so nothing
        // happens for it.
        switch (String.valueOf(action)) {
            case "confirm":{
                // The event and the navigation happen at once. The token request after them
                // finishes asynchronously, after this method has returned and the activity has
                // finished.
                EventBus.getDefault().post(new WxSubscribeEvent(false));
                goToHome();
                // The openId from the SDK response travels through the token callback into the
                // subscription form.
                requestAccessToken(context,openId);
                break;
            }
            case "cancel":{
                goToHome();
                break;
            }
        }
    }
}
