/*
 * Hosts one web page in a WebView under a toolbar and connects the page to native features.
 * onCreate inflates the layout, lets the base activity run, reads the url and title extras,
 * extends the user agent, configures the WebView with a JSBridge object and client callbacks, then
 * loads the url. The WebHostCallback methods (title, share info, button visibility, close, current
 * url) are available to WebJsBridge, which is built with this activity. Back and close either step
 * back in history, jump to HomeActivity, or finish with an isLoadFinished result, all gated by the
 * injected cancelable flag. Pay results, picked files and storage permission results are relayed
 * to the page or its callbacks.
 */
package com.zenvetia.dailystudy.usercenter.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.calligraphy.base.CommonDialog2;
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj;
import com.zenvetia.calligraphy.utils.ActivityUtil;
import com.zenvetia.calligraphy.utils.pay.BasePayActivity;
import com.zenvetia.core.rn.EventWrap;
import com.zenvetia.dailystudy.HomeActivity;
import com.zenvetia.dailystudy.usercenter.launching.WxLoginEvent;
import com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi.ZhouYiViewModel;

import app.res2.LayoutIds;
import app.res.ResStrings;
import app.res2.ViewIds;

import kotlin.Unit;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import app.common.AnalyticsTracker;
import app.common.AppManager;
import app.common.DensityUtils;
import common.GestureBoostUtil;
import com.zenvetia.calligraphy.utils.ToastUtils;
import app.common.WeChatHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.EventDispatcher;
import scheme.SchemeHelper;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import webbridge.WebHostCallback;
import zenvetia.webbridge.WebJsBridge;

/**
 * Reachable through ARouter at this path; the generated Autowired injector fills cancelable from
 * the intent.
 */
@Route(path = "/app/ZenvetiaWebActivity")
public class ZenvetiaWebActivity extends BasePayActivity implements WebHostCallback {
    /**
     * Package-private and null when the layout lacks the view; onCreate then finishes the screen
     * before any WebView setup.
     */
    WebView webView;
    private TextView titleView;
    private TextView closeButton;
    private Context context;
    private ProgressBar progressBar;

    private JSONObject successParams = new JSONObject();
    private JSONObject failParams = new JSONObject();


    /**
     * Holds only the most recent long-pressed url: each qualifying long press clears it and adds
     * one entry.
     */
    private ArrayList<String> longPressUrls = new ArrayList<>();
    private String longPressUrl;
    private String shareTitle;
    private String shareUrl;
    private boolean shareEnabled;
    private WebJsBridge jsBridge;
    private String initUrl;
    /**
     * Set in onPageStarted, so it reports the page currently loading rather than the last one that
     * finished; it stays null until the first load starts.
     */
    private String currentPageUrl;


    private final String POST_PAGE_PREFIX
            = "/community-pc-war/#post/";
    private final String TOPIC_PAGE_PREFIX
            = "/community-pc-war/#topic/";
    private final String QUESTION_PAGE_PREFIX
            = "/community-pc-war/#question/";
    private final String HOMEWORK_DETAIL_PAGE_PREFIX
            = "pagedetail=homework";
    private final String ADAPT_EXERCISE_PAGE_DETAIL_PREFIX
            = "pagedetail=autoadaptexercise";
    private final String COMMUNITY_BASE_PATH = "/community-pc-war/";
    private final String COMMUNITY_POST_PATH = "post/";
    private final String COMMUNITY_TOPIC_PATH = "topic/";
    private final String COMMUNITY_QUESTION_PATH = "question/";
    private final String ADAPT_EXERCISE_PATH = "static/exercises";


    private WebView.HitTestResult hitTestResult;
    /**
     * Set by onShowFileChooser and answered once in onActivityResult for request code 273. The
     * page's chooser waits until a value is delivered, and that value is null when the pick was
     * cancelled.
     */
    private ValueCallback<Uri[]> filePathCallback;

    private View shareButton;
    private boolean closeOnLoad = false;

    private String pendingUrl;

    /**
     * When false, back at the first history entry and the close button do nothing, and
     * onPageFinished leaves the close button's visibility untouched.
     */
    @Autowired
    boolean cancelable = true;

