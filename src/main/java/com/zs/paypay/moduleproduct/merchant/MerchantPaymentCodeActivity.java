/*
 * Shows a merchant's payment QR code with its ID and merchant name, lists the user's other codes
 * under it, and offers saving the code image and starting a multi-pay order. The code to show
 * comes from the intent or, failing that, from a bound-code query to the presenter. updateQRcode
 * then asks the presenter to draw the image, stores the code as JSON per account and fills the
 * header. Presenter results return through the contract callbacks, which update mQRCode,
 * mQRCodeList, the adapter data and mulPermissionRes. The click handlers read those fields, so
 * they act on whatever the latest callback left.
 */
package com.zs.paypay.moduleproduct.merchant;

import android.Manifest;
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
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.Preference;
import com.zs.paypay.modulebase.utils.SdCardUtil;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.merchant.contract.MerchantPaymentCodeContract;
import com.zs.paypay.moduleproduct.merchant.presenter.MerchantPaymentCodePresenter;
import com.zs.paypay.moduleproduct.qrcode.QRCodeOrderDetailActivity;
import com.zs.paypay.moduleproduct.qrcode.data.QRCode;
import com.zs.paypay.moduleproduct.receive_code.MoneyCodeAdapter;
import com.zs.paypay.moduleproduct.receive_code.ReceiveMoneyCodeActivity;
import com.zs.paypay.moduleproduct.receive_code.data.MoneyQRCodeRes;
import com.zs.paypay.moduleproduct.receive_code.data.MulPermissionRes;
import com.zs.paypay.moduleproduct.receive_code.dataprovider.MoneyQRCodeReq;
import com.zs.paypay.moduleproduct.view.SaveMerchantPaymentCodeView;
import com.zs.zszf.utils.UserStatusManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/product/MerchantPaymentCodeActivity")
public class MerchantPaymentCodeActivity extends BaseNetWorkActivity<MerchantPaymentCodePresenter> implements MerchantPaymentCodeContract.View {
    @Autowired(name = "QRCodeJson")
    String qrCodeJson;
    @Autowired(name = "ACTION")
    String mAction;

    TitleBar mTitleBar;
    RecyclerView mRecycleView;
    private MoneyCodeAdapter mReceiveMoneyCodeAdapter;

    SmartRefreshLayout mSmartRefreshLayout;
    TextView mTitle;
    TextView mPayMoney;
    ImageView mQrcode;
    TextView mQrcodeNum;
    RelativeLayout mReceiveRecordContainer;
    View mSplit;
    TextView mSaveQrcodeImage;
    RelativeLayout mContentContainer;
    SaveMerchantPaymentCodeView mSaveMerchantPaymentCodeView;
    private RxPermissions mRxPermissions;
    /**
     * The code shown in the header. It is null until read from the intent or until the bound-code
     * query returns, and while it is null updateQRcode does nothing.
     */
    private QRCode mQRCode;
    private QRCode mPersonalQRCode;
    private MoneyQRCodeReq mMoneyQRCodeReq;
    private MoneyQRCodeRes mMoneyQRCodeRes;
    /**
     * A successful bound-code query sets this to all bound codes, the shown one first. The
     * receive-record click fills it with just mQRCode when it is still null or empty.
     */
    private ArrayList<QRCode> mQRCodeList;
    FontTextView mCion;


    //支持复合支付
    private TextView mUse_mul_pay;
    private LinearLayout mUse_mul_pay_container;
    /**
     * Null until query_mul_pay_permission reports back. While it is null, the multi-pay click
     * queries again instead of acting.
     */
    private MulPermissionRes mulPermissionRes;

