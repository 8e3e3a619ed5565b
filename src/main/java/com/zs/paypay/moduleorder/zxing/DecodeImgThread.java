/*
 * Decodes a barcode from an image file on disk and reports the outcome through a
 * DecodeImgCallback. run() first compresses the file with Luban. It then decodes the compressed
 * output at full size, or, if compression errors or yields an empty file, the original sampled
 * down toward 300x300. decodeImage tries a QR-only reader and then a multi-format reader. If both
 * fail, it crops to the lower-right region and tries once more with cropping disabled. The bitmap
 * is recycled before success or final failure is reported, so callbacks get only the Result.
 */
package com.zs.paypay.moduleorder.zxing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.moduleorder.zxing.view.DecodeFormatManager;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * <pre>
 *     desc   :二维码解析线程,会解析两次(不裁剪与裁剪过的图片)
 * </pre>
 */
public class DecodeImgThread extends Thread {

    private static String TAG = DecodeImgThread.class.getSimpleName();

    private String imgPath;
    private DecodeImgCallback callback;

    private Bitmap scanBitmap;

    /**
     * Set by Luban's onSuccess and checked there to choose between the compressed file and the
     * sampled original.
     */
    private File mCompressFile;

    public DecodeImgThread(String imgPath, DecodeImgCallback callback) {
        this.imgPath = imgPath;
        this.callback = callback;
    }

