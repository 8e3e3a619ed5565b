/*
 * Hosts an in-app WebView that shows either a remote URL, optionally loaded with POST data, or an
 * HTML fragment passed in the launching intent. initView reads the extras, configures the WebView,
 * registers the AppJs bridge and starts loading. The WebViewClient keeps the shared flag
 * mLoadSuccess, which decides whether the page or the error view is shown and whether a
 * network-change broadcast triggers a reload. File inputs on the page are answered through a
 * camera-or-album dialog and onActivityResult, which passes the chosen URI back to the pending
 * WebView callback. Subclasses customise behaviour through onShouldOverrideUrlLoading,
 * onBasePageFinished and the protected fields.
 */
package com.zs.paypay.modulebase.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.event.RefreshRewardWebPageEvent;
import com.zs.paypay.modulebase.utils.EventBusUtils;
import com.zs.paypay.modulebase.utils.MultimediaIntent;
import com.zs.paypay.modulebase.utils.Network;
import com.zs.paypay.modulebase.view.CustomWebView;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulebase.view.dialog.TakePictureController;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NewApi")
public class WebActivity extends BaseActivity {
    public static final String TAG = "WebActivity";

    /**
     * Prepended to HTML fragments so they render at device width with zooming disabled.
     */
    public static final String INFO_HTML_META = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no\">";

    /**
     * A page whose title equals this value leaves the title bar unchanged.
     */
    private static final String ERROR_TITLE = "about:blank";

    private AppJs mAppJs;
    /**
     * Pending file-chooser callbacks, the single-URI form and the URI-array form; each is answered
     * once in updateFile or cancelSelect and then set to null.
     */
    private ValueCallback<Uri> mUploadFile;
    private WebViewClient mWebViewClient;
    private ValueCallback<Uri[]> mUploadFiles;
    private FileWebChromeClient mFileWebChromeClient;

    TextView mTitleView;
    ProgressBar mProgress;
    protected FontTextView mIvBack;
    FontTextView mRighText;
    /**
     * Starts as the intent URL and is replaced with the current URL in onPageStarted, so it
     * follows navigation while mRootUrl does not.
     */
    protected String mPageUrl;
    private String mPostData;
    protected String mTitle;
    protected String mPureHtml;
    protected String mRootUrl;
    protected CustomWebView mWebView;

    LinearLayout mErrorPage;
    Button mRefreshButton;
    /**
     * True until the current load is known to have failed; it is reset at every page start, read
     * by onPageFinished to pick the visible view, and read by NetworkReceiver to decide on a
     * reload.
     */
    private boolean mLoadSuccess;
    private BroadcastReceiver mNetworkChangeReceiver;

