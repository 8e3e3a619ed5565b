package com.zs.paypay.moduleorder.zxing;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * Luminance source whose bytes are taken straight from the bitmap's ARGB pixels.
 */
public class BitmapLuminanceSource extends LuminanceSource{

    private byte bitmapPixels[];

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());

        int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
        this.bitmapPixels = new byte[bitmap.getWidth() * bitmap.getHeight()];

        // Get the pixels from the bitmap.
        bitmap.getPixels(data, 0, getWidth(), 0, 0, getWidth(), getHeight());

        int k = 0;
        for( int i = 0; i < data.length; i++ ) {
                // The cast keeps only the low 8 bits of each ARGB pixel, the blue channel.
                this.bitmapPixels[k] = (byte)data[i];
                k++;
        }
    }


    @Override
    public byte[] getMatrix() {
            return bitmapPixels;
    }


    @Override
    public byte[] getRow(int y, byte[] row) {
        // Copies row y; row must be non-null and hold at least getWidth() bytes.
        System.arraycopy( bitmapPixels, y * getWidth(), row, 0, getWidth() );
        return row;
    }
}