    @Override
    public void run() {
        super.run();
        // With no path or no callback the thread ends quietly: no decode happens and no callback
        // is made.
        if (TextUtils.isEmpty(imgPath) || callback == null) {
            return;
        }
        // ignoreBy(500) sets Luban's size threshold, below which it leaves a file uncompressed.
        Luban.with(App.getAppContext())
                .load(imgPath)
                .ignoreBy(500)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are left uncompressed.
                        return TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif") ? false : true;//返回 false 表示不压缩, true 表示压缩
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        mCompressFile = file;
                        Log.d(TAG, "onSuccess: " + file.length());
                        // A missing or near-empty output is treated like a compression failure, so
                        // the original image is decoded with sampling instead.
                        if (mCompressFile == null || mCompressFile.length() <= 1) {
                            Bitmap bitmap = getBitmap(imgPath, 300, 300);
                            decodeImage(bitmap, true);
                        } else {
                            Bitmap scanBitmap  = getScanBitmap(mCompressFile);
                            decodeImage(scanBitmap, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression errors fall back to sampling the original file so decoding
                        // still gets an image.
                        Bitmap bitmap = getBitmap(imgPath, 300, 300);
                        decodeImage(bitmap, true);
                    }
                }).launch();
    }


    /**
     * Decodes the file at its full stored size with no sampling, and returns null for a null file.
     */
    public Bitmap getScanBitmap(File f) {
        if (f != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(f.getPath());
            return bitmap;
        } else {
            return null;
        }
    }

    /**
     * @param bitmap
     * @param decodeFlag 是否需要裁剪图片然后再次解析一次
     */
    private void decodeImage(Bitmap bitmap, boolean decodeFlag) {
        // A null bitmap comes from an unreadable file and is reported as failure at once.
        if (bitmap == null) {
            if (callback != null) {
                callback.onImageDecodeFailed();
            }
            return;
        }
        MultiFormatReader multiFormatReader = new MultiFormatReader();

        // 解码的参数
        Hashtable<DecodeHintType, Object> hints = new Hashtable<>(2);
        // 可以解析的编码类型
        Vector<BarcodeFormat> decodeFormats = new Vector<>();
        decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS);
        decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS);
        decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS);

        // The multi-format reader is limited to the 1D, QR and Data Matrix sets; TRY_HARDER makes
        // ZXing search more thoroughly at some speed cost.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        // 设置继续的字符编码格式为UTF8
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8");
        // 设置解析配置参数
        hints.put(DecodeHintType.TRY_HARDER, true);

        // 设置解析配置参数
        multiFormatReader.setHints(hints);

        Result rawResult = null;
        RGBLuminanceSource source = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, pixels);
        }

        // First pass: QR-only decode on a locally adaptive (hybrid) binarization.
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader qrCodeReader = new QRCodeReader();
        try {
            rawResult = qrCodeReader.decode(binaryBitmap, hints);

            Log.d(TAG, "解析结果qrCodeReader: " + rawResult.getText());
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "解析的图片结果 QRCodeReader: " + "失败");
        }


        // Second pass, only if the first failed: all allowed formats on a global-histogram
        // binarization, which handles some images the hybrid one does not.
        if (rawResult == null) {
            try {
                if (source != null) {
                    BinaryBitmap binaryBitmap1 = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                    rawResult = multiFormatReader.decode(binaryBitmap1, hints);
                }
                Log.d(TAG, "解析结果multiFormatReader: " + rawResult.getText());
            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "解析的图片结果 multiFormatReader 失败");
            }
        }


        // The bitmap is recycled before the callback, so the callback must not touch it.
        if (rawResult != null) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            callback.onImageDecodeSuccess(rawResult);
        } else {
            // decodeFlag is true only on the first call, so the crop retry happens at most once;
            // the cropped attempt passes false and ends in failure if it also misses.
            if (decodeFlag) {
                cropImage(bitmap);
            } else {
                if (bitmap != null) {
                    bitmap.recycle();
                }
                callback.onImageDecodeFailed();
            }
        }
    }


    /**
     * 裁剪图片
     *
     * @param bitmap
     */
    private void cropImage(Bitmap bitmap) {
        if (bitmap != null) {
            int inWidth = bitmap.getWidth();
            int inHeight = bitmap.getHeight();
            Log.d(TAG, inWidth + " " + inHeight);
            // Keeps the lower-right three fifths in each direction, e.g. 1000x800 gives cropX 400,
            // cropY 320 and a 600x480 crop starting at (400,320).
            int cropX = inWidth * 2 / 5;
            int cropY = inHeight * 2 / 5;


            Bitmap cropBitmap = Bitmap.createBitmap(bitmap, cropX, cropY, inWidth - cropX, inHeight - cropY);
            if (cropBitmap != null) {
                decodeImage(cropBitmap, false);
            }
        }
    }


    /**
     * 根据请求的宽和高、以及计算的inSampleSize，decode出Bitmap, 该对象用于界面显示
     */
    private static Bitmap getBitmap(String path, int requestWidth, int requestHeight) {
        // Returns null for an empty path, which decodeImage then reports as a failure.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        final BitmapFactory.Options options = new BitmapFactory.Options();

        /*
         * inJustDecodeBounds设置为true，不去真的解析位图，也不去调用内存空间，但是可以得到一些解析边界数据例如：原始宽/高，MIME TYPE.
         * */
        options.inJustDecodeBounds = true;
        Bitmap bitmap = null;
        // With inJustDecodeBounds set, this returns null and only fills outWidth/outHeight for the
        // sampling calculation.
        bitmap = BitmapFactory.decodeFile(path, options);


        // The size estimate assumes 4 bytes per pixel and uses integer division, so images under 1
        // MB log as 0M.
        Log.e(TAG, "未压缩之前图片的宽：" + options.outWidth + "--未压缩之前图片的高：" + options.outHeight + "--未压缩之前图片大小:" + options.outWidth * options.outHeight * 4 / 1024 / 1024 + "M");

        //获取inSampleSize,重新设置options属性
        options.inSampleSize = calculateInSampleSize(options, requestWidth, requestHeight);

        //inJustDecodeBounds设置为false,获取真实的Bitmap对象
        options.inJustDecodeBounds = false;
        Bitmap bmp = BitmapFactory.decodeFile(path, options);
        if (bmp != null) {
            Log.e(TAG, " 图片的宽：" + bmp.getWidth() + "--图片的高：" + bmp.getHeight() + "--图片大小:" + bmp.getWidth() * bmp.getHeight() * 4 / 1024 / 1024 + "M");
            return bmp;
        }
        // Reached only when the real decode fails; bitmap is still the null from the bounds pass.
        return bitmap;
    }


    /**
     * 此方法来计算缩放比例(采样率),然后利用这个采样率来解析出图片,并生成户合适的图片
     *
     * @param options
     * @param requestWidth
     * @param requestHeight
     * @return
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int requestWidth, int requestHeight) {
        // Doubles the sample size while both dimensions can be halved and stay at or above the
        // request. For 4000x3000 with 300x300 the halvings give 2000x1500, 1000x750 and 500x375
        // (sample 8); 250 < 300 then stops it at 8. An unreadable image (width 0) yields 1.
        int inSampleSize = 1;
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        while (true) {
            // Width is halved before the height check, but inSampleSize only doubles once the
            // height check also passes.
            if ((outWidth >> 1) >= requestWidth) {
                outWidth >>= 1;
            } else {
                return inSampleSize;
            }
            if ((outHeight >> 1) >= requestHeight) {
                outHeight >>= 1;
                inSampleSize <<= 1;//放大采样率
            } else {
                return inSampleSize;
            }
        }
    }

}