    public static final String EX_URL = "url";
    public static final String EX_HTML = "html";
    public static final String EX_TITLE = "title";
    public static final String EX_IS_BAI_PAGE = "is_bai_page"; //是否是奖励点充值页面
    public static final String EX_POST_DATA = "post_data";
    private boolean isBAI_Page_Pay;//是否是奖励点充值页面

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_web;
    }

    /**
     * The views are looked up before initData because initData hides mIvBack, and initWebView runs
     * last because its loadPage call uses the title and progress views.
     */
    @Override
    protected void initView() {
        super.initView();
        mTitleView = findViewById(R.id.title);
        mProgress = findViewById(R.id.progressbar);
        mIvBack = findViewById(R.id.ivBack);
        mWebView = findViewById(R.id.webView);
        mRefreshButton = findViewById(R.id.refreshButton);
        mErrorPage = findViewById(R.id.errorPage);

        mRighText = findViewById(R.id.right);
        mRighText.setFontText(R.string.font_close_page);

        mNetworkChangeReceiver = new NetworkReceiver();
        mLoadSuccess = true;

        initData(getIntent());
        initWebView();

        mIvBack.setOnClickListener(v -> onBackPressed());
        mRighText.setOnClickListener(v -> finish());
        mRefreshButton.setOnClickListener(v -> mWebView.reload());

        //注册event 用于H5页面 刷新数据功能
        EventBusUtils.register(this);
    }

    /**
     * Pages whose starting URL contains "type=reward" have their data reloaded on every return to
     * the foreground; mRootUrl is the launch URL, so later navigation does not change this.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
        if (!TextUtils.isEmpty(mRootUrl)) {
            if (mRootUrl.contains("type=reward")) {
                Log.d(TAG, "onResume  type=reward");
                onRefreshRewardWebPageEvent(new RefreshRewardWebPageEvent());
            }
        }
    }

    /**
     * The WebView is cleared and destroyed here, and the shared capture file from the camera flow
     * is deleted, so a photo taken but never uploaded does not remain on disk.
     */
    @Override
    protected void onDestroy() {
        mWebView.clearFormData();
        mWebView.clearHistory();
        mWebView.removeAllViews();
        mWebView.destroy();

        if (MultimediaIntent.sCaptureFile != null) {
            //noinspection ResultOfMethodCallIgnored
            MultimediaIntent.sCaptureFile.delete();
        }

        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    /**
     * Steps back through the WebView history first and finishes only when there is no earlier
     * page.
     */
    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else finish();
    }

    /**
     * Runs on the main thread, as evaluateJavascript requires, and calls the page's reloadData();
     * the null check covers events that arrive before initView has found the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshRewardWebPageEvent(RefreshRewardWebPageEvent eventMessage) {
        Log.d(TAG, "onRefreshRewardWebPageEvent ");
        if (mWebView != null) {
            mWebView.evaluateJavascript("javascript:" + WebMethod.reloadData, null);
        }
    }


    /**
     * Reads the launch extras; mRootUrl is copied before tryToFixPageUrl runs, so it keeps the URL
     * exactly as passed in.
     */
    protected void initData(Intent intent) {
        mTitle = intent.getStringExtra(EX_TITLE);
        mPageUrl = intent.getStringExtra(EX_URL);
        mRootUrl = mPageUrl;
        mPureHtml = intent.getStringExtra(EX_HTML);
        mPostData = intent.getStringExtra(EX_POST_DATA);
        isBAI_Page_Pay = intent.getBooleanExtra(EX_IS_BAI_PAGE, false);
        tryToFixPageUrl();
        if (isBAI_Page_Pay) {
            //充值页面 主动关闭 替代返回按钮
            mIvBack.setVisibility(View.GONE);
            mIvBack.setEnabled(false);
        }
    }

    private void tryToFixPageUrl() {
        if (!TextUtils.isEmpty(mPageUrl) && !mPageUrl.startsWith("http")) {
            mPageUrl = "http://" + mPageUrl;
        }
        Log.d(TAG, "" + mPageUrl);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    protected void initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        String agent = webSetting.getUserAgentString();
        // Puts the app's own agent token in front of the default user agent, so requests carry
        // both.
        webSetting.setUserAgentString(getString(R.string.android_web_agent) + " " + agent);
        webSetting.setAllowFileAccess(true);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setEnableSmoothTransition(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);

//        如果将 setLoadWithOverviewMode 置为 true，则必须要将 setUseWideViewPort 置为 true。原因是：前者可以使画面尽量缩放适应手机屏幕，而后者使加载的页面支持<meta>标签中的 viewport，否则会使<meta>标签中 viewport 的页面失效
        webSetting.setLoadWithOverviewMode(true);//将图片调整到适合webView的大小
        webSetting.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // https 页面只加载 http 的图片等资源，不加载 http 脚本
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Clears history and cache before the first load, which together with LOAD_NO_CACHE makes
        // each visit fetch the page from the network.
        mWebView.clearHistory();
        mWebView.clearCache(true);

        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setDrawingCacheEnabled(true);

        mAppJs = new AppJs(this);
        // Registered before loadPage runs, so the first page's scripts can already call
        // window.AppJs methods such as app_callback.
        mWebView.addJavascriptInterface(mAppJs, "AppJs");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        mWebViewClient = new WebViewClient();
        mWebView.setWebViewClient(mWebViewClient);
        mFileWebChromeClient = new FileWebChromeClient();
        mWebView.setWebChromeClient(mFileWebChromeClient);


        //调试工具 //在chrome中可以看到设备内部webview的网站源码  chrome://inspect/#devices
        if (Build.VERSION.SDK_INT >= 19) {
            // Runs after the earlier call, so remote debugging ends up enabled exactly when the
            // app is built as debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                WebView.HitTestResult result = mWebView.getHitTestResult();
                if (null == result) return false;
                result.getType();
                return false;
            }
        });

        //下载链接交给系统处理
        mWebView.setDownloadListener(new DownloadListener() {
            // The download URL is opened with ACTION_VIEW in whatever app handles it; if none
            // resolves, the download is silently dropped.
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });

        loadPage();
    }

    //上传文件前选择照相机or相册
    private void openFileChooseProcess() {

        // Touching outside cannot dismiss the dialog, and cancelling it calls cancelSelect, so the
        // pending WebView callback is always answered with null; a callback that is never answered
        // can stop later file inputs from working.
        TakePictureController takePictureController = new TakePictureController(this);
        takePictureController.setOnCancelListener(new SmartDialog.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelSelect();
            }
        });
        SmartDialog.with(this)
                .setCustomViewController(takePictureController)
                .setCancelableOnTouchOutside(false)
                .show();

    }

    /**
     * The camera result carries no usable data, so the URI saved in MultimediaIntent.sCaptureUri
     * is used; picker results carry the chosen URI in the intent. Any cancel answers the pending
     * callback with null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 337: // 拍照
                    updateFile(MultimediaIntent.sCaptureUri);
                    break;
                case 338:
                case 339: // 选择图片
                    // A picker that returns OK without a URI is treated like a cancel, so the page
                    // is not left waiting.
                    Uri uri = data != null ? data.getData() : null;
                    if (uri != null) updateFile(uri);
                    else cancelSelect();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            cancelSelect();
        }
    }

    /**
     * Answers whichever callback is pending with null and clears it, then removes the file a
     * camera capture may have created for this attempt.
     */
    private void cancelSelect() {
        if (mUploadFiles != null) {
            mUploadFiles.onReceiveValue(null);
            mUploadFiles = null;
        }
        if (mUploadFile != null) {
            mUploadFile.onReceiveValue(null);
            mUploadFile = null;
        }

        if (MultimediaIntent.sCaptureUri != null) {
            String path = MultimediaIntent.sCaptureUri.getPath();
            if (TextUtils.isEmpty(path)) return;
            File file = new File(path);
            if (file.exists()) file.delete();
        }
    }

    //解决h5 上传文件的 问题
    private void updateFile(Uri uri) {
        // A null URI is ignored, leaving the callback pending. The single-URI callback gets the
        // URI itself, while the array form gets a one-element array.
        if (uri == null) return;
        if (mUploadFile != null) {
            mUploadFile.onReceiveValue(uri);
            mUploadFile = null;
        }
        if (mUploadFiles != null) {
            mUploadFiles.onReceiveValue(new Uri[]{uri});
            mUploadFiles = null;
        }
    }

    /**
     * Drives the progress bar and title bar and receives the page's file-input requests.
     */
    protected class FileWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // The bar is hidden from 99 onward and shown again when a new load reports lower
            // progress.
            if (newProgress >= 99) {
                mProgress.setVisibility(View.GONE);
            } else {
                if (mProgress.getVisibility() == View.GONE) {
                    mProgress.setVisibility(View.VISIBLE);
                }
                mProgress.setProgress(newProgress);
            }
        }

        @SuppressWarnings("UnusedDeclaration")
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadFile = uploadMsg;
            openFileChooseProcess();
        }

        /**
         * Returning true tells the WebView this activity will deliver the result through
         * filePathCallback.
         */
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mUploadFiles = filePathCallback;
            openFileChooseProcess();
            return true;
        }

        /**
         * A non-empty page title replaces mTitle, an empty one keeps the previous mTitle, and a
         * title of about:blank leaves the text unchanged.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (isNeedViewTitle()) {
                String webTitle = view.getTitle();
                if (ERROR_TITLE.equalsIgnoreCase(webTitle)) return;

                if (!TextUtils.isEmpty(webTitle)) mTitle = webTitle;
                mTitleView.setText(mTitle);
            } else {
                mTitleView.setText(mTitle);
            }
        }
    }

    protected void syncCookies(String path) {
        // The login token may hold several cookies, one per line; "a=1\nb=2" results in two
        // setCookie calls for the same path. Nothing happens if the token or the path is empty.
        final String accounts = LocalUser.getLocalUser().getLoginToken();
        Log.d(TAG, "syncCookies: " + path);
        if (!TextUtils.isEmpty(accounts) && !TextUtils.isEmpty(path)) {

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.acceptThirdPartyCookies(mWebView);
            }
            for (String token : accounts.split("\n")) {
                cookieManager.setCookie(path, token);
            }
            //SDK21以上flush有效
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().flush();
            }
            Log.d(TAG, "syncCookies: " + !TextUtils.isEmpty(CookieManager.getInstance().getCookie(path)));
        }
    }

    /**
     * A URL takes precedence over HTML. POST is used only when post data is present, and with
     * neither URL nor HTML only the progress bar is hidden.
     */
    protected void loadPage() {
        updateTitleText(mTitle);
        if (!TextUtils.isEmpty(mPageUrl)) {
            if (TextUtils.isEmpty(mPostData)) {
                mWebView.loadUrl(mPageUrl);
            } else {
                // The body is the post-data string encoded with the platform default charset, so
                // it must already be in the form the server expects.
                mWebView.postUrl(mPageUrl, mPostData.getBytes());
            }
        } else if (!TextUtils.isEmpty(mPureHtml)) {
            openWebView(mPureHtml);
        } else if (TextUtils.isEmpty(mPureHtml)) {
            mProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches use a single-column layout; from KitKat on, the fragment is wrapped in a full
     * document that also limits image width. The null base URL means relative links in the
     * fragment are not resolved against any site.
     */
    private void openWebView(String mPureHtml) {
        String html;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            html = INFO_HTML_META + "<body>" + mPureHtml + "</body>";
        } else {
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            html = getHtmlData(mPureHtml);

        }

        mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    // 适应屏幕内容进行排版
    private String getHtmlData(String bodyHTML1) {
        // Example: "<p>x</p>" becomes <html><head>, the image style and the viewport meta, then
        // </head><p>x</p></html>; the fragment supplies its own body tag if it needs one.
        return "<html><head>" +
                "<style>img{max-width: 100%; width:auto; height: auto;}</style>" +
                INFO_HTML_META + "</head>" + bodyHTML1 + "</html>";
    }

    /**
     * Also stores the text in mTitle, so onReceivedTitle can fall back to it when the page has no
     * title.
     */
    public void updateTitleText(String title) {
        if (isNeedViewTitle()) {
            mTitle = title;
            mTitleView.setText(title);
            mTitleView.setSelected(true);
        }
    }

    /**
     * The receiver is registered here and removed in onPause, so reloads triggered by the network
     * happen only while the page is in the foreground.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        Network.registerNetworkChangeReceiver(this, mNetworkChangeReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Network.unregisterNetworkChangeReceiver(this, mNetworkChangeReceiver);
        mWebView.onPause();
    }

    private class NetworkReceiver extends Network.NetworkChangeReceiver {
        /**
         * A positive state means a connection is available; a reload happens only when it is back
         * and the last load failed, so a successful page is not reloaded on every network change.
         */
        @Override
        protected void onNetworkChanged(int netWorkState) {
            if (netWorkState > 0
                    && !mLoadSuccess
                    && mWebView != null) {
                mWebView.reload();
            }
        }
    }

    /**
     * Hook for subclasses: returning true stops the WebView from loading the URL.
     */
    protected boolean onShouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    /**
     * Hook for subclasses, called after the page or error view has been chosen.
     */
    protected void onBasePageFinished(WebView view, String url) {
    }

    protected class WebViewClient extends android.webkit.WebViewClient {
        /**
         * Every navigation resets the flag. Without a network, a URL load is stopped at once and
         * marked failed, so onPageFinished shows the error view; HTML fragments are exempt because
         * they need no network.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mLoadSuccess = true;
            mPageUrl = url;

            if (!Network.isNetworkAvailable() && TextUtils.isEmpty(mPureHtml)) {
                mLoadSuccess = false;
                mWebView.stopLoading();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (onShouldOverrideUrlLoading(view, url)) return true;
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * 通知应用程序证书处理错误
         */
        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {

            SmartDialog.with(WebActivity.this)
                    .setTitle(R.string.warm_hint)
                    .setCancelableOnTouchOutside(false)
                    .setMessage(R.string.SSL_certificate_verification_failed)
                    .setPositive(R.string.go_on, dialog -> {
                        handler.proceed(); // 接受证书
                        dialog.dismiss();
                    })
                    .setNegative(R.string.cancel, dialog -> {
                        dialog.dismiss();
                        handler.cancel(); // 默认操作 不处理
                    }).show();
        }

        /**
         * The page and the error view are always switched together, so exactly one of them is
         * visible after each load.
         */
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            if (mLoadSuccess) {
                mWebView.setVisibility(View.VISIBLE);
                mErrorPage.setVisibility(View.GONE);
            } else {
                mWebView.setVisibility(View.GONE);
                mErrorPage.setVisibility(View.VISIBLE);
            }
            onBasePageFinished(webView, url);
        }

        /**
         * Only errors for the current main URL count; WebViewClient error codes are negative, so a
         * failing sub-resource at another URL does not bring up the error page.
         */
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String url = request.getUrl().toString();
                if (mPageUrl.equalsIgnoreCase(url) && error.getErrorCode() <= -1) {
                    mLoadSuccess = false;
                }
            }
        }

        /**
         * The same rule for older platforms, which report errors through this form of the
         * callback.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (mPageUrl.equalsIgnoreCase(failingUrl) && errorCode <= -1) {
                mLoadSuccess = false;
            }
        }
    }

    /**
     * Script called on the page by onRefreshRewardWebPageEvent; the page must define a global
     * reloadData function.
     */
    interface WebMethod {
        String reloadData = "reloadData()";
    }

    /**
     * Because this returns true, page titles always replace the title given in the intent.
     */
    private boolean isNeedViewTitle() {
        return true;
    }
}
