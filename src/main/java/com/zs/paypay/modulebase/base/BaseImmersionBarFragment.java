package com.zs.paypay.modulebase.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Status bar of a fragment page through ImmersionBar, set when the fragment's activity is created
 * and again each time a hidden fragment is shown. Full screen with dark status bar icons, as in
 * ImmersionBarActivity. A fragment that leaves the bar to its activity returns false from
 * immersionBarEnabled.
 */
public abstract class BaseImmersionBarFragment extends Fragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && immersionBarEnabled()) {
            initImmersionBar();
        }
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    public boolean immersionBarEnabled() {
        return true;
    }
}
