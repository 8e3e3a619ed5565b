package com.zs.paypay.modulehome.utils;

/**
 * A page reports the height its content needs (HomeTypePageFragment to HomeFragment's pager).
 */
public interface OnChangeViewSizeListener {
    void onChange(boolean status, int height);
}
