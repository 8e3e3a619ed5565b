/*
 * Picks and opens the right real-name certification screen for the cached local user, based on
 * account type, audit status and re-edit status. The enterprise and personal flows each ask for
 * storage and then camera permission on API 23 and above before opening a WebActivity or
 * WebUploadFileActivity. Below API 23 the page opens at once. Each URL is rebuilt by WebBaseBody
 * and passed as the "url" extra. When the configured URL is empty, a DownloadService
 * app-properties query starts instead and no page opens.
 */
package com.zs.paypay.modulebase.utils;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.net.bean.WebBaseBody;
import com.zs.paypay.modulebase.service.DownloadService;
import com.zs.paypay.modulebase.web.WebActivity;
import com.zs.paypay.modulebase.web.WebUploadFileActivity;

/**
 * Each public method reads the LocalUser and AppPropertiesPacking singletons when it is called, so
 * the chosen screen follows whatever values are cached at that moment.
 */
public class EnterpriseCertCheckUtils {

    private boolean isOPenPage;

    /**
     * 打开非实名页面
     */
    public void openEnterpriseCertEditPage(FragmentActivity mActivity){
        // Runtime permissions start at API 23. The camera request is made inside the storage
        // callback, so the two prompts appear one after the other. Because aBoolean is ignored,
        // the edit page opens whether or not either permission was granted.
        if (Build.VERSION.SDK_INT >= 23) {
            RxPermissions rxPermissions = new RxPermissions(mActivity);
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> checkEnterpriseCertCameraPermission(mActivity,rxPermissions));
        } else {
            openWebPage(AppPropertiesPacking.getInstance().getEnterpriseCertCheckUrl(), mActivity);
        }
    }

    /**
     * Called only from the storage-permission callback. It opens the edit URL once the camera
     * prompt returns, whatever the answer.
     */
    private void checkEnterpriseCertCameraPermission(FragmentActivity mActivity, RxPermissions rxPermissions) {
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(aBoolean -> openWebPage(AppPropertiesPacking.getInstance().getEnterpriseCertCheckUrl(), mActivity));
    }

    /**
     * 打开实名页面
     */
    public void openEnterpriseCertResultPage(FragmentActivity mActivity){
        // The result page only shows data, so it opens without any permission requests.
        openWebPage(AppPropertiesPacking.getInstance().getEnterpriseCertResultUrl(), mActivity);
    }

    /**
     * Personal accounts go straight to the personal flow. All others go through the enterprise
     * decision tree below.
     */
    public void openCertPage(FragmentActivity mActivity){
        LocalUser localUser = LocalUser.getLocalUser();

        if (localUser.isPersonal()){
            openPersonalcertPage(mActivity);
        }else {
            openEnterpriseCertPage(mActivity);
        }
    }

    /**
     * 打开企业实名页面
     */
    public void openEnterpriseCertPage(FragmentActivity mActivity){
        LocalUser localUser = LocalUser.getLocalUser();
        // Personal users who reach this method are routed by flags instead of by the authStatus
        // code.
        if (localUser.isPersonal()){
            if (localUser.isRealName()) { //已经实名
                openEnterpriseCertResultPage(mActivity); //打开实名结果页面
            }else {
                if (localUser.isCertNotEdit()) { //未编辑实名信息
                    openEnterpriseCertEditPage(mActivity); //打开非实名页
                }else if (localUser.isCertAuditing()) { //审核中
                    ToastUtils.show(R.string.Certification_review, mActivity);
                }else {
                    // Covers every personal state that is neither unedited nor under audit, for
                    // example a rejected or completed audit.
                    openPersonalcertPage(mActivity); //审核完成，打开个人实名页面
                }
            }
        }else {
            User user = localUser.getUser();
            // A missing user or an empty status returns silently, with no page and no message.
            if (user == null || TextUtils.isEmpty(user.getAuthStatus())){
                return;
            }
            //            0-未编辑实名信息
            //            1-审核中
            //            2-审核拒绝
            //            3-审核通过
            //            4-重新编辑实名信息，审核中
            //            5-重新编辑实名信息，重新编辑被拒 (界面回显为2次拒绝之前实名信息)
            switch (user.getAuthStatus()) {
                case "0": // 未编辑实名信息
                    openEnterpriseCertEditPage(mActivity);
                    break;
                case "1": // 审核中
                case "4": // 重新编辑实名信息，审核中
                    ToastUtils.show(R.string.Certification_review, mActivity);
                    break;
                case "2": // 审核拒绝
                case "5": // 重新编辑实名信息，重新编辑被拒
                    // In states 2 and 5, an empty re-edit status does nothing.
                    if (!TextUtils.isEmpty(user.getAuthAgainStatus())) {
                        // The edit page needs both a non-empty valid date and re-edit status 0 or
                        // 2. For example, authStatus "2", re-edit "2" and an empty valid date fail
                        // this test and also fail the "1" test, so the result page opens.
                        if (!TextUtils.isEmpty(user.getValidDate()) && ("0".equalsIgnoreCase(user.getAuthAgainStatus()) || "2".equalsIgnoreCase(user.getAuthAgainStatus()))) // 0-未编辑重新编辑信息, 2-重新编辑实名信息，审核被拒
                        {
                            openEnterpriseCertEditPage(mActivity); //打开非实名页
                        } else if ("1".equalsIgnoreCase(user.getAuthAgainStatus())) { //1-重新编辑实名信息，审核中
                            ToastUtils.show(R.string.Certification_review, mActivity);
                        } else {
                            openEnterpriseCertResultPage(mActivity); //打开实名结果页面
                        }
                    }
                    break;
                case "3": //审核通过
                    // These three checks compare the same value, so at most one of them fires. Any
                    // other re-edit status, including null, does nothing.
                    if ("0".equalsIgnoreCase(user.getAuthAgainStatus())) //0-未编辑重新编辑信息
                    {
                        openEnterpriseCertEditPage(mActivity); //打开非实名页
                    }
                    if ("3".equalsIgnoreCase(user.getAuthAgainStatus())) //3-重新编辑实名信息，审核通过
                    {
                        openEnterpriseCertResultPage(mActivity); //打开实名结果页面
                    }
                    if ("1".equalsIgnoreCase(user.getAuthAgainStatus())) //1-重新编辑实名信息，审核中
                    {
                        ToastUtils.show(R.string.Certification_review, mActivity);
                    }
                    break;
            }
        }
    }

    /**
     * 打开个人实名页面
     */
    public void openPersonalcertPage(FragmentActivity mActivity) {
        // When the NIF service flag is set, the user is sent by router path to the account-level
        // screen, skipping the URL and permission steps.
        if (AppPropertiesPacking.getInstance().isNifServiceAvailable()) {
            ARouter.getInstance().build("/account/AccountLevelActivity").navigation();
        } else {
            String personalcertUrl = AppPropertiesPacking.getInstance().getPersonalcertUrl();

            // An empty personal URL starts a properties refresh and returns, so nothing opens on
            // this call.
            if (TextUtils.isEmpty(personalcertUrl)) {
                DownloadService.startDownloadService(mActivity, "action_query_app_properties");
                return;
            }

            if (Build.VERSION.SDK_INT >= 23) {
                RxPermissions rxPermissions = new RxPermissions(mActivity);
                // This flow asks for write rather than read storage, then camera, before opening
                // the upload-capable page.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> checkWebUploadFileCameraPermission(mActivity,personalcertUrl,rxPermissions));
            }else {
                openWebUploadFilePage(personalcertUrl, mActivity);
            }
        }
    }

    private void checkWebUploadFileCameraPermission(FragmentActivity mActivity, String personalcertUrl, RxPermissions rxPermissions) {
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(aBoolean -> openWebUploadFilePage(personalcertUrl, mActivity));
    }

    /**
     * An empty URL starts the same properties query as the personal flow instead of opening a
     * blank page.
     */
    public void openWebPage(String companycertUrl,FragmentActivity mActivity) {
        if (!TextUtils.isEmpty(companycertUrl)) {
            WebBaseBody webBaseBody = new WebBaseBody();
            String url = webBaseBody.getWebUrl(companycertUrl);

            Launcher.with(mActivity, WebActivity.class)
                    .putExtra("url", url)
                    .execute();
        } else {
            DownloadService.startDownloadService(mActivity, "action_query_app_properties");
        }
    }

    /**
     * Mirrors openWebPage but launches WebUploadFileActivity with the rebuilt URL.
     */
    private void openWebUploadFilePage(String url, FragmentActivity mActivity) {
        if (!TextUtils.isEmpty(url)) {
            WebBaseBody webBaseBody = new WebBaseBody();
            String newUrl = webBaseBody.getWebUrl(url);

            Launcher.with(mActivity, WebUploadFileActivity.class)
                    .putExtra("url", newUrl)
                    .execute();
        } else {
            DownloadService.startDownloadService(mActivity, "action_query_app_properties");
        }
    }
}