    /**
     * Replaced by the "title" extra when that extra is non-empty.
     */
    private String defaultTitle = AppManager.getInstance().getString(ResStrings.core_zenvetia);
    /**
     * Becomes true when any page finishes loading and is never reset; it is returned to the caller
     * as isLoadFinished when the screen closes.
     */
    private boolean pageLoadFinished = false;

    private void handleSchemeUrl(String url) {
        if (TextUtils.isEmpty(url)){
            return;
        }

        if (url.startsWith("sunlandscheme://com.zenvetia.identifier")){
            Uri uri = Uri.parse(url);
            String schemeUrl = uri.getQueryParameter("param");
            if (!TextUtils.isEmpty(schemeUrl)){
                SchemeHelper.handle(this,schemeUrl);
            }
        }
    }


    private boolean openWeChatUrl(String url) {
        if (url != null && url.startsWith("weixin://") && !WeChatHelper.isWeChatInstalled(context)) {
            ToastUtils.show(context, "抱歉，您未安装微信，无法打开微信");
            return false;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }


        if (url.startsWith("weixin://")) {
            Intent timeLineIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // resolveActivity is checked first because startActivity throws
            // ActivityNotFoundException when no app handles the url.
            if (timeLineIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(timeLineIntent);
                return true;
            } else {
                ToastUtils.show(context, "手机没有应用支持此类型操作!");
                return false;
            }
        }

        return false;
    }

    @Override
    public void setPendingUrl(String pendingUrl) {
        this.pendingUrl = pendingUrl;
    }

    /**
     * Request code used when opening the app settings screen from the storage permission dialog.
     */
    private int requestCode = 1001;


