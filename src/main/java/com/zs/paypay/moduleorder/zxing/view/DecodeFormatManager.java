package com.zs.paypay.moduleorder.zxing.view;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;

/**
 * 可以解析的编码类型
 */
public final class DecodeFormatManager {

    public static final Collection<BarcodeFormat> ONE_D_FORMATS = Collections.unmodifiableSet(EnumSet.of(
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
            BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR));

    public static final Collection<BarcodeFormat> QR_CODE_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.QR_CODE));

    public static final Collection<BarcodeFormat> DATA_MATRIX_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.DATA_MATRIX));

    private DecodeFormatManager() {
    }
}
