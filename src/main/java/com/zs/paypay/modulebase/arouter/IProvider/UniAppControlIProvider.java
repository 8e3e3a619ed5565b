/*
 * ARouter service contract for pages of apps keyed by uniAppId. It opens a page at a path, loads
 * apps and marks loading finished, and updates a package from an ID, version and URL. It also
 * checks versions, sends events, sets a redirect path and returns app info as JSON.
 */
package com.zs.paypay.modulebase.arouter.IProvider;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

public interface UniAppControlIProvider extends IProvider {

    void openUniAppPage(FragmentActivity context, String uniAppId, String appPath);
    /**
     * Same as the three-argument overload but also passes a parameter string to the page.
     */
    void openUniAppPage(FragmentActivity context,  String uniAppId, String appPath, String parameter);
    void sendEvent(String action);
    void loadingUniapp(Context context);
    void setEventListener();
    void checkUniVersion();

    void updateWgt(FragmentActivity context,
                          String id,
                          String version,
                          String url);

    void setRedirectPath(String redirectPath);

    JSONObject getUniInfo(String appId);

    void loadUniappFinish();
}
