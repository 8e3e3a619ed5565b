/*
 * Shows a web page inside a dialog 90% of the screen wide. The URL is kept in the fragment's
 * arguments, so a recreated fragment still loads it. onAttach sets the activity and the URL first,
 * because getBindRootView uses the activity's inflater. onViewCreated then takes the WebView from
 * the binding, configures it and loads the URL. The close button destroys the WebView before it
 * dismisses the dialog.
 */
package com.zs.paypay.moduleproduct.business.detail;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.base.BaseDialogFragment;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.moduleproduct.databinding.DialogShopAtmProtocolWebPageBinding;

import java.util.concurrent.TimeUnit;

/**
 * H5
 */
public class ShopAtmProtocolPageDialogFragment extends BaseDialogFragment {


    /**
     * Filled by getBindRootView. onViewCreated reads its webView and closeDialog views.
     */
    DialogShopAtmProtocolWebPageBinding mBinding;

    private String mUrl;
    private Activity mActivity;
    private WebView mWebView;

    /**
     * The framework restores the dialog through this constructor; onAttach then takes the activity
     * and the URL.
     */
    public ShopAtmProtocolPageDialogFragment() {
    }

    /**
     * Only the URL goes into the arguments; after recreation, onAttach gets the activity again
     * from the host.
     */
    public ShopAtmProtocolPageDialogFragment(Activity activity, String url) {
        this.mActivity = activity;
        this.mUrl = url;
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
        if (getArguments() != null) mUrl = getArguments().getString("url");
    }


    @Override
    protected View getBindRootView() {
        mBinding = DialogShopAtmProtocolWebPageBinding.inflate(mActivity.getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be assigned before initWebView and loadPage, since both use the WebView.
        mWebView = mBinding.webView;
        initWebView();
        loadPage();
        // throttleFirst passes the first tap and drops further taps within one second, so quick
        // double taps don't destroy and dismiss twice. The WebView is torn down before the
        // dismissal.
        RxView.clicks(mBinding.closeDialog).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            onDestroyWebView();
            dismissAllowingStateLoss();
        });
    }

    @Override
    public float getHeightScale() {
        // Keeps the base class's height scale unchanged, while getWidthScale overrides the width.
        return super.getHeightScale();
    }


    private void loadPage() {
        // A null or empty URL loads nothing, and the dialog shows an empty WebView.
        if (!TextUtils.isEmpty(mUrl)) {

            Log.d(TAG, "mUrl " + mUrl);
            mWebView.loadUrl(mUrl);
        }
    }

    protected void onDestroyWebView() {
        // Null when the view was never created. After destroy() this WebView must not be used
        // again.
        if (mWebView != null) {
            mWebView.clearFormData();
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }

    /**
     * WebView基础设置
     */
    private void initWebView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE, together with clearCache(true) below, makes every load come from the
        // network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        String userAgentString = settings.getUserAgentString();
        // Puts the app's agent string from resources in front of the default user agent, separated
        // by a space.
        settings.setUserAgentString(mActivity.getString(R.string.android_web_agent) + " " + userAgentString);
        settings.setAllowFileAccess(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setEnableSmoothTransition(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode, available from API 21, lets the page load some insecure
            // subresources on a secure page.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.clearHistory();
        mWebView.clearCache(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setDrawingCacheEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Hardware layer from API 19; older versions fall back to a software layer.
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        WebViewClient webViewClient = new WebViewClient();
        // Setting any client keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(webViewClient);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This later call decides the final state: content debugging is on only when the app
            // is built as debuggable.
            WebView.setWebContentsDebuggingEnabled((mActivity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

    }

    @Override
    public float getWidthScale() {
        // Fixed at 90% of the screen width.
        return 0.9f;
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }


    protected class WebViewClient extends android.webkit.WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The default handling cancels the load when the certificate has an error.
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The default returns false, so the WebView loads the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

    }
}