    /**
     * Opens this app's system details page (a package: uri of its own package name) so the user
     * can grant storage there. The View parameter lets it act as the dialog's positive listener.
     */
    private void openAppSettings(View view){
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Runs the page's success or failure JavaScript callback depending on the purchase response;
     * the Unit return type lets it serve as the Kotlin callback passed to
     * ZhouYiViewModel.purchase.
     */
    private Unit handlePurchaseResult(String succeedCallback, String failedCallback, RespDataJsonObj respDataJsonObj) {
        if(respDataJsonObj.isSuccess()) {
            WebJsBridge.evaluateJs(webView, succeedCallback);
        } else {
            WebJsBridge.evaluateJs(webView, failedCallback);
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.toolbar_web;
    }


    /**
     * Lookup failures are printed and swallowed, so closeButton, titleView and shareButton can
     * stay null; setTitle and hideCloseButton check for that.
     */
    @Override
    protected void initViews() {
        super.initViews();
        try {
            findViewById(ViewIds.toolbar_web_iv_back).setOnClickListener(this::onBackClick);
            closeButton = findViewById(ViewIds.toolbar_web_iv_close);
            closeButton.setOnClickListener(this::onCloseClick);
            titleView = findViewById(ViewIds.toolbar_web_tv_title);
            shareButton = findViewById(ViewIds.toolbar_web_iv_share_button);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackClick(View view) {
        goBackOrFinish();
    }

    private void onCloseClick(View view) {
        closeActivity();
    }

    /**
     * Ignores a null title and does nothing while the title view is missing.
     */
    @Override
    public void setTitle(String title) {
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
    }


    /**
     * Reads the pay outcome from the "bundleData" extra and a JSON string from "bundleDataExt1"
     * that names the action and the callbacks. For goToWXPay, succeedCallback is called with
     * "paysuccess" or "payfail". For goToWXPay_ZhouYi, a successful pay starts a purchase of
     * productId whose response picks the callback, while a failed pay calls failedCallback at
     * once. Malformed JSON is printed and ignored.
     */
    @Override
    protected void onPayResult(Context context, Intent intent) {
        if (intent != null) {
            boolean isPaySuccess = intent.getBooleanExtra("bundleData", false);
            String bundleDataExt1 = intent.getStringExtra("bundleDataExt1");

            try {
                JSONObject jsonObject = new JSONObject(bundleDataExt1);
                String action = jsonObject.optString("action");
                String succeedCallback = jsonObject.optString("succeedCallback");
                String failedCallback = jsonObject.optString("failedCallback");

                if ("goToWXPay".equals(action)) {
                    if (isPaySuccess) {
                        // Both outcomes call succeedCallback; only the argument tells the page
                        // whether the payment succeeded.
                        WebJsBridge.evaluateJsWithArg(webView, succeedCallback, "paysuccess");
                    } else {
                        WebJsBridge.evaluateJsWithArg(webView, succeedCallback, "payfail");
                    }
                } else if("goToWXPay_ZhouYi".equals(action)) {
                    int productId = jsonObject.optInt("productId");
                    if(isPaySuccess) {
                        // ViewModelProvider(this) returns the activity-scoped instance, so
                        // repeated pay results reuse the same ZhouYiViewModel.
                        new ViewModelProvider(this).get(ZhouYiViewModel.class).purchase(productId, respDataJsonObj -> handlePurchaseResult(succeedCallback, failedCallback, respDataJsonObj));
                    } else {
                        WebJsBridge.evaluateJs(webView, failedCallback);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public String getCurrentUrl() {
        return currentPageUrl;
    }

    @Override
    public void hideCloseButton() {
        if (closeButton != null) {
            closeButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 999, the page's functions named succeedCallback or failedCallback are
        // called according to whether the result is RESULT_OK.
        if (requestCode == 999) {
            if (resultCode == RESULT_OK) {
                WebJsBridge.evaluateJs(webView, "succeedCallback");
            } else {
                WebJsBridge.evaluateJs(webView, "failedCallback");
            }
        }
        // Hand the picked file (or none) back to the page's file chooser
        if (requestCode == 273 && filePathCallback != null) {
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            // Cleared so the answer is delivered only once; the next chooser stores a fresh
            // callback.
            filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    @Override
    public void setShareButtonVisible(boolean visible) {
        final boolean shareButtonVisible = visible;
        // runOnUiThread lets callers on any thread, such as a JavaScript interface thread, change
        // the view. Hiding uses INVISIBLE, so the toolbar keeps the button's space.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                shareButton.setVisibility(shareButtonVisible ? View.VISIBLE : View.INVISIBLE);
            }

        });
    }

    @Override
    public void hideBackButton() {
        // Changes the view directly, so unlike setShareButtonVisible it must be called on the UI
        // thread.
        findViewById(ViewIds.toolbar_web_iv_back).setVisibility(View.GONE);
    }

    @Override
    public void setShareInfo(boolean enabled, String title, String url) {
        shareEnabled = enabled;
        shareTitle = title;
        shareUrl = url;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // A failed inflate is swallowed; the missing WebView is then caught by the null check
            // after super.onCreate.
            setContentView(LayoutIds.activity_web);
        } catch (Exception e) {

        }
        context = this;
        webView = findViewById(ViewIds.activity_web_webview);
        progressBar = findViewById(ViewIds.activity_web_progressbar);


        super.onCreate(savedInstanceState);


        // Nothing below can run without the WebView, so the failure is reported to analytics and
        // the screen closes before EventBus registration.
        if (webView == null) {
            AnalyticsTracker.trackPageError(this, "webView_not_found", "web_page");
            finish();
            return;
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);


        // The order is required: readIntentExtras fills initUrl before loadPage uses it, and the
        // user agent is extended before the first request so that request already carries it.
        readIntentExtras();
        appendUserAgent();
        setupWebView();
        loadPage(initUrl, true);
        // Registration delivers "finishH5" String events and WxLoginEvent to the subscriber
        // methods below.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Points the gesture boost singleton at the application context so it no longer refers to
        // this activity.
        clearGestureBoostContext(getApplicationContext());
        if (webView != null) {
            // Skipped when onCreate finished early without a WebView.
            webView.destroy();
        }

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(String event) {
        // Every String posted on the default EventBus arrives here; only "finishH5" closes the
        // screen, and it does so regardless of cancelable.
        if (event.equals("finishH5")) finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is forwarded; the helper acts only on request code 5.
        StoragePermissionHelper.handleStoragePermissionResult(this, requestCode, grantResults);
    }

    private void closeActivity() {
        // Does nothing when cancelable is false. With the clickBackToHome extra, it starts
        // HomeActivity in a new cleared task, which removes this screen without calling finish.
        // Otherwise it logs Click_Close, returns RESULT_OK with isLoadFinished and finishes.
        if (cancelable) {

            Intent intent = getIntent();

            boolean clickBackToHome = intent != null
                    ? intent.getBooleanExtra("clickBackToHome", false)
                    : false;
            if (clickBackToHome) {
                Intent homeIntent = new Intent(this, HomeActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(homeIntent);
            } else {
                AnalyticsTracker.trackEvent(this, "Click_Close", "Zenvetia_WebView", -1);

                Intent backIntent = new Intent();
                backIntent.putExtra("isLoadFinished", pageLoadFinished);
                setResult(RESULT_OK, backIntent);
                finish();
            }
        }
    }

    private void loadPage(String initUrl, boolean enableWebView) {
        new StringBuilder().append("url:").append(initUrl);
        // Starts the load and shows the loading indicator; onPageFinished hides it again.
        webView.loadUrl(initUrl);
        showLoading();
    }

    private void openFileChooser() {
        // Asks for any openable file type. Request code 273 ties the pick to filePathCallback in
        // onActivityResult, and a toast is shown if no chooser can be started.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");

        try {
            startActivityForResult(Intent.createChooser(i, "Image Chooser"), 273);
        } catch (Exception e) {
            ToastUtils.show(this, getString(ResStrings.al_open_file_picker_failed));

        }
    }

    /**
     * Called by StoragePermissionHelper when storage was denied and can no longer be requested;
     * the positive button opens this app's settings page. It is package-private so the helper can
     * reach it.
     */
    void showStoragePermissionDialog() {
        new CommonDialog2.Builder(this)
                .setTitle("请允许获取手机存储权限")
                .setMessage(getString(ResStrings.PhotoPreviewActivity_string_because_no_right_can_not_save, ActivityUtil.getAppName(this)))
                .setGravity(Gravity.START)
                .setPositiveText("确定")
                .setPositiveListener(this::openAppSettings)
                .setNegativeText("取消")
                .create()
                .show();
    }

    private void goBackOrFinish() {
        // Steps back through WebView history first. Only at the first entry, and only when
        // cancelable is true, does it leave the screen, in the same way as closeActivity but
        // logging Click_Back.
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (cancelable) {

            Intent intent = getIntent();
            boolean clickBackToHome = intent != null
                    ? intent.getBooleanExtra("clickBackToHome", false)
                    : false;
            if (clickBackToHome) {
                Intent openHomeIntent = new Intent(this, HomeActivity.class);
                openHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(openHomeIntent);
            } else {
                AnalyticsTracker.trackEvent(this, "Click_Back", "Zenvetia_WebView", -1);
                Intent backIntent = new Intent();
                backIntent.putExtra("isLoadFinished", pageLoadFinished);
                setResult(RESULT_OK, backIntent);
                finish();
            }

            // After leaving, a goToRnPage extra holding JSON with a non-empty source is posted as
            // a gotoRNPage event. A missing or malformed extra ends in the catch below and is
            // printed.
            String goToRnPage = getIntent().getStringExtra("goToRnPage");
            try {
                JSONObject json = new JSONObject(goToRnPage);
                String source = json.optString("source");
                if (!TextUtils.isEmpty(source)) {
                    EventDispatcher.INSTANCE.post("EventReminder", new EventWrap("gotoRNPage", goToRnPage));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (webView == null) {
            return;
        }
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The typeof guard calls JSBridgeOnPageAppear only when the page defines it,
                    // so pages without the hook raise no script error. Posting to the WebView runs
                    // the call on the UI thread after pending view work.
                    webView.loadUrl("javascript:typeof JSBridgeOnPageAppear === 'function' && JSBridgeOnPageAppear()");
                } catch (Exception e) {
                }
            }
        });

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (webView == null) {
            return;
        }
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Mirrors onResume, telling the page through JSBridgeOnPageDisappear that the
                    // screen has stopped being visible.
                    webView.loadUrl("javascript:typeof JSBridgeOnPageDisappear === 'function' && JSBridgeOnPageDisappear()");
                } catch (Exception e) {
                }
            }
        });
    }

    private void readIntentExtras() {
        Intent intent = getIntent();

        // With no intent, initUrl stays null and loadPage receives null.
        if (intent == null) {
            return;
        }

        {
            initUrl = intent.getStringExtra("url");
            String title = intent.getStringExtra("title");
            new StringBuilder().append("initUrl: ").append(initUrl).toString();

            // A non-empty "title" extra both replaces defaultTitle and sets the toolbar text.
            if (!TextUtils.isEmpty(title)) {
                defaultTitle = title;
                setTitle(title);
            }
        }
    }

    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE sends every load to the network instead of reusing cached responses.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        jsBridge = new WebJsBridge(this, webView);
        // Page scripts reach jsBridge through the global name JSBridge, and the bridge calls back
        // into this activity through WebHostCallback.
        webView.addJavascriptInterface(jsBridge, "JSBridge");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
                pageLoadFinished = true;

                // Close is shown only when there is history to go back over, since at the first
                // page the back action already leaves the screen.
                if (cancelable) {
                    if (webView.canGoBack()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.GONE);
                    }
                }

                handleSchemeUrl(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                currentPageUrl = url;
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                CommonDialog2 dialog = new CommonDialog2.Builder(view.getContext())
                        .setMessage(getString(ResStrings.al_ssl_cert_failed_tips))
                        .setNegativeText(getString(ResStrings.cancel))
                        .setNegativeListener(negativeDialog -> handler.cancel())
                        .setPositiveText(getString(ResStrings.confirm))
                        .setPositiveListener(view1 -> handler.proceed())
                        .create();
                dialog.show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url != null && url.startsWith("mobile")) {
                    return true;
                }

                if (openWeChatUrl(url)) {
                    return true;
                } 

                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                new StringBuilder().append(consoleMessage.message()).append(" -- From line ")
                        .append(consoleMessage.lineNumber()).append(" of ").append(consoleMessage
                        .sourceId()).toString();
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // At 100 the bar is hidden. Any lower value shows the bar again and sets it; for
                // example, 40 makes a hidden bar visible at 40.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
                super.onProgressChanged(view, progress);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Page requests for camera, microphone and similar resources are denied on API 21
                // and above, where PermissionRequest exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    request.deny();
                } else {
                    super.onPermissionRequest(request);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true below tells the WebView that this activity will answer through
                // the stored callback once onActivityResult runs.
                ZenvetiaWebActivity.this.filePathCallback = filePathCallback;
                ZenvetiaWebActivity.this.openFileChooser();
                return true;
            }
        });

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (webView == null) {
                    return false;
                }
                hitTestResult = webView.getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }

