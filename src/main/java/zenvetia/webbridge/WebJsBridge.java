/*
 * Exposes native features to JavaScript running in a WebView. Page scripts call doAction, getData
 * or gotoNative with an action or key string plus JSON text, and a switch routes each call to
 * clipboard, sharing, payment, crypto, navigation or host-activity code. Results go back in one of
 * two ways: getData returns a string, and the other calls build a "javascript:name(arg)" URL from
 * a callback name the page supplied and post it to the WebView to load. The names from the latest
 * doAction call (and from gotoLogin) are kept in the callbackParams field, which openImageGallery
 * reads later. Host UI changes go through BridgeHost only when the context implements it, and they
 * are moved onto the UI thread because JavascriptInterface methods run on a background thread.
 */
package zenvetia.webbridge;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sdk.base.framework.utils.app.AppUtils;
import com.zenvetia.calligraphy.base.AppConfig;
import com.zenvetia.calligraphy.utils.ParamsCache;
import com.zenvetia.calligraphy.utils.pay.WechatPayLauncher;
import com.zenvetia.core.PrivateClassOrderChain;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.sunlands.sunlands_live_sdk.utils.blankjUtils.ActivityUtils;

import app.res.ResStrings;

import java.util.ArrayList;
import java.util.List;

import com.zenvetia.calligraphy.utils.WeChatShareHelper;
import app.common.AppManager;
import com.zenvetia.calligraphy.utils.ToastUtils;
import app.common.DensityUtils;
import coreutils.WxLoginUtils;
import common.UserInfoKeys;
import app.common.AppNameUtils;
import app.common.NetworkUtils;
import common.ShareImageLoader;
import app.common.WeChatHelper;

import app.playmode.ModeDispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import navigation.ContentNavigator;
import navigation.LoginNavigator;
import navigation.MiniProgramLauncher;
import navigation.PaymentNavigator;

import crypto.CryptoHelper;

import prefs.SpHelper;

import account.LoginManager;
import user.UserManager;

/**
 * Each instance is bound to one Context and one WebView for its whole life; the constructor sets
 * both fields and nothing reassigns them.
 */
public class WebJsBridge {
    /** H5 传入的回调方法名 */
    private JSONObject callbackParams = null;
    /**
     * Normally the hosting activity. Most host calls first check instanceof BridgeHost, and
     * removeCloseButton and applyTitle cast directly because they are only reached from branches
     * that already did that check.
     */
    private Context context;
    /**
     * Every callback script is loaded here. Scripts are posted to the view instead of loaded
     * directly because the bridge methods run off the WebView's thread.
     */
    private WebView webView;
    String shareToken = null;

    private List<PhotoInfo> photoList = new ArrayList<>();

