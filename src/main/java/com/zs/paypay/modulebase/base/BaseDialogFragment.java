/*
 * Abstract base for dialog fragments. It builds the content from a layout ID or a view binding,
 * runs initView, initListener and initData once the view exists, and styles the dialog window in
 * onStart. Subclasses shape the window by overriding the getters. Width and height are fractions
 * of the screen, where 0 means full width or wrap content. Gravity, an optional animation style
 * and whether the dialog can be cancelled are also set this way. Timed jobs go through a
 * TimerHandler that is created on first use.
 */
package com.zs.paypay.modulebase.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zs.paypay.modulebase.utils.TimerHandler;

/**
 * Dialog 基类
 */
public abstract class BaseDialogFragment extends DialogFragment implements TimerHandler.TimerCallback{

    protected String TAG;
    protected TimerHandler mTimerHandler;
    private float mWidthScale;
    private float mHeightScale;
    private int mWindowGravity;   //窗口显示位置
    private int mWindowAnim; //窗口升入升出动画效果
    private Boolean mCancelableOnTouchOutside;


    /**
     * The default is 0.85 of the screen width; a 1080 px wide screen gives (int)(1080 * 0.85) =
     * 918 px. Return 0 for MATCH_PARENT.
     */
    public float getWidthScale() {
        return 0.85f;
    }

    /**
     * The default 0 makes the height WRAP_CONTENT; a positive value is a fraction of the screen
     * height.
     */
    public float getHeightScale() {
        return 0f;
    }
    /**
     * -1 keeps the window's default animation; any other value is set as its windowAnimations
     * style.
     */
    @SuppressLint("ResourceType")
    public int getWindowAnim() {
        return -1;
    }

    /**
     * Used as the window gravity in onStart.
     */
    public int getWindowGravity() {
        return Gravity.CENTER;
    }

    /**
     * Drives both setCanceledOnTouchOutside and setCancelable in onStart, so false also stops the
     * back key from cancelling. The Boolean is unboxed there, so returning null throws.
     */
    public Boolean getCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // FEATURE_NO_TITLE must be requested before content is added, which is why this
            // happens here rather than in onStart.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉窗口的标题
        }
        if (useViewBinding()) {
            // With view binding, getBindRootView must be overridden, because its default null
            // leaves the fragment without a view.
            return getBindRootView();
        } else {
            // getLayoutResID defaults to -1, so subclasses that don't use view binding must
            // override it.
            return inflater.inflate(getLayoutResID(), container, false);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only once a view exists, so the init hooks can find views through it.
        initView();
        initListener();
        // savedInstanceState is passed on so subclasses can restore their state.
        initData(savedInstanceState);
    }

    protected void initListener() {

    }

    protected void initView() {

    }

    protected void initData(Bundle savedInstanceState) {

    }

    protected View getBindRootView() {
        return null;
    }


    protected @LayoutRes
    int getLayoutResID() {
        return -1;
    }


    protected boolean useViewBinding() {
        return false;
    }


    @Override
    public void onTimeUp(int what) {

    }

    /**
     * Only zero-delay jobs can be scheduled here. Any pending job is cancelled first, so at most
     * one message is waiting.
     */
    protected void startScheduleJob(int what) {
        stopScheduleJob();
        if (mTimerHandler == null) {
            mTimerHandler = new TimerHandler(this);
        }
        mTimerHandler.sendEmptyMessageDelayed(what, 0);
    }


    protected void stopScheduleJob() {
        if (mTimerHandler != null) {
            //remove all call backs and messages.
            mTimerHandler.removeCallbacksAndMessages(null);
            mTimerHandler.resetCount();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(getCancelableOnTouchOutside());
            dialog.setCancelable(getCancelableOnTouchOutside());
            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the layout's own drawing shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = getWindowGravity();
                // With -1, the window keeps whatever animation it already has.
                if (getWindowAnim() != -1) {
                    attributes.windowAnimations = getWindowAnim();
                }
                window.setAttributes(attributes);
                DisplayMetrics outMetrics = new DisplayMetrics();
                // Without an attached activity the size stays unchanged.
                if (getActivity() != null) {
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                    //通过屏幕的分辨率来计算出dialog需要的宽和高
                    int width = getWidthScale() == 0 ? WindowManager.LayoutParams.MATCH_PARENT : (int) (outMetrics.widthPixels * getWidthScale());
                    int height = getHeightScale() == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : (int) (outMetrics.heightPixels * getHeightScale());
                    window.setLayout(width, height);
                }
            }
        }
    }
}
