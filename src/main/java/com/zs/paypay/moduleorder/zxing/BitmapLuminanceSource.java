package com.zs.paypay.moduleorder.zxing;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * Luminance source whose bytes are computed from the bitmap's ARGB pixels.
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
                // Luminance is approximated from the red, green and blue channels of each ARGB pixel.
                int r = (data[i] >> 16) & 0xff;
                int g = (data[i] >> 8) & 0xff;
                int b = data[i] & 0xff;
                this.bitmapPixels[k] = (byte)((r + 2 * g + b) / 4);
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
