/*
 * Scans QR codes either live through the camera, using CaptureHelper on the surface and viewfinder
 * views, or from a gallery image decoded with DecodeImgThread. Both sources end in
 * onResultCallback, and processScanCodeResult then sorts the text by prefix. Web links are opened
 * directly or sent to the presenter as payment codes, and "VC-" codes become a consume-permission
 * request. Any other text is sent as a QR code id. The presenter's callbacks then open the next
 * screen, usually closing the scanner. Gallery images are first copied to a temporary file in
 * mCashFile, which is deleted after a successful decode, before the next pick and in onDestroy.
 */
package com.zs.paypay.moduleorder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.Result;
import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.bean.WebBaseBody;
import com.zs.paypay.modulebase.utils.CertDialogManager;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.utils.NumberUtils;
import com.zs.paypay.modulebase.utils.TypefaceUtil;
import com.zs.paypay.modulebase.utils.image.ImageCacheManager;
import com.zs.paypay.modulebase.utils.image.ImageUtils;
import com.zs.paypay.modulebase.view.FontTextView;
import com.zs.paypay.modulebase.view.HomeFontLayout;
import com.zs.paypay.modulebase.web.WebActivity;
import com.zs.paypay.moduleorder.contract.scan.ScanQRCodeContract;
import com.zs.paypay.moduleorder.data.ConfirmQRCodeResult;
import com.zs.paypay.moduleorder.data.QueryTransferAccountResult;
import com.zs.paypay.moduleorder.data.ScanResult;
import com.zs.paypay.moduleorder.data.scan.ScanBusinessShop;
import com.zs.paypay.moduleorder.dataprovider.ScanQRCodeReq;
import com.zs.paypay.moduleorder.dataprovider.business.Verified_consume_permission_request;
import com.zs.paypay.moduleorder.presenter.scan.ScanQRCodePresenter;
import com.zs.paypay.moduleorder.transfer.TransferActivity;
import com.zs.paypay.moduleorder.zxing.DecodeImgCallback;
import com.zs.paypay.moduleorder.zxing.DecodeImgThread;
import com.zs.paypay.moduleorder.zxing.ImagePathUtil;
import com.zs.paypay.moduleorder.zxing.view.CaptureHelper;
import com.zs.paypay.moduleorder.zxing.view.OnCaptureCallback;
import com.zs.paypay.moduleorder.zxing.view.ViewfinderView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

/**
 * DESC：扫码
 */
