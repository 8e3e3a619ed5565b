/*
 * Shows the signed-in user's own collection QR code, optionally with a fixed amount, and lets the
 * user save it, open the bill list or start a multi-payer order. A header view inflated in
 * initView sits above a MoneyCodeAdapter list. requestData asks the presenter for a code,
 * onApply_qrcodeCallback hands the answer back to the presenter to draw it with a logo, and
 * onCreateQRCodeWithLogoCallback puts the bitmap into both the header and the
 * SaveReceiveMoneyCodeView used for saving. Setting an amount goes to another screen and returns
 * through onActivityResult, which edits the shared request and asks again.
 */
package com.zs.paypay.moduleproduct.receive_code;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.utils.SdCardUtil;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.bill.BillActivity;
import com.zs.paypay.moduleproduct.merchant.MerchantPaymentCodeActivity;
import com.zs.paypay.moduleproduct.qrcode.data.QRCode;
import com.zs.paypay.moduleproduct.receive_code.contract.MoneyQRCodeContract;
import com.zs.paypay.moduleproduct.receive_code.data.MoneyQRCodeRes;
import com.zs.paypay.moduleproduct.receive_code.data.MulPermissionRes;
import com.zs.paypay.moduleproduct.receive_code.dataprovider.MoneyQRCodeReq;
import com.zs.paypay.moduleproduct.receive_code.presenter.MoneyQRCodePresenter;
import com.zs.paypay.moduleproduct.view.SaveReceiveMoneyCodeView;
import com.zs.zszf.utils.UserStatusManager;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 收款码
 */
@Route(path = "/product/ReceiveMoneyCodeActivity")
public class ReceiveMoneyCodeActivity extends BaseNetWorkActivity<MoneyQRCodePresenter> implements MoneyQRCodeContract.MoneyQRCodeView {

