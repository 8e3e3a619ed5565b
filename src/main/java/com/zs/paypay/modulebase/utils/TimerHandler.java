package com.zs.paypay.modulebase.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A repeating tick on the main thread. sendEmptyMessageDelayed(periodMs, firstDelayMs) starts it:
 * after the first delay and then every periodMs the callback gets onTimeUp(count), count being
 * 1, 2, 3... It runs until removeCallbacksAndMessages(null); resetCount() starts the count anew.
 */
public class TimerHandler extends Handler {

    public interface TimerCallback {
        void onTimeUp(int count);
    }

    private final TimerCallback mTimerCallback;
    private int mCount;

    public TimerHandler(TimerCallback timerCallback) {
        super(Looper.getMainLooper());
        mTimerCallback = timerCallback;
    }

    @Override
    public void handleMessage(Message msg) {
        int period = msg.what;
        // the next tick is queued first, so onTimeUp can stop the timer
        sendEmptyMessageDelayed(period, period);
        mTimerCallback.onTimeUp(++mCount);
    }

    public void resetCount() {
        mCount = 0;
    }
}
