/*
 * Shows a transfer receipt filled from a parcelable extra, renders its container view to a PDF
 * file and offers that file through the system share chooser. initView fills the rows, sizes the
 * window, then asks for storage write permission; only when it is granted does save run. save
 * waits 50 ms, writes the PDF, then after another 100 ms starts the chooser for a result. The
 * activity finishes when the chooser returns cancelled, and also in onStop, so each launch shares
 * one receipt.
 */
package com.zs.zszf.uniapp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zs.paypay.modulebase.base.BaseActivity;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.FinanceUtil;
import com.zs.paypay.modulebase.utils.PafUtils;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.view.IconTextRow;
import com.zs.paypay.modulebase.view.badgeview.DisplayUtil;
import com.zs.zszf.R;
import com.zs.zszf.uniapp.data.kwik.KwikShareData;

import java.io.File;

public class ShareDialogActivity extends BaseActivity {

    /**
     * Request code that lets onActivityResult recognise the chooser started in save.
     */
    private static final int REQ_CODE_SYSTEM_SHARE = 3451;
    private ViewGroup mShareContainer;
    /**
     * Name of the PDF to write. initView sets it to a timestamp-based default and replaces it with
     * one built from the order number when share data is present.
     */
    private String fileName = "";

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_share_dialog;
    }

    @Override
    protected void initView() {
        super.initView();

        IconTextRow transferMoneyRow = findViewById(R.id.transfer_money);
        IconTextRow feeAmountRow = findViewById(R.id.feeAmount);
        IconTextRow otherAccountRow = findViewById(R.id.otherAccount);
        IconTextRow otherAccountNameRow = findViewById(R.id.otherAccountName);
        IconTextRow orderNoRow = findViewById(R.id.orderNo);
        IconTextRow remarkRow = findViewById(R.id.remark);
        IconTextRow orderTimeRow = findViewById(R.id.orderTime);

        IconTextRow kwikTitleRow = findViewById(R.id.kwikTitle);
        IconTextRow beneficiaryNameRemarkRow = findViewById(R.id.beneficiaryNameRemark);
        IconTextRow hintRow = findViewById(R.id.hint);

        // Fallback name built from the current epoch milliseconds, kept only when no share data
        // arrives.
        fileName = "KWiK" + System.currentTimeMillis() + ".pdf";

        float density = DisplayUtil.scale(this);
        Log.d(TAG, "density " + density);

        // On lower-density screens every receipt row gets a 36 dp minimum height; at density 2.75
        // or above the layout's own heights are kept.
        if (density < 2.75) {
            int height = (int) Display.dp2Px(36f, this.getResources());
            transferMoneyRow.setMinimumHeight(height);
            feeAmountRow.setMinimumHeight(height);
            otherAccountRow.setMinimumHeight(height);
            otherAccountNameRow.setMinimumHeight(height);
            orderNoRow.setMinimumHeight(height);
            remarkRow.setMinimumHeight(height);
            orderTimeRow.setMinimumHeight(height);

            kwikTitleRow.setMinimumHeight(height);
            beneficiaryNameRemarkRow.setMinimumHeight(height);
            hintRow.setMinimumHeight(height);
        }

        // Read under this exact key. When it is missing, the rows keep their layout text and the
        // timestamp file name stays.
        KwikShareData shareData = getIntent().getParcelableExtra("KWikShareData");

        if (shareData != null) {

            transferMoneyRow.setRightText(FinanceUtil.formatMoneyDecimalPlace(shareData.getAmount()));
            feeAmountRow.setRightText(FinanceUtil.formatMoneyDecimalPlace(shareData.getFee()));
            // Lets a long personal note wrap to up to three lines in the rendered receipt.
            remarkRow.getRightText().setMaxLines(3);
            otherAccountRow.setRightText(shareData.getBeneficiaryName());
            otherAccountNameRow.setRightText(shareData.getHolderName());
            orderNoRow.setRightText(shareData.getOrderNo());
            remarkRow.setRightText(shareData.getDescriptionPersonal());
            orderTimeRow.setRightText(shareData.getOrderTime());

            beneficiaryNameRemarkRow.setRightText(shareData.getBeneficiaryRemark());
            hintRow.setRightText(shareData.getKwikKey());
            // The order number drives the file name, so sharing the same order twice produces the
            // same name.
            fileName = "KWiK-" + shareData.getOrderNo() + ".pdf";
        }
        // 设置宽度及高度
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        Display.getScreenHeight();
        // The window is stretched to match the screen in both directions.
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        mShareContainer = findViewById(R.id.shareContainer);

        // Storage permission must be granted before save writes the PDF. On refusal only a toast
        // shows and the activity stays open.
        RxPermissions op = new RxPermissions(this);
        op.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {//同意申请权限
                        save();
                    } else {
                        ToastUtils.show(R.string.not_has_permission);
                    }
                });

    }

    /**
     * Both steps are posted to the view's message queue, so the capture runs after already queued
     * work such as the pending layout, and the share follows 100 ms after the file is written.
     */
    private void save() {
        mShareContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                PafUtils pafUtils = new PafUtils();
                File pdfFile = pafUtils.viewToPdf(mShareContainer, fileName);
                mShareContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        // FileProvider exposes the file as a content URI. The authority must match
                        // a provider declared in the manifest, or getUriForFile throws.
                        Uri uri = FileProvider.getUriForFile(ShareDialogActivity.this, "com.smart.paypay.fileProvider", pdfFile);
                        // Gives the app chosen in the chooser access to the shared URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.setType("application/pdf");
                        Intent chooser = Intent.createChooser(shareIntent, getString(R.string.share));
                        startActivityForResult(chooser, REQ_CODE_SYSTEM_SHARE);

                        // The toast appends the file's absolute path to the localized prefix.
                        ToastUtils.show(getString(R.string.save_file) + pdfFile.getAbsolutePath());
                    }
                }, 100L);
            }
        }, 50L);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, " " + requestCode + " resultCode: " + resultCode);

        // Only a cancelled share closes the screen here; other result codes leave it open.
        if (requestCode == REQ_CODE_SYSTEM_SHARE) {
            if (resultCode == Activity.RESULT_CANCELED) {
                finish();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Because it finishes on stop, leaving the screen by any route ends it.
        finish();
        Log.d(TAG, "onStop ");
    }
}
