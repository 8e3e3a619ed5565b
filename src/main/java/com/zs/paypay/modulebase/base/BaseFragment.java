/*
 * Base fragment that inflates the layout from getLayoutResID and, once the host activity is
 * created, runs the initView, initListener and initData hooks in that order. It also drives a
 * lazily created TimerHandler and passes itself as the callback, so subclasses start or stop jobs
 * by timer id and react in onTimeUp. On a successful result for request code 721 it calls
 * setNecessaryCondition on a BaseActivity host.
 */
package com.zs.paypay.modulebase.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zs.paypay.modulebase.utils.TimerHandler;
import com.zs.paypay.modulebase.utils.ToastUtils;

public abstract class BaseFragment extends BaseImmersionBarFragment implements TimerHandler.TimerCallback {

    protected String TAG;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView ");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResID(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Log.d(TAG, "onActivityCreated ");
        // Later logs carry the concrete subclass's simple name rather than BaseFragment.
        TAG = this.getClass().getSimpleName();
        initView();
        initListener();
        initData(bundle);
    }

    protected abstract int getLayoutResID();

    protected boolean useViewBinding() {
        return false;
    }

    protected void initView() {

    }

    protected void initData(Bundle bundle) {

    }

    protected void initListener() {

    }

    protected TimerHandler mTimerHandler;

    protected void startScheduleJob(int timerId) {
        // Clears any pending message first, so only the newest job runs; the handler is built once
        // and reused.
        stopScheduleJob();
        if (mTimerHandler == null) {
            mTimerHandler = new TimerHandler(this);
        }
        mTimerHandler.sendEmptyMessageDelayed(timerId, 0);
    }

    protected void stopScheduleJob() {
        if (mTimerHandler != null) {
            // A null token removes every pending callback and message, whatever timer id it
            // carries.
            mTimerHandler.removeCallbacksAndMessages(null);
            mTimerHandler.resetCount();
        }
    }

    public void onTimeUp(int timerId) {

    }

    @CallSuper
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only acts when the host is a BaseActivity; with any other host the result is left to
            // subclasses.
            if (requestCode == 721 && getActivity() instanceof BaseActivity) {
                ((BaseActivity)getActivity()).setNecessaryCondition();
            }
        }
    }

    protected void showToast(@StringRes int resId) {
        ToastUtils.show(resId, getActivity());
    }

}
