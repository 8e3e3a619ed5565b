/*
 * Builds a contact screen whose rows are shown or hidden according to contact details from
 * AppPropertiesPacking: phone, email, business email, WhatsApp and WeChat. initView fills and
 * hides the rows, puts a red badge on the customer-service entry, and asks a chat provider found
 * by route for an unread count. initListener wires each row to an action. Tapping the phone row
 * opens the dialer, or, when no app handles that, places the call directly once CALL_PHONE is
 * granted. The email rows offer a chooser of mail apps and fall back to copying the address to the
 * clipboard.
 */
package com.zs.paypay.moduleaccount.setting;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.telecom.TelecomManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.setting.presenter.LinkUsPresenter;
import com.zs.paypay.modulebase.arouter.FreshChatHelper;
import com.zs.paypay.modulebase.arouter.IProvider.FreshChatIProvider;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulebase.view.badgeview.Badge;
import com.zs.paypay.modulebase.view.badgeview.QBadgeView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 联系我们
 */
@Route(path = "/account/LinkUsActivity")
public class LinkUsActivity extends BaseNetWorkActivity<LinkUsPresenter>
        implements FreshChatHelper.UnreadCountCallback {

    public static final String ACTION_LINK_US = "link_us";

    /**
     * Filled from the "ACTION" extra by the ARouter injector, which writes the field directly, so
     * it must not be private.
     */
    String action;

    TitleBar mTitleBar;
    TextView mPhone;
    LinearLayout mLinkUs, mLinkUsByEmil;
    TextView mEmil;
    ViewGroup mBottomContainer;
    View mConnectService;
    private Badge mBadge;
    private boolean showDialog = false;
    TextView mBusinessEmil;

    ViewGroup mChatAppContainer;
    View mLinkUsByWhatApp, mLinkUsByWechat;
    TextView mWechat;
    View mLinkBusinessByEmil;
    ViewGroup mTopContainer;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_link_us;
    }

    @Override
    protected void initView() {
        super.initView();

        mTitleBar = findViewById(R.id.titleBar);
        mPhone = findViewById(R.id.phone);
        mLinkUs = findViewById(R.id.linkUs);
        mEmil = findViewById(R.id.emil);
        mLinkUsByEmil = findViewById(R.id.linkUsByEmil);
        mBottomContainer = findViewById(R.id.bottomContainer);
        mConnectService = findViewById(R.id.connectService);
        mLinkUsByWhatApp = findViewById(R.id.linkUsByWhatApp);
        mLinkUsByWechat = findViewById(R.id.linkUsByWechat);

        mLinkBusinessByEmil = findViewById(R.id.linkBusinessByEmil);
        mBusinessEmil = findViewById(R.id.businessEmil);

        mWechat = findViewById(R.id.Wechat);

        mChatAppContainer = findViewById(R.id.chatAppContainer);
        mTopContainer = findViewById(R.id.topContainer);

        // An empty phone hides the dial row; only a non-empty email forces its row visible.
        String phone = AppPropertiesPacking.getInstance().getContactPhoneNumber();
        if (TextUtils.isEmpty(phone)) {
            mLinkUs.setVisibility(View.GONE);
        }

        String emil = AppPropertiesPacking.getInstance().getContactEMail();
        if (!TextUtils.isEmpty(emil)) {
            mLinkUsByEmil.setVisibility(View.VISIBLE);
        }

        // The top section disappears only when both phone and email are empty.
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(emil)) {
            mTopContainer.setVisibility(View.GONE);
        }

        mBottomContainer.setVisibility(View.VISIBLE);
        mConnectService.setVisibility(View.VISIBLE);
        mPhone.setText(phone);
        mEmil.setText(emil);
        mTitleBar.setTitle(R.string.联系我们);

        // Moves the badge in from the view's end. For example, a screen width of 1080 gives 540 -
        // 155 = 385.
        int gravityOffset = Display.getScreenWidth() / 2 - 155;
        mBadge = new QBadgeView(this).bindTarget(mConnectService).
                setBadgeGravity(Gravity.END | Gravity.TOP).
                setShowShadow(true).setGravityOffset(gravityOffset, 0, false)
                .setBadgeBackgroundColor(Color.RED)
        ;

        String mWhatApp = AppPropertiesPacking.getInstance().getContactWhatsapp();
        String weChat = AppPropertiesPacking.getInstance().getContactWechat();
        String mContactEnterpriseMail = AppPropertiesPacking.getInstance().getContactEnterpriseMail();

        mBusinessEmil.setText(mContactEnterpriseMail);

        // The chat-app section is hidden only when WhatsApp, business email and WeChat are all
        // empty; otherwise each empty row is hidden on its own below.
        if (TextUtils.isEmpty(mWhatApp)&TextUtils.isEmpty(mContactEnterpriseMail)&TextUtils.isEmpty(weChat)) {
            mChatAppContainer.setVisibility(View.GONE);
        }


        if (TextUtils.isEmpty(mContactEnterpriseMail)) {
            mLinkBusinessByEmil.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(mWhatApp)) {
            mLinkUsByWhatApp.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(weChat)) {
            mLinkUsByWechat.setVisibility(View.GONE);
        } else {
            // Only the text before the first '$' is shown, so "abc$xyz" shows "abc" and a value
            // with no '$' shows whole. A value of just "$" splits to an empty array, which the
            // length check skips.
            String[] wechatSplit = weChat.split("\\$");
            if (wechatSplit.length > 0) {
                mWechat.setText(wechatSplit[0]);
            }
        }


        // The provider found by route may be null, in which case no unread count is requested.
        // Otherwise the result comes back through getUnreadCount.
        FreshChatIProvider freshChatIProvider = (FreshChatIProvider) ARouter.getInstance().build("/account/FreshChat2").navigation();
        if (freshChatIProvider != null) {
            freshChatIProvider.getUnreadCountAsync(this);
        }



        getKeyHash();

    }

    /**
     * Computes a SHA digest of each signing certificate of this package and logs it
     * Base64-encoded. Lookup and algorithm failures are ignored.
     */
    private void getKeyHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("tyl", "KeyHash=" + Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }

    @Override
    protected LinkUsPresenter createPresenter() {
        return new LinkUsPresenter(this);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // The address is read again at click time rather than taken from the TextView, so the
        // value passed to openEmil is the configured one.
        RxView.clicks(mLinkUsByEmil).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            String emil = AppPropertiesPacking.getInstance().getContactEMail();

            openEmil(emil);

        });

        RxView.clicks(mBusinessEmil).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            String emil = AppPropertiesPacking.getInstance().getContactEnterpriseMail();

            openEmil(emil);

        });

        // Opens the chat conversations with this activity as the context.
        RxView.clicks(mConnectService).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            FreshChatHelper.showConversations(this);
        });

        // Prefers ACTION_DIAL, which needs no permission and only fills in the dialer. callPhone
        // is the fallback when no app resolves the dial intent.
        RxView.clicks(mLinkUs).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            String phoneNumber = mPhone.getText().toString();
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:" + phoneNumber));
            if (dialIntent.resolveActivity(getPackageManager()) != null) {
                startActivity(dialIntent);
            } else {
                callPhone();
            }
        });

        // Both chat rows open the same QR-code screen; the ACTION string tells it which contact to
        // show.
        RxView.clicks(mLinkUsByWhatApp).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance()
                    .build("/account/CustomerServiceContactQRcodeActivity")
                    .withString("ACTION", "linkByWhatApp")
                    .navigation();
        });

        RxView.clicks(mLinkUsByWechat).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            ARouter.getInstance()
                    .build("/account/CustomerServiceContactQRcodeActivity")
                    .withString("ACTION", "linkByWeChat")
                    .navigation();
        });

    }

    /**
     * Once CALL_PHONE is granted, places the call through TelecomManager with speakerphone
     * requested. placeCall is only attempted on API 23 (M) and above, and any exception it throws
     * is swallowed. A denial does nothing.
     */
    private void callPhone() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            if (granted) {
                Uri uri = Uri.fromParts("tel", mPhone.getText().toString(), null);
                // 设置拨打电话后自动开启扬声器
                Bundle bundle = new Bundle();
                bundle.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, true);
                TelecomManager telecomManager = (TelecomManager) getSystemService(Context.TELECOM_SERVICE);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        telecomManager.placeCall(uri, bundle);
                } catch (Exception e) {

                }


            }
        });
    }

    /**
     * An empty address does nothing. Otherwise every distinct package that handles mailto is
     * offered a mailto intent limited to that package.
     */
    private void openEmil(String emil) {
        if (TextUtils.isEmpty(emil)) {
            return;
        }

        Uri uri = Uri.parse("mailto:" + emil);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);

        List<ResolveInfo> resolveInfo = getPackageManager().queryIntentActivities(intent, 0);
        List<String> packageNames = new ArrayList<>();
        List<Intent> intents = new ArrayList<>();

        // Deduplicates by package because one app may register several mailto activities. For
        // example, three activities from two apps produce two intents.
        for (ResolveInfo info : resolveInfo) {
            String packageName = info.activityInfo.packageName;
            if (!packageNames.contains(packageName)) {
                packageNames.add(packageName);

                Intent pkgIntent = new Intent(Intent.ACTION_SENDTO, uri);
                pkgIntent.setPackage(packageName);
                intents.add(pkgIntent);
            }
        }

        // With no mail app installed, the address is copied to the clipboard instead.
        if (intents.isEmpty()) {
            clipEmil(emil);
        } else {
            String title = getString(R.string.选择邮箱);
            // The first intent becomes the chooser's main target and the rest go into
            // EXTRA_INITIAL_INTENTS, so each app appears once.
            Intent chooser = Intent.createChooser(intents.remove(0), title);
            if (null != chooser) {
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new Parcelable[0]));
                startActivity(chooser);
            } else {
                clipEmil(emil);
            }
        }
    }

    /**
     * Toasts success, then puts the address on the clipboard as plain text under the label
     * "Label".
     */
    private void clipEmil(String emil) {
        ToastUtils.show(R.string.复制邮箱地址成功);

        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", emil);
        cmb.setPrimaryClip(clipData);
    }

    /**
     * Receives the result of the unread-count request made in initView.
     */
    @Override
    public void getUnreadCount(int count) {
    }
}
