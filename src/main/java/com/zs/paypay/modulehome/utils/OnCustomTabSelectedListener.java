package com.zs.paypay.modulehome.utils;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab listener that only needs onTabSelected.
 */
public abstract class OnCustomTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