    @Override
    protected MerchantPaymentCodePresenter createPresenter() {
        return new MerchantPaymentCodePresenter(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_merchat_payment_code;
    }

    @Override
    protected void initView() {
        super.initView();

        mTitleBar = findViewById(R.id.titleBar);
        mRecycleView = findViewById(R.id.recycleView);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mSaveMerchantPaymentCodeView = findViewById(R.id.saveMerchantPaymentCodeView);
        // The header is inflated with no parent and added to the adapter as its header view, so
        // these fields scroll with the code list below.
        View header = LayoutInflater.from(this).inflate(R.layout.header_merchant_payment_code, null);
        mTitle = header.findViewById(R.id.title);
        mPayMoney = header.findViewById(R.id.payMoney);
        mQrcode = header.findViewById(R.id.qrcode);
        mQrcodeNum = header.findViewById(R.id.qrcodeNum);
        mCion = header.findViewById(R.id.cion);
        View split = header.findViewById(R.id.split);
        mReceiveRecordContainer = header.findViewById(R.id.receiveRecordContainer);
        mContentContainer = header.findViewById(R.id.content_container);
        mSaveQrcodeImage = header.findViewById(R.id.saveQrcodeImage);
        mUse_mul_pay = header.findViewById(R.id.use_mul_pay);
        mUse_mul_pay_container = header.findViewById(R.id.use_mul_pay_container);
        mReceiveMoneyCodeAdapter = new MoneyCodeAdapter();
        mReceiveMoneyCodeAdapter.addHeaderView(header);
        mRecycleView.setAdapter(mReceiveMoneyCodeAdapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRxPermissions = new RxPermissions(this);
        mTitleBar.setLeftTextColor(Color.WHITE);
        mSmartRefreshLayout.setEnableLoadMore(false);
        // The ACTION extra, compared ignoring case, can hide the receive-record row and its
        // divider. Any other value, or null, leaves them shown.
        if ("action_hide_receive_record".equalsIgnoreCase(mAction)) {
            split.setVisibility(View.GONE);
            mReceiveRecordContainer.setVisibility(View.GONE);
        }

        int purple_bg_color = ContextCompat.getColor(this, R.color.color_e062d);
        SpannableString ss = StrUtil.mergeTextWithColor(getString(R.string.or_use), getString(R.string.mul_pay), purple_bg_color);
        mUse_mul_pay.setText(ss);

        int level = LocalUser.getLocalUser().getLevel();
        boolean mulPayAvailable = AppPropertiesPacking.getInstance().isMulPayAvailable();
        boolean checkOrderEnable = UserStatusManager.INSTANCE.checkOrderEnable();
        // The multi-pay entry appears only when the user level exceeds 3 and both flags are true,
        // for example level 4 with both on. The permission query starts here so its answer can be
        // stored before the first tap.
        if (level > 3 && mulPayAvailable && checkOrderEnable) {//复合支付
            getPresenter().query_mul_pay_permission();
            mUse_mul_pay_container.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {
        super.initData();

        // Order matters. The JSON extra is read first and a Parcelable "QRCode" extra overrides
        // it. Only without either are the bound codes queried, and the first bound code shows
        // when the query returns.
        if (!TextUtils.isEmpty(qrCodeJson)) {
            mQRCode = JsonUtil.fromJson(qrCodeJson, QRCode.class);
        }
        QRCode qrCode = getIntent().getParcelableExtra("QRCode");
        if (qrCode != null) {
            mQRCode = qrCode;
        } else if (mQRCode == null) {
            // The answer arrives later in onQuery_qrcode_bind_info_callback. The updateQRcode call
            // below does nothing meanwhile, because mQRCode is still null.
            requestData();
        }
        updateQRcode();
    }

    private void requestData() {
        getPresenter().query_qrcode_bind_info();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst passes the first tap and drops any others in the next second, so a double
        // tap saves only once.
        RxView.clicks(mSaveQrcodeImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> saveImage());

        mReceiveMoneyCodeAdapter.setOnItemClickListener((adapter, view, position) -> {
            QRCode qrCode = (QRCode) adapter.getData().get(position);
            if (qrCode != null) {
                // A personal code opens the personal receive screen. Any other type relaunches
                // this activity with the code as the Parcelable extra, which initData prefers over
                // the JSON extra. The current screen then finishes, so only the new one stays.
                if ("personal".equalsIgnoreCase(qrCode.getType())) {
                    Launcher.with(MerchantPaymentCodeActivity.this, ReceiveMoneyCodeActivity.class).execute();
                } else {
                    Launcher.with(MerchantPaymentCodeActivity.this, MerchantPaymentCodeActivity.class).putExtra("QRCode", qrCode).execute();
                }
                finish();
            }
        });

        RxView.clicks(mReceiveRecordContainer)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (mQRCode != null) {
                        // With no queried list, for instance when the code came from the intent,
                        // the detail screen gets a one-element list holding the shown code.
                        if (mQRCodeList == null || mQRCodeList.isEmpty()) {
                            mQRCodeList = new ArrayList<>();
                            mQRCodeList.add(mQRCode);
                        }
                        Launcher.with(MerchantPaymentCodeActivity.this, QRCodeOrderDetailActivity.class)
                                .putExtra("QRCodeList", mQRCodeList)
                                .putExtra("QRCode", mQRCode)
                                .execute();
                    }
                });

        RxView.clicks(mUse_mul_pay)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    // Before the permission answer exists, a tap only repeats the query, and the
                    // user must tap again. Once it exists, Y in any case opens the order screen,
                    // and any other value asks the presenter to open the permission first.
                    if (mulPermissionRes != null) {
                        if ("Y".equalsIgnoreCase(mulPermissionRes.getHaveOpenMulPay())) {
                            ARouter.getInstance().build("/cashier/CreateMulPayOrderActivity").navigation();
                        } else {
                            open_mul_pay_permission();
                        }
                    } else {
                        getPresenter().query_mul_pay_permission();
                    }
                });
    }