@Route(path = "/order/ScanActivity")
public class ScanActivity extends BaseNetWorkActivity<ScanQRCodePresenter> implements
        OnCaptureCallback, ScanQRCodeContract.ScanQRCodeView {


    /**
     * Request code for the gallery pick, matched again in onActivityResult.
     */
    private static final int REQ_CODE_IMAGE = 0x236;
    /**
     * Substring that marks a scanned web link as a payment code instead of an ordinary link.
     */
    private static final String dynamicLink = "dynamic/link";

    TextView mBack;
    FontTextView mSelectImage;
    RelativeLayout mTitleLayout;
    SurfaceView mSurfaceView;
    ViewfinderView mViewfinderView;
    ImageView mIvTorch;
    HomeFontLayout mReceiveMoney;
    HomeFontLayout mPayMoney;
    private CaptureHelper mCaptureHelper;
    /**
     * Temporary copy of the last picked gallery image; it holds at most one file, because each new
     * pick deletes the previous one first.
     */
    private File mCashFile;
    /**
     * Filled from the "QR_CODE_ACTION" extra; it is -1 when the launching intent has no such
     * extra.
     */
    private int mAction;
    private RxPermissions mRxPermissions;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initView() {
        super.initView();
        mBack = findViewById(R.id.back);
        mSelectImage = findViewById(R.id.selectImage);
        mTitleLayout = findViewById(R.id.titleLayout);
        mSurfaceView = findViewById(R.id.surfaceView);
        mViewfinderView = findViewById(R.id.viewfinderView);
        mIvTorch = findViewById(R.id.ivTorch);
        mReceiveMoney = findViewById(R.id.receiveMoney);
        mPayMoney = findViewById(R.id.payMoney);
        // The callback is set before onCreate so that decoded camera results reach
        // onResultCallback.
        mCaptureHelper = new CaptureHelper(this, mSurfaceView, mViewfinderView, mIvTorch);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.onCreate();
        String backText = getString(R.string.font_back) + getString(R.string.back);
        mBack.setText(backText);
        TypefaceUtil.setHelveticaLTCompressedFont(mBack);
        mRxPermissions = new RxPermissions(this);
        mAction = getIntent().getIntExtra("QR_CODE_ACTION", -1);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst lets through only the first tap in each one-second window, so a quick
        // double tap doesn't run the handler twice.
        RxView.clicks(mBack)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> finish());
        // The gallery opens from inside the storage-permission request, once for each Permission
        // the request emits.
        RxView.clicks(mSelectImage)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> mRxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe((Consumer<Permission>) permission -> openSysGalleryPage()));
        RxView.clicks(mReceiveMoney)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                });
        RxView.clicks(mPayMoney)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                });
    }

    private void openSysGalleryPage() {
        Intent intent;
        try {
            intent = new Intent();
            // API 33 and later use the system photo picker action; older versions use the generic
            // pick action.
            if (Build.VERSION.SDK_INT >= 33) {
                intent.setAction(MediaStore.ACTION_PICK_IMAGES);
            } else {
                intent.setAction(Intent.ACTION_PICK);
            }
            intent.setType("image/*");
            startActivityForResult(intent, REQ_CODE_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
            // If building or starting the first intent throws, it retries with plain ACTION_PICK.
            intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, REQ_CODE_IMAGE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity's lifecycle is forwarded so the capture helper starts and stops together
        // with the screen.
        mCaptureHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    protected ScanQRCodePresenter createPresenter() {
        return new ScanQRCodePresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any temporary gallery image still left, for example after a failed decode.
        deleteCashFile();
        mCaptureHelper.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The capture helper sees every touch before the default handling runs.
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onResultCallback(String result) {
        // Camera results arrive here directly, and gallery results arrive through handleDecode, so
        // both follow the same routing.
        processScanCodeResult(result);
        return true;
    }

    /**
     * 删除缓存文件
     */
    private void deleteCashFile() {
        if (mCashFile != null) {
            mCashFile.delete();
        }
    }

    /**
     * 统一的扫码返回结果的处理方式，用结果去作为判断在下一步进行网络请求的判断
     *
     * @param result 扫码的结果
     */
    private void processScanCodeResult(String result) {
        if (result.startsWith("http")) {
            if (result.contains(dynamicLink)) {
                result = result + "?from=zf-app";
                // 支付二维码
                getPresenter().scan_trade_qrcode(result);
            } else {
                try {
                    // Links containing "staffresult" are turned into an in-app web URL and shown
                    // in WebActivity, which closes the scanner. Other links go to an external
                    // ACTION_VIEW handler, and the scanner stays open.
                    if (result.contains("staffresult")) {
                        String url = new WebBaseBody().getWebUrl(result);
                        Launcher.with(this, WebActivity.class).putExtra("url", url).execute();
                        finish();
                    } else {
                        Uri uri = Uri.parse(result);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                }
            }
            // Every http result ends here and never reaches the QR-code-id request, even when
            // opening the link fails.
            return;
        }
        if (result.startsWith("VC-")) {
            // For example, "VC-ORD1-12" splits into three parts, giving goodsOrderNo "ORD1" and id
            // 12. Any other part count, such as "VC-A" or "VC-A-B-C", falls through and is sent
            // whole as a QR code id.
            String[] split = result.split("-");
            if (split.length == 3) {
                String goodsOrderNo = split[1];
                String id = split[2];
                Verified_consume_permission_request verifiedConsumePermissionRequest =
                        new Verified_consume_permission_request();
                verifiedConsumePermissionRequest.setGoodsOrderNo(goodsOrderNo);
                verifiedConsumePermissionRequest.setId(NumberUtils.strToInt(id));
                getPresenter().verified_consume_permission(verifiedConsumePermissionRequest);
                return;
            }
        }
        // 名片二维码
        ScanQRCodeReq scanQRCodeReq = new ScanQRCodeReq();
        // Text that matches no earlier rule is sent unchanged as the QR code id.
        scanQRCodeReq.setQrCodeId(result);
        getPresenter().scan_qrcode(scanQRCodeReq);

    }

    @Override
    public void onScan_qrcodeCallback(ConfirmQRCodeResult data) {
        // A null result just closes the scanner.
        if (data != null) {
            data.getAmount();
            QueryTransferAccountResult.MemberInfoBean memberInfo = data.getMemberInfo();
            if (memberInfo != null) {
                data.setNameMask(memberInfo.getMemberName());
                String id = LocalUser.getLocalUser().getMemberId();
                // The comparison ignores case. Scanning your own code shows a toast and closes the
                // scanner, and it is skipped when no local member id is stored.
                if (!TextUtils.isEmpty(id) && id.equalsIgnoreCase(memberInfo.getMemberId())) {
                    showToast(R.string.not_transfer_mineself);
                    finish();
                    return;
                }
                // For "transfer", a user who lacks real-name verification or a pay password gets
                // the certification dialog. A payee with an empty name gets a toast. In both cases
                // the scanner stays open.
                if ("transfer".equalsIgnoreCase(data.getInterfaceName())) {
                    // 转账
                    if (!LocalUser.getLocalUser().isRealNameAndSetPayPassword()) {
                        CertDialogManager.INSTANCE.setTradeNecessaryCondition(true, this);
                        return;
                    } else if (TextUtils.isEmpty(memberInfo.getMemberName())) {
                        showToast(R.string.other_account_not_real);
                        return;
                    }
                }
            }
            // Category "23" with a non-null, non-zero store id opens the merchant payment screen.
            // It passes the store id and the payee name, or null when member info is missing, as
            // JSON, along with the QR code id.
            if ("23".equalsIgnoreCase(data.getCategoryCode())) {
                // 商家扫码购买商品
                Long storeId = data.getStoreId();
                if (storeId != null && storeId != 0) {
                    String memberName = memberInfo != null ? memberInfo.getMemberName() : null;
                    String bShop = JsonUtil.toJson(new ScanBusinessShop(storeId.intValue(), memberName));
                    ARouter.getInstance().build("/product/BusinessPayActivity")
                            .withString("businessShopJson", bShop)
                            .withString("qrCodeId", data.getQrCodeId())
                            .navigation();
                    finish();
                    return;
                }
            }

            // Every case not handled above, including category "23" with no store id, opens
            // TransferActivity with the whole result as a Parcelable.
            Launcher.with(this, TransferActivity.class).putExtra("Parcelable", data).execute();
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onScan_trade_qrcodeCallback(ScanResult data) {
        // Both flags require non-null data, so getTradeToken below is reached only with data. An
        // empty action or "pay", in any case, opens PayForThirdActivity. Any other action shows
        // the decode-failure toast and keeps scanning.
        boolean notExpire = data != null && TextUtils.isEmpty(data.getAction());
        boolean isPay = data != null && !TextUtils.isEmpty(data.getAction()) && "pay".equalsIgnoreCase(data.getAction());
        if (notExpire || isPay) {
            Launcher.with(this, PayForThirdActivity.class).putExtra("from_third", false)
                    .putExtra("tradeToken", data.getTradeToken()).execute();
            finish();
        } else {
            //非支付 不跳转 展示失败原因
            showToast(R.string.decode_qrcode_fail);
        }

    }

    @Override
    public void onVerified_consume_permissionCallback(Verified_consume_permission_request data) {
        // Uses the id and order number from the request returned by the presenter to open the
        // set-meal detail screen in merchant-verification mode.
        ARouter.getInstance().build("/product/BusinessSetMealDetailActivity")
                .withInt("SetMealId", data.getId())
                .withString("goodsOrderNo", data.getGoodsOrderNo())
                .withString("ACTION", "group_buying_merchant_verification")
                .navigation();
        finish();
    }

    @Override
    public void onResultError(String msg, String lMsg) {
        super.onResultError(msg, lMsg);
        // After the base class's error handling, error code "F41169" also opens the certification
        // dialog.
        if ("F41169".equalsIgnoreCase(lMsg)) {
            CertDialogManager.INSTANCE.setTradeNecessaryCondition(true, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. An OK result with an unknown request code closes the
        // scanner.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_IMAGE:
                    if (data != null) {
                        // Deletes the previous temporary image before the callback replaces
                        // mCashFile.
                        deleteCashFile();
                        // 单机从相册选择返回的Intent中取得所选择的位图的Uri
                        Uri photoSelected = data.getData();
                        // The absolute path is resolved first as a fallback, in case the bitmap
                        // cannot be written to a usable file.
                        String imagePath = ImagePathUtil.getImageAbsolutePath(this, photoSelected);
                        new ImageCacheManager().getBitmapByUri(photoSelected, this,
                                (saved, bitmap, path) -> {
                                    Log.d(TAG, "onResourceReady " + saved);
                                    if (bitmap != null) {
                                        // The loaded bitmap is written to a new file. If that file
                                        // is null, empty or has an empty path, the decode uses the
                                        // resolved gallery path instead. A null bitmap ends the
                                        // flow silently.
                                        File file = ImageUtils.bitmap2File(App.getAppContext(), null, bitmap, true);
                                        mCashFile = file;
                                        if (mCashFile != null && mCashFile.length() > 0 && !TextUtils.isEmpty(mCashFile.getPath())) {
                                            loadQRcode(mCashFile.getPath());
                                        } else {
                                            loadQRcode(imagePath);
                                        }
                                    }
                                });
                    }
                    break;
                default:
                    finish();
                    break;
            }
        }
    }

    /**
     * The decoder's callbacks are called from inside run().
     */
    private void loadQRcode(String path) {
        Runnable runnable = new DecodeImgThread(path, new DecodeImgCallback() {
            @Override
            public void onImageDecodeSuccess(Result result) {
                // The decoded text is routed before the temporary file is deleted. After a failure
                // only a toast is shown, and the file stays until the next pick or onDestroy.
                handleDecode(result);
                deleteCashFile();
            }

            @Override
            public void onImageDecodeFailed() {
                showToast(R.string.decode_qrcode_fail);
            }
        });
        // 在当前线程中同步解码
        runnable.run();
    }

    /**
     * 处理二维码返回数据
     */
    private void handleDecode(Result result) {
        // Passes the decoded image's text into the same handler that camera scans use.
        String resultString = result.getText();
        onResultCallback(resultString);
    }
}
