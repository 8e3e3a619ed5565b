package com.zs.paypay.modulebase.view.smart;

import android.content.Context;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * The app's pull-to-refresh header (App sets it as the default for every SmartRefreshLayout).
 */
public class MyClassicsHeader extends ClassicsHeader {

    public MyClassicsHeader(Context context) {
        super(context);
    }
}