    /**
     * Keeps the references as given. The instance must be added to this same WebView as a
     * JavaScript interface before page scripts can reach its annotated methods.
     */
    public WebJsBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    /**
     * Entry point for page actions. callbackParams and params are parsed separately: params1 holds
     * callback names such as succeedCallback and failedCallback, and params2 holds the action
     * data. A parse failure only logs the error and leaves that object null, so each case checks
     * what it needs. A null action returns at once, and an unknown action shows the update-tips
     * toast. Cases that return instead of breaking have the same effect, since nothing follows the
     * switch.
     */
    @JavascriptInterface
    public void doAction(String action, String callbackParams, String params) {
        JSONObject params1 = null;
        JSONObject params2 = null;

        if (action == null) {
            return;
        }

        if (callbackParams != null) {
            try {
                params1 = new JSONObject(callbackParams);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (params != null) {
            try {
                params2 = new JSONObject(params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        switch (action) {
            case "hideShareButton":
                if (context instanceof BridgeHost) {
                    ((BridgeHost) context).setShareVisible(false);
                }
                break;
            case "showShareButton":
                if (context instanceof BridgeHost) {
                    ((BridgeHost) context).setShareVisible(true);
                }
                break;
            case "actionShare":
                // Both objects are required. callbackParams is overwritten so that later callbacks
                // use this page's names, and the work is posted to the host's UI thread through
                // shareActionOnUi.
                if (params2 != null && params1 != null) {
                    this.callbackParams = params1;
                    if (context instanceof BridgeHost) {
                        final JSONObject shareData = params2;
                        final JSONObject shareCallbacks = params1;
                        ((BridgeHost) context).runOnUiThread(
                                () -> WebJsBridge.this.shareActionOnUi(shareData, shareCallbacks));
                    }
                    break;
                } else {
                    return;
                }
            case "callGallery":
                // The callback names are stored before the gallery opens because openImageGallery
                // reads the field rather than taking params1. params is parsed again here instead
                // of reusing params2; a parse failure or an empty params string leaves jsonObject
                // null, and then the gallery does not open.
                this.callbackParams = params1;
                JSONObject jsonObject = null;
                if (params != null && params.length() > 0) {
                    try {
                        jsonObject = new JSONObject(params);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                openImageGallery(jsonObject);

                break;
            case "sharePoster":
                break;
            case "shareScreenShot":
                if (params1 == null) {
                    return;
                }
                this.callbackParams = params1;
                String finishScreenShotCallback = params1.optString("finishScreenShotCallback");
                break;
            case "setShareContent":
                // Both objects must be present, but this case only keeps params1 as the current
                // callback names.
                if (params2 != null && params1 != null) {
                    this.callbackParams = params1;
                    break;
                } else {
                    return;
                }
            case "delCloseBtn":
                // The close button is hidden through the host on the UI thread. removeCloseButton
                // casts context without its own check, so it relies on the check made here.
                if (context instanceof BridgeHost) {
                    ((BridgeHost) context).runOnUiThread(
                            () -> WebJsBridge.this.removeCloseButton());
                }
                break;
            case "intentWX":
                // optString returns an empty string for a missing key, so each isEmpty test covers
                // both missing and blank values. The copy text goes to the system clipboard and
                // the toast text is shown. WeChat is opened after that in every case, even when
                // params2 is null or both strings are empty.
                if (params2 != null) {
                    String text = params2.optString("copy");
                    if (!TextUtils.isEmpty(text)) {
                        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("copy", text);
                        cmb.setPrimaryClip(clipData);
                    }
                    String toast = params2.optString("toast");
                    if (!TextUtils.isEmpty(toast)) {
                        ToastUtils.show(context, toast);
                    }
                }
                WeChatHelper.INSTANCE.openWeChat(context);

                break;
            case "shareTofriends":
                // Sharing only needs params2. Callback names are neither read nor stored, so the
                // page gets no success or failure call.
                if (params2 != null) {
                    shareToFriends(params2);
                }
                break;
            case "shareTimeline":
                if (params2 != null) {
                    shareToTimeline(params2);
                }
                break;
            // The raw params string is the plaintext, not params2, so the page can send any text.
            // The result is placed between single quotes in a javascript: URL and run on the
            // WebView thread. An empty input, or an exception from CryptoHelper, calls
            // failedCallback instead. Example: succeedCallback "onEnc" and result R give
            // javascript:onEnc('R').
            case "encrypt":
                if (params1 == null) {
                    return;
                }
                if (TextUtils.isEmpty(params)) {
                    notifyFailed(params1);
                    break;
                }
                try {
                    String result = CryptoHelper.encrypt(params, CryptoHelper.ENCRYPT_KEY);
                    String script = "";
                    script += "javascript:";
                    script += params1.optString("succeedCallback");
                    script += "('";
                    script += result;
                    script += "')";
                    final String finalScript = script;
                    webView.post(() -> WebJsBridge.this.runEncryptScript(finalScript));
                } catch (Exception e) {
                    notifyFailed(params1);
                }
                break;
            // Mirrors encrypt but uses CryptoHelper.decrypt with the same key, so text encrypted
            // by the encrypt action can be read back. The plaintext is returned as the single
            // quoted argument of succeedCallback, and any exception calls failedCallback.
            case "deEncrypt":
                if (params1 == null) {
                    return;
                }
                if (TextUtils.isEmpty(params)) {
                    notifyFailed(params1);
                    break;
                }
                try {
                    String result = CryptoHelper.decrypt(params, CryptoHelper.ENCRYPT_KEY);
                    String script = "";
                    script += "javascript:";
                    script += params1.optString("succeedCallback");
                    script += "('";
                    script += result;
                    script += "')";
                    final String finalScript = script;
                    webView.post(() -> WebJsBridge.this.runDecryptScript(finalScript));
                } catch (Exception e) {
                    notifyFailed(params1);
                }
                break;
            case "goToWXPay":
                // params2 supplies the six pay fields. Each one is passed as null when its key is
                // missing because of the null fallback in optString. The success callback name
                // goes to the launcher, or null when no callback object was sent.
                if (params2 == null) {
                    return;
                }

                String callback = params1 != null ? params1.optString("succeedCallback") : null;
                WechatPayLauncher.Companion
                        .sendWechatPay(context, params2.optString("partnerid", null),
                                params2.optString("prepayid", null),
                                params2.optString("package", null),
                                params2.optString("nonceStr", null),
                                params2.optString("timeStamp", null),
                                params2.optString("paySign", null), callback);

                break;
            case "uploadContacts":
                // Only the success callback name is handed to the host; params2 is not read.
                String succeedCallback = params1 != null ? params1.optString("succeedCallback")
                        : null;
                ((BridgeHost) context).uploadContacts(succeedCallback);
                break;
            case "hideBackButton":
                if (context instanceof BridgeHost) {
                    ((BridgeHost) context).hideBackButton();
                }
                break;
            case "setAlertContent":
                // Both objects must be present, although only params2 is read. A missing title or
                // content reaches showAlert as an empty string.
                if (params2 != null && params1 != null) {
                    String title = params2.optString("title");
                    String alertContent = params2.optString("content");
                    if (context instanceof BridgeHost) {
                        ((BridgeHost) context).showAlert(true, title, alertContent);
                    }
                    break;
                } else {
                    return;
                }
            case "closeWindow":
                if (context instanceof BridgeHost) {
                    ((BridgeHost) context).closeWindow();
                }
                break;
            case "permitSwipe":
                break;
            case "wxAuthenticate":
                // The success callback name is saved in preferences under
                // wx_auth_call_back_success instead of in callbackParams, so it outlives this
                // bridge instance and this call. Login starts only when the name is present and
                // not empty.
                if (params1 != null) {
                    String successCallback = params1.optString("succeedCallback");
                    if (!TextUtils.isEmpty(successCallback)) {
                        // 保存微信授权成功后要执行的回调
                        SpHelper.getInstance().put("wx_auth_call_back_success", successCallback);
                        WxLoginUtils.login(context,
                                context.getString(ResStrings.wx_app_not_installed_tips));
                    }
                }
                break;
            case "openWxScan":
                openWeChatScan();
                break;
            case "courseJumpToMiniProgram":
                // Title and content default to the app name and miniType defaults to release when
                // they are absent; the other fields default to empty strings.
                if (params2 == null || params1 == null) {
                    return;
                }
                this.callbackParams = params1;
                final String title3 = params2
                        .optString("title", AppNameUtils.getAppName(this.context));
                final String content3 = params2
                        .optString("content", AppNameUtils.getAppName(this.context));
                final String url = params2.optString("url", "");
                final String imgUrl = params2.optString("imgUrl", "");
                final String miniProgramOriginalId = params2.optString("miniProgramOriginalId", "");
                final String miniProgramPath = params2.optString("miniProgramPath", "");
                final String miniType = params2.optString("miniType", "release");

                // The cover image is loaded first. Both the success path and the failure path
                // share the mini program on the host's UI thread, the failure path with a null
                // bitmap, so a bad imgUrl still leads to a share. Nothing is shared when context
                // is not a BridgeHost.
                ShareImageLoader.loadBitmap(imgUrl, new BaseBitmapDataSubscriber() {
                    @Override
                    protected void onNewResultImpl(@Nullable Bitmap bitmap) {
                        if (!(context instanceof BridgeHost)) {
                            return;
                        }
                        ((BridgeHost) context).runOnUiThread(
                                () -> {
                                    WeChatShareHelper
                                            .shareMiniProgram(context, url, miniProgramOriginalId,
                                                    miniProgramPath, title3, content3, bitmap,
                                                    miniType);
                                });
                    }

                    @Override
                    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                        if (!(context instanceof BridgeHost)) {
                            return;
                        }
                        ((BridgeHost) context).runOnUiThread(
                                () -> WeChatShareHelper.shareMiniProgram(context, url,
                                        miniProgramOriginalId, miniProgramPath, title3, content3,
                                        null, miniType));
                    }
                });

                break;
            case "shareImgToWx":
                break;

            case "doOpenMiniProgram":
                // Uses the application context. The fixed numeric and string arguments are passed
                // to the launcher unchanged, and only the path and original id come from the page.
                if (params2 != null) {
                    String originalId = params2.optString("miniProgramOriginalId");
                    String path = params2.optString("miniProgramPath");

                    MiniProgramLauncher
                            .launch(context.getApplicationContext(), 5, "jumpMiniProgram",
                                    0, "", path, originalId);
                }
                break;
            case "openGallery":
                if (params == null) {
                    return;
                }
                try {
                    JSONObject item = new JSONObject(params);
                    item.optString("");
                    item.optString("imgName");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "wakeUpWXPay":
                // The order is submitted on the main thread: through Activity.runOnUiThread when
                // context is an Activity, otherwise by posting to a Handler on the main looper, so
                // a context that is not an activity still works. params2 becomes the order JSON
                // read by submitPrivateClassOrder.
                if (params2 == null) {
                    return;
                }

                JSONObject payInfo = params2;
                Runnable runnable = () -> WebJsBridge.this.wakeUpWeChatPay(payInfo);

                if (context instanceof Activity) {
                    ((Activity) context)
                            .runOnUiThread(runnable);
                } else {
                    new Handler(Looper.getMainLooper())
                            .post(runnable);
                }

                break;
            case "saveResumeToPhotos":
                break;
            case "gotoFreeTiku":
                // Opens a fixed download address through a view intent, started on the host's UI
                // thread.
                if (context instanceof BridgeHost) {
                    ((BridgeHost) context).runOnUiThread(
                            () -> WebJsBridge.this.downloadExamApp());
                }
                break;
            case "actionSetTitle":
                // A missing params2 returns here; setPageTitle then decides between the page title
                // and the app name.
                if (params2 == null) {
                    return;
                }
                setPageTitle(params2);
                break;
            case "actionPostPicFeed":
                break;
            case "actionPostNormalFeed":
                break;
            case "downloadImgUrl":
                if (params2 != null && params2.has("url") && !params2.isNull("url")) {
                    try {

                        params2.put("failedCallback", params1 != null ? params1.optString("failedCallback") : null);
                        params2.put("succeedCallback", params1 != null ? params1.optString("succeedCallback") : null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    return;
                }

                break;
            case "navToAppStore":
                // params2 may be null here because openAppStore never reads its argument.
                openAppStore(params2);
                break;
            // Any action not listed, including a misspelled one, shows the update-tips toast
            // instead of failing silently.
            default:
                showUpdateTips();
                break;
        }
    }

    /**
     * 分享给好友
     */
    private void shareToFriends(JSONObject data) {
        // Loads imgUrl as a bitmap through Glide, bound to context's lifecycle, and shares the
        // link to a friend chat once the image is ready. Missing fields become empty strings. The
        // share only happens in onResourceReady, so nothing is shared when the image fails to
        // load; courseJumpToMiniProgram handles that case differently.
        final String title3 = data.optString("title");
        final String imgUrl = data.optString("imgUrl");
        final String content3 = data.optString("content");
        final String url = data.optString("url");

        Glide.with(context).asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        WeChatShareHelper
                                .shareLink(context, title3, content3, url, bitmap, 0);
                        shareToken = "";
                    }
                });
    }

    /**
     * 分享到朋友圈
     */
    private void shareToTimeline(JSONObject data) {
        // Same flow as shareToFriends but shares to the timeline. The share again depends on the
        // image loading successfully.
        final String title3 = data.optString("title");
        final String imgUrl = data.optString("imgUrl");
        final String content3 = data.optString("content");
        final String url = data.optString("url");

        Glide.with(context).asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        WeChatShareHelper
                                .shareLinkToTimeline(context, title3, content3, url, bitmap);
                        shareToken = "";
                    }
                });
    }

    /**
     * Keeps the page title or falls back to the app name, then applies it on the host's UI thread.
     */
    private void setPageTitle(JSONObject params2) {
        if (params2 == null) {
            return;
        }

        String title;
        try {
            // getString throws when title is missing, so a page that sends no title gets the app
            // name. Example: {} sets the app name as the title, while {"title":""} returns below
            // and leaves the current title as it is.
            title = params2.getString("title");
        } catch (JSONException e) {
            title = AppNameUtils.getAppName(context);
        }

        if (TextUtils.isEmpty(title)) {
            return;
        }

        // applyTitle casts without its own check, so this instanceof test must come before it.
        if (context instanceof BridgeHost) {
            final String finalTitle = title;
            ((BridgeHost) context).runOnUiThread(() -> WebJsBridge.this.applyTitle(finalTitle));
        }
    }

    /**
     *  H5 向 APP 请求数据。key 可为 userInfo、token、deviceInfo、location；
     *  key 为 null 时返回全部信息。
     */
    @JavascriptInterface
    public String getData(String key, String params) {
        // Returns data to the page as the call's return value. With a null key and a logged-in
        // user, it builds one object holding userInfo, deviceInfo, token and, when a location is
        // stored, location; a logged-out user gets an empty result. For a named key, token,
        // userInfo and deviceInfo also require login, but location does not. Unknown keys return
        // the empty result and show the update tip only to logged-in users. params is not read.
        String result = "";
        String encryptedUserId = "";
        // The encrypted id is worked out first for both paths. If encryption throws,
        // encryptedUserId stays empty and the rest of the data is still returned.
        try {
            encryptedUserId = CryptoHelper.encrypt(getUserIdentity(), CryptoHelper.ENCRYPT_KEY);
        } catch (Exception e) {
        }
        if (key == null) {
            if (!NetworkUtils.isLoggedIn(context)) {
                return result;
            }
            JSONObject object = new JSONObject();
            JSONObject jsonObject1 = new JSONObject(), jsonObjectDevice, jsonObjectLocation;
            String token;
            // Each sub-object has its own try block, so a JSON failure in one section leaves the
            // others in place. userInfo is only attached when every put before it succeeds.
            try {
                jsonObject1.put("userName", NetworkUtils.getUserName(context));
                // userId comes from getUserIdentity, so it can be the child id or the primary id
                // depending on the current page's host.
                jsonObject1.put("userId", getUserIdentity());
                jsonObject1.put("encryptedUserId", encryptedUserId);
                jsonObject1.put("", getPrimaryId());
                jsonObject1.put("", getSecondaryId());
                jsonObject1.put("gender", NetworkUtils.getGender(context));
                jsonObject1.put("nickName", NetworkUtils.getNickName(context));
                jsonObject1.put(UserInfoKeys.HEAD_IMG_URL, NetworkUtils.getHeadImgUrl(context));
                jsonObject1.put("address", NetworkUtils.getAddress(context));
                jsonObject1.put("birthday", NetworkUtils.getBirthday(context));
                jsonObject1.put("district", NetworkUtils.getDistrict(context));
                jsonObject1.put(UserInfoKeys.CITY_NAME, NetworkUtils.getCityName(context));
                jsonObject1.put("isWifi", DensityUtils.isWifi(context));
                jsonObject1.put("userAuth", NetworkUtils.getUserAuth(context));
                jsonObject1.put(UserInfoKeys.USER_ROLE, NetworkUtils.getUserRole(context));
                jsonObject1.put("orderSum", NetworkUtils.getOrderSum(context));
                jsonObject1.put("brandId", ParamsCache.INSTANCE.getDefaultBrand());
                jsonObject1.put("appKey", AppConfig.instance.getAppKey());
                object.put("userInfo", jsonObject1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonObjectDevice = new JSONObject();
            try {
                jsonObjectDevice.put("osVersion", "android-" + Build.VERSION.SDK_INT);
                jsonObjectDevice.put("appVersion", DensityUtils.getAppVersion(context));
                jsonObjectDevice.put("app", "sunlandapp");
                object.put("deviceInfo", jsonObjectDevice);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            token = NetworkUtils.getToken(context);
            // The token is only ever sent in encrypted form. If encryption throws, the token key
            // is left out rather than sent in plain text.
            try {
                token = CryptoHelper.encrypt(token, CryptoHelper.TOKEN_KEY);
                object.put("token", token);
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsonObjectLocation = new JSONObject();
            // The stored location is read as "longitude;latitude". Example: "116.4;39.9" gives
            // longitude 116.4 and latitude 39.9, while a value with no semicolon gives a single
            // part and location is left out. The two province fields are added after the object is
            // attached, which still works because the same JSONObject instance is stored.
            String[] lngs = NetworkUtils.getLocation(context).split(";");
            if (lngs.length > 1) {
                try {
                    jsonObjectLocation.put("longitude", lngs[0]);
                    jsonObjectLocation.put("latitude", lngs[1]);
                    object.put("location", jsonObjectLocation);
                    jsonObjectLocation.put("homeProvinceName", "");
                    jsonObjectLocation.put("homeProvinceId", "");
                } catch (JSONException e) {
                }
            }
            result = object.toString();


        } else {
            JSONObject object = new JSONObject();
            // Each named key returns only its own section, with the same fields and the same
            // encryption as the full object built above.
            switch (key) {
                case "token":
                    if (!NetworkUtils.isLoggedIn(context)) {
                        return result;
                    }
                    String token = NetworkUtils.getToken(context);
                    // result starts empty, so += leaves just the encrypted token. If encryption
                    // fails, the empty result is returned.
                    try {
                        token = CryptoHelper.encrypt(token, CryptoHelper.TOKEN_KEY);
                        result += token;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "userInfo":
                    if (!NetworkUtils.isLoggedIn(context)) {
                        return result;
                    }
                    try {
                        object.put("userName", NetworkUtils.getUserName(context));
                        object.put("userId", getUserIdentity());
                        object.put("", getPrimaryId());
                        object.put("", getSecondaryId());

                        object.put("encryptedUserId", encryptedUserId);
                        object.put("gender", NetworkUtils.getGender(context));
                        object.put("nickName", NetworkUtils.getNickName(context));
                        object.put(UserInfoKeys.HEAD_IMG_URL, NetworkUtils.getHeadImgUrl(context));

                        object.put("address", NetworkUtils.getAddress(context));
                        object.put("birthday", NetworkUtils.getBirthday(context));
                        object.put("district", NetworkUtils.getDistrict(context));
                        object.put(UserInfoKeys.CITY_NAME, NetworkUtils.getCityName(context));
                        object.put("isWifi", DensityUtils.isWifi(context));
                        object.put("userAuth", NetworkUtils.getUserAuth(context));
                        object.put(UserInfoKeys.USER_ROLE, NetworkUtils.getUserRole(context));
                        object.put("orderSum", NetworkUtils.getOrderSum(context));
                        object.put("brandId", ParamsCache.INSTANCE.getDefaultBrand());
                        object.put("appKey", AppConfig.instance.getAppKey());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    result = object.toString();
                    break;
                case "deviceInfo":
                    if (!NetworkUtils.isLoggedIn(context)) {
                        return result;
                    }
                    try {
                        object.put("osVersion", "android-" + Build.VERSION.SDK_INT);
                        object.put("appVersion", DensityUtils.getAppVersion(context));
                        object.put("app", "sunlandapp");
                    } catch (JSONException e) {
                    }
                    result = object.toString();
                    break;

                case "location":
                    // This key has no login check. When the stored value has no second part, an
                    // empty JSON object {} is returned instead of an empty string.
                    String[] lngs = NetworkUtils.getLocation(context).split(";");
                    if (lngs.length > 1) {
                        try {
                            object.put("longitude", lngs[0]);
                            object.put("latitude", lngs[1]);
                            object.put("homeProvinceName", "");
                            object.put("homeProvinceId", "");
                        } catch (JSONException e) {
                        }
                    }
                    result = object.toString();
                    break;
                default:
                    // The tip is only shown to logged-in users; a logged-out caller gets the empty
                    // result with no toast.
                    if (NetworkUtils.isLoggedIn(context)) {
                        showUpdateTips();
                    }
                    break;
            }
        }

        return result;
    }

    /**
     * Overloads let page scripts call getData with fewer arguments. Missing arguments are passed
     * as null, so getData() returns the full object.
     */
    @JavascriptInterface
    public String getData(String key) {
        return getData(key, null);
    }

    @JavascriptInterface
    public String getData() {
        return getData(null, null);
    }

    @JavascriptInterface
    public void gotoNative(String key, String params) {
        // Opens native screens for a key sent by the page; params, when needed, is JSON text that
        // each case parses. Most cases that need params return when it is null. Parse failures are
        // logged and then either skip the navigation or pass null to a helper that returns on
        // null. Unknown keys show the update tip.
        if (key == null) {
            return;
        }
        JSONObject jsonBody = null;
        switch (key) {
            case "home":
                LoginNavigator.toHome(0);
                break;
            case "intelligentexercise":
                LoginNavigator.toIntelligentPractice();
                break;
            case "modelExam":
            case "realexamExercise":
                // The two keys share one branch and differ only in mode: 1 for realexamExercise
                // and 2 for modelExam. Missing numbers become 0 through optInt.
                if (params != null) {
                    try {
                        JSONObject paramsJson = new JSONObject(params);
                        int recordId = paramsJson.optInt("");
                        int subjectId = paramsJson.optInt("subjectId");
                        String subjectName = paramsJson.optString("subjectName");
                        int mode;
                        if ("realexamExercise".equals(key)) {
                            mode = 1;
                        } else {
                            if ("modelExam".equals(key)) {
                                mode = 2;
                            } else {
                                mode = 0;
                            }
                        }
                        LoginNavigator.toExamExercise(recordId, subjectId, subjectName, mode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case "studypage":
                if (params != null) {
                    try {
                        JSONObject paramsJson = new JSONObject(params);
                        String packageId = paramsJson.optString("packageId");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

            case "homework":
                break;

            case "sunlandsVideo":
                if (params == null) {
                    return;
                }
                try {

                    // Builds a CourseEntity from the page data and hands it to ModeDispatcher.
                    // roomId feeds both the webcast id and the on-show id as text, and missing
                    // numbers become 0. Example: roomId 123 sets both ids to "123".
                    JSONObject item = new JSONObject(params);

                    int courseId = item.optInt("courseId");
                    String teacherEmail = item.optString("teacherEmail");
                    String teacherName = item.optString("teacherName");
                    int ordDetailId = item.optInt("");
                    int subjectId = item.optInt("subjectId");
                    String quizzesGroupId = item.optString("quizzesGroupId");
                    String courseName = item.optString("courseName");
                    int playWebcastId = item.optInt("roomId");
                    int courseLiveStatus = item.optInt("courseLiveStatus");
                    String fakeType = item.optString("fakeType");
                    String classId = item.optString("classId");

                    CourseEntity course = new CourseEntity();

                    course.setCourseId(courseId);
                    course.setTeacherEmail(teacherEmail);
                    course.setCourseTeacherName(teacherName);
                    course.setOrdDetailId(ordDetailId);
                    course.setSubjectId(subjectId);
                    course.setQuizzesGroupId(quizzesGroupId);
                    course.setCourseName(courseName);
                    course.setPlayWebcastId(String.valueOf(playWebcastId));
                    course.setCourseOnShowId(String.valueOf(playWebcastId));
                    course.setCourseLiveStatus(courseLiveStatus);
                    course.setType(fakeType);
                    course.setLiveProvider("sunlands");
                    course.setClassId(classId);
                    ModeDispatcher.INSTANCE.handle(course);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "visitTeacher":
                onVisitTeacher();
                break;
            case "topic":
                break;

            case "messagepage":
                break;

            case "communitypage":
                break;

            // A parse failure leaves jsonBody null, and openQuestionAnalysis then returns without
            // navigating.
            case "goToQuestionAnalysis":
                if (params == null) {
                    return;
                }
                try {
                    jsonBody = new JSONObject(params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                openQuestionAnalysis(jsonBody);
                break;
            case "goToPayWithoutInfo":
                if (params == null) {
                    return;
                }
                // The param field is decrypted with the shared key, and the plaintext is passed to
                // the pay screen. Any exception, including a decrypt failure, is logged and
                // nothing opens.
                try {
                    JSONObject item = new JSONObject(params);
                    String info = item.optString("param");

                    info = CryptoHelper.decrypt(info, CryptoHelper.ENCRYPT_KEY);

                    if (!TextUtils.isEmpty(info) && context != null) {
                        PaymentNavigator.navigatePay(context, info);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case "goToOrder":
                if (params == null) {
                    return;
                }
                try {
                    jsonBody = new JSONObject(params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                openOrder(jsonBody);
                break;

            case "goToPay":
                if (params == null) {
                    return;
                }
                try {
                    jsonBody = new JSONObject(params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                openPayment(jsonBody);
                break;
            case "studyReport":
                break;

            case "gotoQuestionLibrary":
                LoginNavigator.toQuestionLibrary();
                break;

            case "gotoLogin":
                // Unlike gotoSignin, this stores the parsed params in the callbackParams field
                // before sign-in opens. A parse failure skips the assignment and keeps the
                // previous value.
                if (params != null) {
                    try {
                        callbackParams = new JSONObject(params);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                navigateToSignin();
                break;
            case "gotoSignin":
                navigateToSignin();
                break;
            case "gotoSectionDetail":
                if (params == null) {
                    return;
                }
                try {
                    jsonBody = new JSONObject(params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                openSectionDetail(jsonBody);
                break;
            case "gotoFeedSend":
                break;
            case "gotoFeedDetail":
                if (params == null) {
                    return;
                }
                try {
                    jsonBody = new JSONObject(params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                openFeedDetail(jsonBody);
                break;
            case "gotoFeedSearch":
                // Null params opens an empty search instead of returning. A parse failure passes
                // null to openSearch, which then opens nothing.
                if (params == null) {
                    openEmptySearch();
                    break;
                }
                try {
                    jsonBody = new JSONObject(params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                openSearch(jsonBody);
                break;
            case "gotoIntelligentPractice":
                LoginNavigator.toIntelligentPractice();
                break;
            case "chapterExercise":
                if (params == null) {
                    return;
                }
                // Missing counts read as 0 through optInt, so an absent questionCount shows the
                // no-questions toast. Only exact equality opens the review. Example: 10 done of 10
                // opens the review, while 3 of 10, or 12 of 10, starts chapter practice.
                try {
                    jsonBody = new JSONObject(params);
                    int nodeId = jsonBody.optInt("lastLevelNodeId");
                    int totalQuestion = jsonBody.optInt("questionCount");
                    int finishedNum = jsonBody.optInt("doneQuestionCount");

                    if (totalQuestion <= 0) {
                        ToastUtils.show(context, "该章节下暂无题，请练习其他题目");
                        return;
                    }
                    // 章节所有题都做完了
                    if (finishedNum == totalQuestion) {
                        LoginNavigator.toChapterReview(nodeId, "CHAPTER_EXERCISE");
                    } else {
                        // 章节做题
                        LoginNavigator.toChapterExercise(nodeId, 0, "CHAPTER_EXERCISE");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "studyGroup":
                // Navigation goes through an ARouter route path rather than a class reference, so
                // the target activity is resolved by its route.
                ARouter.getInstance()
                        .build("/message/LearnGroupClassChooseGoJoinActivity")
                        .navigation();
                break;
            default:
                showUpdateTips();
                break;
        }
    }

    /**
     * Single-argument overload so page scripts can omit params. It passes null, so keys that need
     * params return at once.
     */
    @JavascriptInterface
    public void gotoNative(String key) {
        gotoNative(key, null);
    }

    /**
     * Public so it can also be called from outside the bridge. Null input returns, missing ids
     * become 0, and the fixed third argument is passed through unchanged.
     */
    public void openQuestionAnalysis(JSONObject params) {
        if (params == null) {
            return;
        }
        int recordId = params.optInt("recordId");
        int pushQuestionId = params.optInt("pushQuestionId");
        LoginNavigator.toQuestionAnalysis(recordId, pushQuestionId, 2);
    }

    private void openFeedDetail(JSONObject params) {
        if (params == null) {
            return;
        }

        try {
            // getInt throws when postMasterId is missing or cannot be read as an int, and in that
            // case the detail screen does not open.
            int feedId = params.getInt("postMasterId");
            ContentNavigator.openFeedDetail(feedId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void openSectionDetail(JSONObject params) {
        if (params == null) {
            return;
        }
        // Each id is read in its own try block, so a missing one stays 0 while the other is still
        // used, and navigation happens once params is non-null. Example: only albumId 7 opens (7,
        // 0).
        int childAlbumId = 0;
        int albumId = 0;
        try {
            albumId = params.getInt("albumId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            childAlbumId = params.getInt("childAlbumId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ContentNavigator.openSectionDetail(albumId, childAlbumId);
    }

    private void openOrder(JSONObject params) {
        if (params == null) {
            return;
        }
        // Missing string fields become empty, and regionId and itemPrice default to 0.
        String itemNo = params.optString("itemNo");
        String itemName = params.optString("itemName");
        int regionId = params.optInt("regionId", 0);
        double itemPrice = params.optDouble("itemPrice", 0);
        String regionName = params.optString("regionName");

        String masterRenewalSerialNo = params.optString("masterRenewalSerialNo");
        String channelCode = params.optString("channelCode");

        PaymentNavigator
                .navigateOrder(context, itemNo, itemName, itemPrice, regionId,
                        regionName, masterRenewalSerialNo, channelCode);
    }

    private void openPayment(JSONObject params) {
        if (params == null) {
            return;
        }
        String info = params.optString("");
        PaymentNavigator.navigatePay(context, info);
    }

    private void openSearch(JSONObject params) {
        if (params == null) {
            return;
        }
        // When keyword is missing, getString throws, searchContent stays null and is replaced
        // below, so the search still opens with empty text.
        String searchContent = null;
        try {
            searchContent = params.getString("keyword");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (searchContent == null) {
            searchContent = "";
        }
        ContentNavigator.openFeedSearch(searchContent);
    }

    private void openEmptySearch() {
        ContentNavigator.openFeedSearch("");
    }

    private void navigateToSignin() {
        LoginNavigator.toSignIn(context);
    }

    /**
     * Used for unknown actions and keys, telling the user that the app needs an update.
     */
    private void showUpdateTips() {
        ToastUtils.show(context, AppManager.getInstance().getString(ResStrings.usercenter_update_tips));
    }

    // 隐藏当前页面的关闭按钮
    private void removeCloseButton() {
        ((BridgeHost) context).hideCloseButton();
    }

    private void runEncryptScript(String script) {
        loadUrlOnView(webView, script);
    }

    private void runDecryptScript(String script) {
        loadUrlOnView(webView, script);
    }

    private void wakeUpWeChatPay(JSONObject jsonObject) {
        submitPrivateClassOrder(jsonObject);
    }

    private void applyTitle(String title) {
        ((BridgeHost) context).setTitle(title);
    }

    /**
     * Calls a page function with no argument. It is public and static, so other code can call into
     * a page with any WebView.
     */
    public static void evaluateJs(WebView webView, String functionName) {
        evaluateJsWithArg(webView, functionName, null);
    }

    /**
     * Builds name() or name('arg'), treating an empty arg as no argument. Unlike the scripts built
     * inside doAction, no javascript: prefix is added, so the text reaches loadUrl exactly as
     * built. Example: ("cb", "ok") gives cb('ok'), and a null or empty name does nothing.
     */
    public static void evaluateJsWithArg(WebView webView, String functionName, String arg) {
        if (TextUtils.isEmpty(functionName)) {
            return;
        }
        String script = "";
        script += functionName;
        if (TextUtils.isEmpty(arg)) {
            script += "()";
        } else {
            script += "('";
            script += arg;
            script += "')";
        }
        final String finalScript = script;
        webView.post(() -> WebJsBridge.loadUrlOnView(webView, finalScript));
    }

    private static void loadUrlOnView(WebView webView, String script) {
        webView.loadUrl(script);
    }

    private void runSucceedScript(String script) {
        webView.loadUrl(script);
    }

    private void runFailedScript(String script) {
        webView.loadUrl(script);
    }

    /**
     * Requires a non-empty uriList array, and current defaults to 0. The array is converted with
     * Gson into a string list, and the casts hold because Gson builds an ArrayList for a List
     * type. The success callback runs after startActivity returns, and only when callbackParams is
     * set; because it reads the field, it uses the names from the most recent action that stored
     * them.
     */
    private void openImageGallery(JSONObject params) {
        if (params == null) {
            return;
        }
        int currentIndex = params.optInt("current");
        List<String> imgList;
        JSONArray jsonArray = params.optJSONArray("uriList");
        if (jsonArray == null || jsonArray.length() <= 0) {
            return;
        }
        String jsonString = jsonArray.toString();
        Gson gson = new Gson();
        imgList = (ArrayList<String>) gson
                .fromJson(jsonString, new TypeToken<List<String>>() {

                }.getType());
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putStringArrayListExtra("urlList",
                (ArrayList<String>) imgList);
        intent.putExtra("current", currentIndex);
        context.startActivity(intent);

        if (callbackParams == null) {
            return;
        }
        String script = "";
        script += "javascript:";
        script += callbackParams.optString("succeedCallback");
        script += "()";
        final String finalScript = script;
        webView.post(() -> WebJsBridge.this.runSucceedScript(finalScript));
    }

    /**
     * 跳转到应用市场
     */
    private void openAppStore(JSONObject params) {

        // Opens the store listing for the app's own package through a market URI. The NEW_TASK
        // flag lets the intent start from a context that is not an activity. params is ignored.
        String packageName = AppUtils.getPackageName();
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(goToMarket);
    }

    /**
     * 下载考试应用
     */
    private void downloadExamApp() {

        // Hands a fixed download address to whatever app handles ACTION_VIEW. It is started from
        // context, which is a BridgeHost in its only caller.
        Uri uri = Uri.parse("http://store.example/appsh5/tiku/ExamApp.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }


    private void shareActionOnUi(JSONObject params, JSONObject callbackParams) {
        this.handleShareAction(params, callbackParams);
    }

    private void handleShareAction(JSONObject params, JSONObject callbackParams) {


    }

    /**
     * 回调 H5 的失败方法
     */
    private void notifyFailed(JSONObject params) {
        // Calls the page's failedCallback with no argument on the WebView thread. params must not
        // be null, and both callers check that first. Example: failedCallback "onErr" gives
        // javascript:onErr().
        String script = "";
        script += "javascript:";
        script += params.optString("failedCallback");
        script += "()";
        final String finalScript = script;
        webView.post(() -> WebJsBridge.this.runFailedScript(finalScript));
    }

    private void onVisitTeacher() {

    }

    /**
     * 提交私教订单
     */
    private void submitPrivateClassOrder(JSONObject jsonObject) {

        // All four fields are read as strings, including itemPrice, and passed to the order chain
        // with context. This runs on the main thread, as set up in the wakeUpWXPay branch.
        String itemName = jsonObject.optString("itemName");
        String itemNo = jsonObject.optString("itemNo");
        String itemPrice = jsonObject.optString("itemPrice");
        String privateClassId = jsonObject.optString("privateClassId");
        PrivateClassOrderChain.getInstance().submitOrder(itemName, itemNo, itemPrice, privateClassId, context);
    }

    private void openWeChatScan() {
        // Looks up WeChat's launch intent, adds a scanner extra and the VIEW action, and starts it
        // with NEW_TASK and CLEAR_TOP. If the package manager or the launch intent is missing, a
        // not-installed toast is shown instead. The launch intent is looked up once to check and
        // again to use.
        if (context != null && context.getPackageManager() != null
                && context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm") != null) {
            Intent intent = context.getPackageManager()
                    .getLaunchIntentForPackage("com.tencent.mm");
            intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
            intent.setAction("android.intent.action.VIEW");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            ToastUtils.show(context, AppManager.getInstance().getString(ResStrings.usercenter_uninstall_wechat_tips));
        }

    }

    public String getPrimaryId() {
        // Returns the integer user id as text, or the default id when the stored id is 0.
        int uid = UserManager.getUserIdInt().getValue();
        if (uid == 0) {
            return UserManager.getDefaultId().getValue();
        }

        return String.valueOf(uid);
    }

    public String getSecondaryId() {
        // Same rule as getPrimaryId, but for the child id: 0 falls back to the default id.
        int uid = UserManager.getChildIdInt().getValue();
        if (uid == 0) {
            return UserManager.getDefaultId().getValue();
        }

        return String.valueOf(uid);
    }

    /**
     * 当前页面的 host 在登录管理的列表中时返回子账号 id，否则返回主 id
     */
    private String getUserIdentity() {
        // Unlike getSecondaryId, the child id here is returned as it is, even when it is 0, with
        // no default-id fallback. A context that is not a BridgeHost, an empty URL, a host that is
        // not listed, or any exception all fall back to getPrimaryId.
        try {
            if (context instanceof BridgeHost) {
                String url = ((BridgeHost) context).getCurrentUrl();
                if (!TextUtils.isEmpty(url)) {

                    Uri uri = Uri.parse(url);
                    String host = uri.getHost();

                    if (LoginManager.getInstance().getHosts().contains(host)) {

                        return String.valueOf(UserManager.getChildIdInt().getValue());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return getPrimaryId();
    }
}
