/*
 * A touch listener that runs an action once the view receives clickCount presses, each within one
 * second of the previous press. It returns true for every event, so the view's own click and
 * long-click handling never runs.
 */
package com.zs.paypay.modulebase.utils;

import android.view.MotionEvent;
import android.view.View;

public class MultiTouchListener implements View.OnTouchListener {

    private Runnable action;
    private int clickCount;
    private long touchCount;
    private long lastDownTime;

    public MultiTouchListener(Runnable action, int clickCount) {
        this.action = action;
        this.clickCount = clickCount;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                long currentTime = System.currentTimeMillis();
                // The gap is measured between consecutive presses, not from the first one; e.g.
                // with clickCount 3, downs at 0, 400 and 900 ms reach a count of 3 and fire on the
                // third release.
                if (currentTime - lastDownTime < 1000) {
                    touchCount++;
                } else {
                    touchCount = 1;
                }
                lastDownTime = currentTime;
                break;

            case MotionEvent.ACTION_UP:
                // Checked on release, so the action runs when the final press lifts; the reset
                // makes the next sequence start from zero.
                if (touchCount >= clickCount) {
                    action.run();
                    touchCount = 0;
                    lastDownTime = 0;
                }
                break;

        }
        return true;
    }
}
