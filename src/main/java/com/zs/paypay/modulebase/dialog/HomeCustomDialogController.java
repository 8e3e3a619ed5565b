/*
 * Builds the home promotional dialog from a HomeDialogInfo. onInitView fills in the title, content
 * and button label, loads the background image with Glide, and then sizes that image or hides it.
 * Close and button taps are throttled to one per second. If a listener is set, each tap goes to
 * it. Without a listener the controller acts itself: close dismisses the dialog, and the button
 * navigates by its skip type before dismissing. The navigation goes to a web page through
 * openWebPage, a uni mini-app, or a native page through openNativePage.
 */
package com.zs.paypay.modulebase.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.event.OpenNativePageEvent;
import com.zs.paypay.modulebase.bean.home.HomeDialogInfo;
import com.zs.paypay.modulebase.glide.GlideApp;
import com.zs.paypay.modulebase.net.bean.WebBaseBody;
import com.zs.paypay.modulebase.uni.UniHelper;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.EnterpriseCertCheckUtils;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulebase.web.WebActivity;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class HomeCustomDialogController extends SmartDialog.CustomViewController {
    private FragmentActivity mActivity;
    private HomeDialogInfo mHomeDialogInfo;
    /**
     * Raw-typed listener; while it is null the controller handles both taps itself.
     */
    private OnDialogClickListener mOnDialogClickListener;

    public HomeCustomDialogController(FragmentActivity act, HomeDialogInfo homeDialogInfo) {
        this.mActivity = act;
        this.mHomeDialogInfo = homeDialogInfo;
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_home_custom, null);
        return view;
    }

    public void setOnDialogClickListener(OnDialogClickListener dialogClickListener) {
        this.mOnDialogClickListener = dialogClickListener;
    }

    @Override
    protected void onInitView(View contentView, SmartDialog dialog) {
        View closeDialog = contentView.findViewById(R.id.closeDialog);
        ImageView ivBg = contentView.findViewById(R.id.ivBg);
        TextView tvTitle = contentView.findViewById(R.id.tvTitle);
        TextView tvContent = contentView.findViewById(R.id.tvContent);
        TextView tvButton = contentView.findViewById(R.id.tvButton);
        int screenWidth = Display.getScreenWidth();
        // Only the height is used, to size the background image.
        int screenHeight = Display.getScreenHeight();
        // A null info leaves the layout's default texts and image, but the taps still work.
        if (mHomeDialogInfo != null) {
            String buttonContent = mHomeDialogInfo.getButtonContent();
            // An empty button label keeps the layout's default text.
            if (!TextUtils.isEmpty(buttonContent)) {
                tvButton.setText(buttonContent);
            }
            tvTitle.setText(mHomeDialogInfo.getTitle());
            tvContent.setText(mHomeDialogInfo.getContent());
            // The image request runs even when the image is later hidden; the placeholder shows
            // until the load completes.
            GlideApp.with(mActivity).load(mHomeDialogInfo.getImageUrl()).placeholder(R.drawable.home_dialog_default).into(ivBg);
            if (mHomeDialogInfo.isShowImage()) {
                int dp2Px = Display.dp2Px(90f, mActivity.getResources());

                if (ivBg != null) {
                    ViewGroup.LayoutParams layoutParams1 = ivBg.getLayoutParams();
                    // Integer division sets the image height to a quarter of the screen, so 2340px
                    // tall gives 585px.
                    layoutParams1.height = screenHeight / 4;
                    ivBg.setLayoutParams(layoutParams1);
                }
            } else {
                ivBg.setVisibility(View.GONE);
            }
        }

        RxView.clicks(closeDialog)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (mOnDialogClickListener != null) {
                        // Unlike the other dialog controller, null is passed as the first
                        // argument, and dismissing is left to the listener.
                        mOnDialogClickListener.onNegative(null, dialog);
                    } else {
                        dialog.dismiss();
                    }
                });

        RxView.clicks(tvButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (mOnDialogClickListener != null) {
                        // With a listener set, the skip routing below is bypassed entirely.
                        mOnDialogClickListener.onPositive(null, dialog);
                    } else {
                        if (mHomeDialogInfo != null) {
                            String buttonSkipType = mHomeDialogInfo.getButtonSkipType();
                            if (!TextUtils.isEmpty(buttonSkipType)) {
                                // Skip types are compared as strings; "0", an unlisted value or an
                                // empty type navigates nowhere but still dismisses the dialog.
                                switch (buttonSkipType) {//0:无跳转，1：打开WEB页面，2：打开小程序，3.打开APP页面
                                    case "1":
                                        String url = mHomeDialogInfo.getButtonSkipUrl();
                                        openWebPage(url);
                                        break;
                                    case "2":
                                        String userName_xcx = mHomeDialogInfo.getButtonSkipUrl();
                                        // The skip URL is passed as both of the first two
                                        // arguments, with the extra URL field as the last.
                                        UniHelper.getInstance().initUniApp(userName_xcx, userName_xcx, mActivity, null, mHomeDialogInfo.getButtonSkipUrlExt());
                                        break;
                                    case "3":
                                        String page = mHomeDialogInfo.getButtonSkipUrl();
                                        openNativePage(page);
                                        break;
                                }
                            }
                            // Dismissal follows every navigation case, so the dialog closes after
                            // the button opens its target.
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                    }

                });
    }

    /**
     * @param page 跳转页面
     */
    private void openNativePage(String page) {
        // An empty page name opens nothing.
        if (!TextUtils.isEmpty(page)) {
            switch (page) {
                case "uplevel":
                    // Personal users are routed to the account level page; every other user is
                    // sent to the enterprise certification page.
                    LocalUser localUser = LocalUser.getLocalUser();
                    //升级
                    if (localUser.isPersonal()) {
                        ARouter.getInstance().build("/account/AccountLevelActivity").navigation();
                    } else {
                        new EnterpriseCertCheckUtils().openEnterpriseCertPage(mActivity);
                    }
                    break;
                case "bill":
                    ARouter.getInstance().build("/product/BillActivity").navigation();
                    //我的账单
                    break;
                case "business":
                    //商圈
                    OpenNativePageEvent openNativePageEvent = new OpenNativePageEvent("/home/HomeMainActivity", "eventOpenNativeBusinessCirclePage");
                    EventBus.getDefault().post(openNativePageEvent);

                    break;
                default:
                    // Handles "business-<id>": "business-15" opens the store detail with storeId
                    // 15, and the prefix matches case-insensitively. "business-1-2" splits into
                    // three parts and is ignored, and a parsed id of 0 opens nothing.
                    String[] pageUrl = page.split("-");
                    if (pageUrl.length == 2 && "business".equalsIgnoreCase(pageUrl[0])) {
                        int storeId = NumberUtils.strToInt(pageUrl[1]);
                        if (storeId != 0) {
                            ARouter.getInstance()
                                    .build("/product/BusinessDetailActivity")
                                    .withInt("storeId", storeId)
                                    .navigation();
                        }
                    }
                    break;
            }
        }
    }

    private void openWebPage(String url) {
        // The raw URL is first run through WebBaseBody.getWebUrl, and WebActivity receives the
        // result in the "url" extra.
        url = new WebBaseBody().getWebUrl(url);
        Launcher.with(mActivity, WebActivity.class).putExtra("url", url).execute();
    }
}
