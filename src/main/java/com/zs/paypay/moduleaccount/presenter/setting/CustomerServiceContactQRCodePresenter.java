package com.zs.paypay.moduleaccount.presenter.setting;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zs.paypay.moduleaccount.contract.setting.CustomerServiceContactQRCodeContract;
import com.zs.paypay.modulebase.net.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Makes the contact's QR code on the phone (zxing), with the logo in the middle when one is given.
 */
public class CustomerServiceContactQRCodePresenter extends BasePresenter<CustomerServiceContactQRCodeContract.View> implements CustomerServiceContactQRCodeContract.Service {

    private static final int SIZE = 400;

    public CustomerServiceContactQRCodePresenter(CustomerServiceContactQRCodeContract.View view) {
        super(view);
    }

    @Override
    public void createQRCodeWithLogo(String url, Bitmap logoBitmap) {
        addDisposable(Observable.just(url == null ? "" : url)
                .subscribeOn(Schedulers.newThread())
                .map(content -> {
                    BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE);
                    int[] pixels = new int[SIZE * SIZE];
                    for (int y = 0; y < SIZE; y++) {
                        for (int x = 0; x < SIZE; x++) {
                            pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                        }
                    }
                    Bitmap bitmap = Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
                    if (logoBitmap != null) {
                        Bitmap withLogo = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Bitmap logo = Bitmap.createScaledBitmap(logoBitmap, SIZE / 5, SIZE / 5, true);
                        new Canvas(withLogo).drawBitmap(logo, (SIZE - logo.getWidth()) / 2f, (SIZE - logo.getHeight()) / 2f, null);
                        bitmap = withLogo;
                    }
                    return bitmap;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (getBaseView() != null) {
                        getBaseView().onCreateQRCodeWithLogoCallback(bitmap);
                    }
                }, throwable -> Log.e("CustomerServiceQRCode", "QR code creation failed", throwable)));
    }
}