                // For hit types 5 and 8, the hit's extra is saved as longPressUrl and as the only
                // entry of longPressUrls. The event is consumed only when that value parses as a
                // URL and is under 1024 characters; a 2000-character url, for example, returns
                // false and default handling continues.
                if (hitTestResult.getType() == 5 || hitTestResult.getType() == 8) {
                    longPressUrl = hitTestResult.getExtra();
                    longPressUrls.clear();
                    longPressUrls.add(longPressUrl);
                    try {
                        new URL(longPressUrl);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        return false;
                    }
                    return longPressUrl.length() < 1024;
                }

                return false;
            }
        });
    }

    // Points the system GestureBoostManager singleton at the given context instead of this activity
    private void clearGestureBoostContext(Context context) {
        // Returns at once where GestureBoostUtil reports no support, skipping the reflection.
        if (!GestureBoostUtil.isSupported()) return;
        final String name = "android.gestureboost.GestureBoostManager";
        String fieldName = "sGestureBoostManager";
        String fieldName2 = "mContext";
        Class<?> clazz = null;
        Field field = null;
        Field field2 = null;
        try {
            clazz = Class.forName(name);
            field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            field2 = clazz.getDeclaredField(fieldName2);
            field2.setAccessible(true);
            // sGestureBoostManager is static, so get(null) reads it; a null instance means there
            // is nothing to repoint.
            Object object = field.get(null);
            if (object != null) {
                field2.set(object, context);
            }
        } catch (Exception e) {
            // Any reflection failure, such as a missing class or field or denied access, is
            // printed and ignored.
            e.printStackTrace();
        }
    }

    /**
     * Appends " zenvetia <density>-android" to the WebView's default user agent; for example, if
     * getDensity gives 3.0, the agent ends with " zenvetia 3.0-android".
     */
    private void appendUserAgent() {
        String newUserAgent = webView.getSettings().getUserAgentString();
        newUserAgent += " zenvetia ";
        newUserAgent += DensityUtils.getDensity();
        newUserAgent += "-" + "android";
        webView.getSettings().setUserAgentString(newUserAgent);
        new StringBuilder().append("userAgent:").append(webView.getSettings().getUserAgentString()).toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginEventBus(WxLoginEvent event) {}

}