    private void saveImage() {
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    // From Android 10 the gallery is written through MediaStore, which needs no
                    // storage permission.
                    if (aBoolean || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        saveImageToGalley();
                    }
                });
    }

    private void saveImageToGalley() {
        if (SdCardUtil.isSdCardAvailable()) {
            // The save view lays itself out first. The callback then hands it to the presenter to
            // write to the gallery, so the saved image uses the code and name already set on it.
            mSaveMerchantPaymentCodeView.updateLayout(aBoolean -> {
                getPresenter().onSaveBitmapToGallery(mSaveMerchantPaymentCodeView, "");
            });
        } else {
            ToastUtils.show(R.string.存储不可用);
        }
    }


    private void open_mul_pay_permission() {
        getPresenter().open_mul_pay_permission();
    }

    @Override
    public void onCreateQRCodeWithLogoCallback(Bitmap bitmap) {
        // The same bitmap goes to the offscreen save view and to the on-screen header, so the
        // saved image matches what is shown.
        mSaveMerchantPaymentCodeView.setSaveQrcode(bitmap);
        mQrcode.setImageBitmap(bitmap);
    }

    @Override
    public void onApply_qrcodeCallback(MoneyQRCodeRes moneyQRCodeRes) {
        mMoneyQRCodeRes = moneyQRCodeRes;
        // Builds a personal entry from the token ID and getHideNameNoSplit, and puts it at
        // position 0, ahead of the bound codes.
        mPersonalQRCode = new QRCode();
        mPersonalQRCode.setType("personal");
        mPersonalQRCode.setQrCodeId(moneyQRCodeRes.getTokenId());
        mPersonalQRCode.setMerchantName(LocalUser.getLocalUser().getHideNameNoSplit());
        List<QRCode> qrCodes = mReceiveMoneyCodeAdapter.getData();
        qrCodes.add(0, mPersonalQRCode);
        mReceiveMoneyCodeAdapter.setList(qrCodes);
    }

    @Override
    public void onQuery_qrcode_bind_info_callback(boolean have_qrcode, ArrayList<QRCode> qrCodes) {
        // The first bound code is shown and the others are listed. A false flag or an empty or
        // null list keeps the current code.
        if (have_qrcode && qrCodes != null && !qrCodes.isEmpty()) {
            mQRCodeList = qrCodes;
            // subList from 1 skips the code shown in the header. A one-code result adds an empty
            // range and leaves the list unchanged.
            mReceiveMoneyCodeAdapter.addData(qrCodes.subList(1, qrCodes.size()));
            mQRCode = qrCodes.get(0);
            updateQRcode();
        }
    }

    @Override
    public void on_query_mul_pay_permission_callback(MulPermissionRes mulPermissionRes) {
        this.mulPermissionRes = mulPermissionRes;
    }

    @Override
    public void on_open_mul_pay_permission_callback(boolean open) {
        ARouter.getInstance().build("/cashier/CreateMulPayOrderActivity").navigation();
    }

    private void updateQRcode() {
        if (mQRCode != null) {
            MoneyQRCodeRes moneyQRCodeRes = new MoneyQRCodeRes();
            // The presenter draws from a MoneyQRCodeRes, so the code's ID is passed in as its
            // token ID. The bitmap comes back through onCreateQRCodeWithLogoCallback.
            moneyQRCodeRes.setTokenId(mQRCode.getQrCodeId());
            Bitmap ic_app = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_pay_launcher);
            getPresenter().createQRCodeWithLogo(moneyQRCodeRes, ic_app);

            String num = "ID：" + mQRCode.getQrCodeId();
            mQrcodeNum.setText(num);

            String qrCodeJson = JsonUtil.toJson(mQRCode);
            //存储
            String account = LocalUser.getLocalUser().getAccount();
            // Saved under the account name followed by QRCode; for example, account abc gives the
            // key abcQRCode. Each account therefore keeps its own last shown code.
            Preference.get().setString(account + "QRCode", qrCodeJson);

            mQRCode.getMerchantInfo();
            String merchantName = mQRCode.getMerchantName();
            // An empty or null merchant name leaves the header text and its visibility as they
            // were, and the save view keeps its old account text.
            if (!TextUtils.isEmpty(merchantName)) {
                mPayMoney.setText(merchantName);
                mPayMoney.setVisibility(View.VISIBLE);
                mSaveMerchantPaymentCodeView.setSaveAccount(merchantName);
            }

        }
    }
}
