/*
 * Measures how long since a page last stopped and, on resume, sends a logged-in user who has a
 * gesture password to the gesture check screen once that gap passes a configured limit. The host
 * activity calls onResume and onStop: onStop stores the stop time in App, and onResume compares
 * the current time with it. A TimerHandler started on resume calls back onTimeUp, which also moves
 * the stored stop time to the current moment.
 */
package com.zs.paypay.modulebase.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;

public class SecurityVerificationHelper implements TimerHandler.TimerCallback {
    private static final String TAG = "SecurityVerification";

    private Activity mActivity;
    private TimerHandler mTimerHandler;
    /**
     * When true, onResume and onStop return at once and isIgnorePage reports the page as ignored.
     */
    private boolean isIgnore = false;

    public SecurityVerificationHelper(Activity activity) {
        mActivity = activity;
        mTimerHandler = new TimerHandler(this);
        isIgnore = false;
    }

    public void setIgnore(boolean ignore) {
        isIgnore = ignore;
    }

    public void onResume() {
        if(mActivity==null){
            return;
        }
        if (isIgnore) {
            return;
        }

        Log.d(TAG, "onResume: " + mActivity.getComponentName());

        // Pending timer messages are cleared and the counter reset before the check, so a repeated
        // resume does not queue a second timer.
        stopScheduleJob();
        checkSecurityVerification(mActivity);
    }

    public void onStop() {
        if(mActivity==null){
            return;
        }

        if (isIgnore) {
            return;
        }

        // The stop time lives in App, so whichever activity resumes next measures its gap from
        // this moment.
        App.setPageStopTime(System.currentTimeMillis());

        stopScheduleJob();
    }

    protected void stopScheduleJob() {
        if (mTimerHandler != null) {
            mTimerHandler.removeCallbacksAndMessages(null);
            mTimerHandler.resetCount();
        }
    }

    private void checkSecurityVerification(Activity activity) {
        if (activity == null) {
            return;
        }
        Log.d(TAG, "checkSecurityVerification: "+isIgnore+" a: "+activity.getComponentName());
        if (isIgnorePage(activity)) {
            return;
        }

        LocalUser user = LocalUser.getLocalUser();
        if (user.isLogin()) {
            long pageStopTime = App.getPageStopTime();
            long now = System.currentTimeMillis();
            long timePass = now - pageStopTime;
            String nows = DateUtil.format(now);
            String stop = DateUtil.format(pageStopTime);
            int securityVerificationTime = AppPropertiesPacking.getInstance().getSecurityVerificationTime();
            Log.d(TAG, "配置: " + securityVerificationTime + " 差距：" + timePass + " 当前： " + nows + " 历史: " + stop);
            // A stop time of 0 means none was recorded and always forces verification; otherwise,
            // for example, a setting of 300000 with a stop time of 1000 and now at 400000 gives
            // 399000, which exceeds the limit.
            boolean needVerify = (pageStopTime == 0 || timePass > securityVerificationTime) ? true : false;
            Log.d(TAG, "securityVerificationTime: " + securityVerificationTime + " 结果: " + needVerify);
            // Without a stored gesture password no screen opens, even when verification is due.
            if (needVerify && !TextUtils.isEmpty(Preference.get().getGesturePassword())) {
                ARouter.getInstance().build("/account/CheckGesturePasswordActivity").
                        withBoolean("canClosePage", false).
                        navigation();
            }
        }
        if (mTimerHandler == null) {
            mTimerHandler = new TimerHandler(this);
        }
        int securityVerificationTime = AppPropertiesPacking.getInstance().getSecurityVerificationTime();
        // A setting of zero starts no timer.
        if (securityVerificationTime != 0) {
            mTimerHandler.sendEmptyMessageDelayed(securityVerificationTime, 0);
        }
    }

    private boolean isIgnorePage(Activity a) {
        return isIgnore;
    }

    @Override
    public void onTimeUp(int count) {
        App.setPageStopTime(System.currentTimeMillis());
    }
}