    /**
     * Request code for the amount-entry screen; onActivityResult ignores results that carry any
     * other code.
     */
    private static final int REQ_SET_PAY_MONEY = 5579;
    TextView mTitle;
    TextView mPayMoney;
    ImageView mQrcode;
    TextView mCleanMoney;
    TextView mUse_mul_pay;
    TextView mSaveCodeImage;
    /**
     * Created anew by each requestData call, then edited in place when an amount is set or
     * cleared, so the amount and code type sent match what the header shows.
     */
    private MoneyQRCodeReq mMoneyQRCodeReq;
    /**
     * Raw amount text returned by the amount screen; emptied again when the amount is cleared.
     */
    private String mSetMoney;
    RecyclerView mRecycleView;
    private MoneyCodeAdapter mReceiveMoneyCodeAdapter;
    SmartRefreshLayout mSmartRefreshLayout;
    TitleBar mTitleBar;
    SaveReceiveMoneyCodeView mSaveReceiveMoneyCodeView;
    LinearLayout mContentContainer;
    FontTextView mCion;
    private RxPermissions mRxPermissions;
    RelativeLayout mReceiveRecordContainer;
    FontTextView mCleanMoneyFont;
    FontTextView mSaveCodeImageFont;
    LinearLayout mUse_mul_pay_container;
    /**
     * Last answer to the multi-payer permission query. It stays null until that callback arrives,
     * and the click handler re-queries while it is null.
     */
    private MulPermissionRes mulPermissionRes;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_receive_money_code;
    }

    @Override
    protected void initView() {
        super.initView();
        mRecycleView = findViewById(R.id.recycleView);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mTitleBar = findViewById(R.id.titleBar);
        mSaveReceiveMoneyCodeView = findViewById(R.id.saveReceiveMoneyCodeView);
        // The header is inflated with no parent and handed to the adapter, so its views scroll
        // with the list above the QRCode rows.
        View inflate = LayoutInflater.from(this).inflate(R.layout.header_receive_money_code, null);
        mTitle = inflate.findViewById(R.id.title);
        mPayMoney = inflate.findViewById(R.id.payMoney);
        mQrcode = inflate.findViewById(R.id.qrcode);
        mCleanMoney = inflate.findViewById(R.id.cleanMoney);
        mSaveCodeImage = inflate.findViewById(R.id.saveCodeImage);
        mContentContainer = inflate.findViewById(R.id.content_container);
        mCion = inflate.findViewById(R.id.cion);
        mReceiveRecordContainer = inflate.findViewById(R.id.receiveRecordContainer);
        mCleanMoneyFont = inflate.findViewById(R.id.cleanMoneyFont);
        mSaveCodeImageFont = inflate.findViewById(R.id.saveCodeImageFont);
        mUse_mul_pay = inflate.findViewById(R.id.use_mul_pay);
        mUse_mul_pay_container = inflate.findViewById(R.id.use_mul_pay_container);

        mReceiveMoneyCodeAdapter = new MoneyCodeAdapter();
        mReceiveMoneyCodeAdapter.addHeaderView(inflate);
        mRecycleView.setAdapter(mReceiveMoneyCodeAdapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mTitleBar.setLeftTextColor(Color.WHITE);


        String account = LocalUser.getLocalUser().getAccount();
        String abbr = LocalUser.getLocalUser().getHideNameNoSplit();
        // The save view gets the masked name, the same value later cached as the merchant name of
        // the personal code in onApply_qrcodeCallback.
        mSaveReceiveMoneyCodeView.setSaveAccount(abbr);

        boolean isCompany = LocalUser.getLocalUser().isCompany();
        if (isCompany) {
            mTitleBar.setTitle(R.string.企业收款);
        } else {
            mTitleBar.setTitle(R.string.个人收款);
        }
        // Creates mMoneyQRCodeReq, which updatePayMoney and onActivityResult later edit, so it
        // must run before either of them is used.
        requestData();
        mRxPermissions = new RxPermissions(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        // Writes an empty string under the account plus QRCode key each time this screen is built,
        // replacing any earlier value stored there.
        Preference.get().setString(LocalUser.getLocalUser().getAccount() + "QRCode", "");//个人的本地二维码数据

        int color = ContextCompat.getColor(this, R.color.color_e062d);
        SpannableString message = StrUtil.mergeTextWithColor(getString(R.string.or_use), getString(R.string.mul_pay), color);
        mUse_mul_pay.setText(message);
        int level = LocalUser.getLocalUser().getLevel();
        boolean mul_pay_switch = AppPropertiesPacking.getInstance().isMulPayAvailable();
        boolean transferAmtSwitch = UserStatusManager.INSTANCE.checkOrderEnable();
        // The multi-payer entry is shown only when all three checks pass: level 4 with both
        // switches on shows it and starts the permission query, while level 3 leaves its
        // visibility as the layout sets it.
        if (level > 3 && mul_pay_switch && transferAmtSwitch) {
            getPresenter().query_mul_pay_permission();
            mUse_mul_pay_container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a fresh user-code request with no amount, then asks for both the code and the bind
     * info; the bind-info answer is what ends a pull-to-refresh.
     */
    private void requestData() {
        mMoneyQRCodeReq = new MoneyQRCodeReq();
        mMoneyQRCodeReq.setQrCodeType("20");//收款码类型（10：商户码 20：用户码 21：用户估价码）
        getPresenter().apply_qrcode(mMoneyQRCodeReq);
        getPresenter().query_qrcode_bind_info();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forces the soft keyboard shut each time the screen comes to the front, using the title
        // bar as the view it is tied to.
        KeyBoardUtils.forceCloseKeyBoard(mTitleBar);
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Each clickable view only acts on its first click in any one second, so a quick double
        // tap saves, clears or navigates once rather than twice.
        RxView.clicks(mSaveCodeImage).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            saveImage();
        });
        RxView.clicks(mSaveCodeImageFont).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            saveImage();
        });
        RxView.clicks(mCleanMoneyFont).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            updatePayMoney();
        });
        RxView.clicks(mCleanMoney).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            updatePayMoney();
        });
        RxView.clicks(mReceiveRecordContainer).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            Launcher.with(this, BillActivity.class)
                    .putExtra("barcodes", "barcodes")
                    .execute();
        });
        // The cached permission answer decides the path: Y in any case goes straight to the order
        // screen, any other value asks the server to open the feature first, and a missing answer
        // only starts a new query, so the user must tap again once it arrives.
        RxView.clicks(mUse_mul_pay).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (mulPermissionRes != null) {
                if ("Y".equalsIgnoreCase(mulPermissionRes.getHaveOpenMulPay())) {
                    String route = "/cashier/CreateMulPayOrderActivity";
                    ARouter.getInstance().build(route).navigation();
                } else {
                    open_mul_pay_permission();
                }
            } else {
                ((MoneyQRCodePresenter) getPresenter()).query_mul_pay_permission();
            }
        });

        // Opening a merchant code hands the tapped QRCode to MerchantPaymentCodeActivity and
        // closes this screen.
        mReceiveMoneyCodeAdapter.setOnItemClickListener((adapter, view, position) -> {
            QRCode item = mReceiveMoneyCodeAdapter.getData().get(position);
            Launcher.with(ReceiveMoneyCodeActivity.this, MerchantPaymentCodeActivity.class)
                    .putExtra("QRCode", item)
                    .execute();
            finish();
        });
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            requestData();
        });
    }

    private void open_mul_pay_permission() {
        ((MoneyQRCodePresenter) getPresenter()).open_mul_pay_permission();
    }


    //更新收款码收款金额
    private void updatePayMoney() {
        // The displayed amount works as a toggle: with no amount the button opens the amount
        // screen for a result, and with an amount it clears it and requests a plain user code.
        if (TextUtils.isEmpty(mPayMoney.getText())) {
            ARouter.getInstance().build("/order/RechargeActivity").withInt("recharge_type", 1).navigation(this, REQ_SET_PAY_MONEY);
        } else {
            // Every holder of the amount is reset together (field, label, request and save view),
            // so the saved image does not keep the old figure.
            mSetMoney = "";
            mPayMoney.setText("");
            mMoneyQRCodeReq.setAmount("");
            mSaveReceiveMoneyCodeView.setSavePayMoney("");
            updateCleanMoneyText(R.string.set_pay_money);
            mMoneyQRCodeReq.setQrCodeType("20");//收款码类型（10：商户码 20：用户码 21：用户估价码）
            mPayMoney.setVisibility(View.GONE);
            // The answer arrives in onApply_qrcodeCallback, which redraws the header code without
            // the amount.
            getPresenter().apply_qrcode(mMoneyQRCodeReq);
        }
    }

    //保存收款码到相册
    private void saveImage() {
        // When permission is granted the image is saved on any version; when denied it is saved
        // only from Android 10 up, and below that nothing happens.
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    // From Android 10 the gallery is written through MediaStore, which needs no
                    // storage permission.
                    if (aBoolean || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        saveImageToGalley();
                    }
                });
    }

    /**
     * Saving needs available storage; when it is missing a toast is shown and nothing is written.
     */
    private void saveImageToGalley() {
        if (SdCardUtil.isSdCardAvailable()) {
            // The save view's layout is refreshed first and the presenter renders it to the
            // gallery only inside the callback, so the image carries the latest name, amount and
            // code set on it.
            mSaveReceiveMoneyCodeView.updateLayout(o -> {
                getPresenter().onSaveBitmapToGallery(mSaveReceiveMoneyCodeView, "");
            });
        } else {
            ToastUtils.show(R.string.存储不可用);
        }
    }

    private void updateCleanMoneyText(int stringResId) {
        mCleanMoney.setText(stringResId);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not OK, carries another request code or has no intent is ignored, so
        // backing out of the amount screen leaves the current code untouched.
        if (resultCode != Activity.RESULT_OK || requestCode != REQ_SET_PAY_MONEY || data == null) {
            return;
        }
        String data1 = data.getStringExtra("data");
        if (!TextUtils.isEmpty(data1)) {
            mSetMoney = data1;
            double v = NumberUtils.strToDouble(data1);

            // The amount is formatted by NumberUtils and shown behind a KZ prefix at the same text
            // size.
            SpannableString message = StrUtil.mergeTextWithRatio("KZ", NumberUtils.formatMoney(data1), 1f);
            mPayMoney.setText(message);
            mPayMoney.setVisibility(View.VISIBLE);
            updateCleanMoneyText(R.string.clean_money_number);
            // The raw returned text, not the formatted display, goes into the request, together
            // with the priced code type.
            mMoneyQRCodeReq.setAmount(mSetMoney);
            mMoneyQRCodeReq.setQrCodeType("21");//收款码类型（10：商户码 20：用户码 21：用户估价码）
            // The save view gets the same styled text as the header, so a saved image shows the
            // amount exactly as it appears on screen.
            mSaveReceiveMoneyCodeView.setSavePayMoney(mPayMoney.getText());
            getPresenter().apply_qrcode(mMoneyQRCodeReq);
        }
    }

    @Override
    protected MoneyQRCodePresenter createPresenter() {
        return new MoneyQRCodePresenter(this);
    }


    @Override
    public void onApply_qrcodeCallback(MoneyQRCodeRes moneyQRCodeBean) {
        // A null answer changes nothing, so the previous code image and cached entry stay in
        // place.
        if (moneyQRCodeBean != null) {
            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_pay_launcher);
            getPresenter().createQRCodeWithLogo(moneyQRCodeBean, logoBitmap);
            //缓存用户收款码
            QRCode mTempQRCode = new QRCode();
            // The token is cached as a QRCode of type personal, which MoneyCodeAdapter titles by
            // the company flag, and is stored as JSON under the account plus QRCode_personal.
            mTempQRCode.setQrCodeId(moneyQRCodeBean.getTokenId());
            mTempQRCode.setType("personal");
            mTempQRCode.setMerchantName(LocalUser.getLocalUser().getHideNameNoSplit());
            String json = JsonUtil.toJson(mTempQRCode);
            Preference.get().setString(LocalUser.getLocalUser().getAccount() + "QRCode_personal", json);

        }
    }

    @Override
    public void onCreateQRCodeWithLogoCallback(Bitmap bitmap) {
        // The same bitmap feeds the header image and the save view, keeping the saved code
        // identical to the one shown.
        mQrcode.setImageBitmap(bitmap);
        mSaveReceiveMoneyCodeView.setSaveQrcode(bitmap);
    }

    @Override
    public void onQuery_qrcode_bind_info_callback(boolean isSuccess, ArrayList<QRCode> qrCodes) {//查询商家二维码信息
        // Ends the refresh started by the pull-to-refresh listener, whether or not the query
        // succeeded.
        mSmartRefreshLayout.finishRefresh();
    }

    @Override
    public void on_query_mul_pay_permission_callback(MulPermissionRes mulPermissionRes) {
        // A null answer resets the cache, so the next tap on the entry queries again.
        this.mulPermissionRes = mulPermissionRes;
    }

    @Override
    public void on_open_mul_pay_permission_callback(boolean isSuccess) {
        // On failure the user stays on this screen; on success the order screen opens, the same as
        // the click handler's path for an already-open feature.
        if (!isSuccess) {
            return;
        }
        String route = "/cashier/CreateMulPayOrderActivity";
        ARouter.getInstance().build(route).navigation();
    }
}
