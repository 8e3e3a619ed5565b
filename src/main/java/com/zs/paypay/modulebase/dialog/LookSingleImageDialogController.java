/*
 * Shows one image in a SmartDialog with a close control. The caller sets the web URL before the
 * dialog builds its view. onInitView then loads that URL into the image view and hooks the close
 * click, which dismisses the dialog it was handed.
 */
package com.zs.paypay.modulebase.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;

import java.util.concurrent.TimeUnit;

public class LookSingleImageDialogController extends SmartDialog.CustomViewController {
    private FragmentActivity mFragmentActivity;
    private View mClosePage;
    /**
     * Read only in onInitView, so setWebUrl must be called before the view is built to take
     * effect.
     */
    private String mWebUrl;
    private String mFileUrl;
    private ImageView mImage;
    private SmartDialog mSmartDialog;

    public LookSingleImageDialogController(FragmentActivity fragmentActivity) {
        mFragmentActivity = fragmentActivity;
    }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(mFragmentActivity).inflate(R.layout.dialog_look_single_image, null);
    }

    @Override
    protected void onInitView(View view, SmartDialog dialog) {
        mClosePage = view.findViewById(R.id.closePage);
        mImage = view.findViewById(R.id.image);
        mSmartDialog = dialog;
        // With no URL set, the image view keeps whatever its layout shows.
        if (!TextUtils.isEmpty(mWebUrl)) {
            ImageLoaderUtils.load(mFragmentActivity, mWebUrl, mImage);
        }
        setListener();
    }

    public void setFileUrl(String fileUrl) {
        this.mFileUrl = fileUrl;
    }

    public void setWebUrl(String webUrl) {
        this.mWebUrl = webUrl;
    }

    private void setListener() {
        // throttleFirst passes the first tap and drops further taps for one second, so a quick
        // double tap dismisses only once.
        RxView.clicks(mClosePage).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (mSmartDialog != null) {
                mSmartDialog.dismiss();
            }
        });
    }
}
