/*
 * Abstract base for activities that fixes the setup order and does the cleanup on destroy.
 * onCreate applies the secure flag, reapplies the user's locale, registers with ActivityManager
 * and records itself as App's current activity. It then sets the layout or binding and injects
 * ARouter fields. Next it calls initView, initListener and initData, and only then creates the
 * SecurityVerificationHelper that onResume and onStop forward to. Presenters added with
 * addPresenter are detached in onDestroy. Scheduled jobs go through a lazily created TimerHandler
 * that gets this activity as its callback. Activity results go first to an optional callback, then
 * to two built-in request codes.
 */
package com.zs.paypay.modulebase.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.net.mvp.BasePresenter;
import com.zs.paypay.modulebase.utils.ActivityManager;
import com.zs.paypay.modulebase.utils.CertDialogManager;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulebase.utils.OnActivityResultCallback;
import com.zs.paypay.modulebase.utils.SecurityVerificationHelper;
import com.zs.paypay.modulebase.utils.TimerHandler;
import com.zs.paypay.modulebase.utils.ToastUtils;
import com.zs.paypay.modulebase.utils.keyboard.KeyBoardUtils;

import java.util.ArrayList;
import java.util.Locale;

public abstract class BaseActivity extends ImmersionBarActivity implements TimerHandler.TimerCallback {

    /**
     * Set in onCreate only after the layout and setViewBindView, so it is null if read earlier.
     */
    protected String TAG;//TAG 定义在Activity，打log的时候 可以知道当前log打印A的Activity
    /**
     * Created by the first startScheduleJob and null until then, which stopScheduleJob allows for.
     */
    protected TimerHandler mTimerHandler;
    /**
     * Created in onCreate just before initView, so presenters added from the init hooks or later
     * are kept. addPresenter calls made before that are silently dropped.
     */
    private ArrayList<BasePresenter> mPresenterArrayList;
    protected SecurityVerificationHelper mSecurityVerificationHelper;
    /**
     * Holds the last view passed to openKeyBoard, so onDestroy can close the keyboard through it.
     */
    protected EditText mEditText;
    /**
     * Receives every result in onActivityResult before the built-in request-code handling, and is
     * cleared in onDestroy.
     */
    protected OnActivityResultCallback mOnActivityResultCallback;


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context in the user's saved locale before the activity's resources are
        // created.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase, LanguageUtils.getUserLocale(newBase)));
    }

    /**
     * Activity默认初始化
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is added before any content is set, so a subclass returning true from
        // isSecure never shows its window without it.
        if (isSecure()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        setLanguage();
        ActivityManager.addActivity(this);//BaseActivity进行监听
        // A subclass returning false keeps the previously recorded activity as App's current one.
        if (changeCurrentActivity()) {
            App.setCurrentActivity(this);
        }
        //判断是否使用ViewBinding
        if (!useViewBinding()) {
            // When useViewBinding returns true this is skipped, so the subclass must set its
            // content view itself, for example in setViewBindView, which runs next.
            setContentView(getLayoutResID());//将XML和activity进行关联
        }
        setViewBindView();
        TAG = this.getClass().getSimpleName();
        ARouter.getInstance().inject(this);//没有这条语句就无法完成依赖注入，@Autowired就无效。
        mPresenterArrayList = new ArrayList<>();
        // Views are set up first, then listeners, then data, so initData can rely on both.
        initView();
        initListener();
        initData();
        // This helper is created after the init hooks, so during those hooks the helper is null.
        mSecurityVerificationHelper = new SecurityVerificationHelper(this);
    }

    /**
     * 每次configuration改变之前会调用这个方法
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // The locale is reapplied before the framework handles the new configuration.
        setLanguage();
        //这一行定死，不能删除
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 自定义切换语言，重新调用attachBaseContext
     */
    protected void setLanguage() {
        Locale locale = LanguageUtils.getUserLocale(this);
        LanguageUtils.updateLocale(this, locale);
    }

    public void addPresenter(BasePresenter basePresenter) {
        if (mPresenterArrayList != null) {
            mPresenterArrayList.add(basePresenter);
        }
    }

    //是否变示安全页面运行，默认false
    protected boolean isSecure() {
        return false;
    }

    //是否保存当前Activity,默认true
    protected boolean changeCurrentActivity() {
        return true;
    }

    /**
     * Return true to skip setContentView(getLayoutResID()) in onCreate.
     */
    protected boolean useViewBinding() {
        return false;
    }

    
    @Override
    protected void onResume() {
        super.onResume();
        if (mSecurityVerificationHelper != null) {
            mSecurityVerificationHelper.onResume();
        }
    }



    @Override
    protected void onStop() {
        super.onStop();
        if (mSecurityVerificationHelper != null) {
            mSecurityVerificationHelper.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // The cleanup order matters. The result callback is cleared, pending timer jobs are
        // cancelled, the activity is removed from ActivityManager and any keyboard is closed. Then
        // every presenter is detached. All of this happens before super.onDestroy.
        if (mOnActivityResultCallback != null) {
            this.mOnActivityResultCallback = null;
        }
        stopScheduleJob();
        ActivityManager.removeActivity(this);
        closeKeyBoard();
        // 清理P层实例
        if (mPresenterArrayList != null) {
            for (int i = 0; i < mPresenterArrayList.size(); i++) {
                // Calls detachView on each presenter, then clears the list so the activity keeps
                // no reference to them.
                mPresenterArrayList.get(i).detachView();
            }
            mPresenterArrayList.clear();
        }
        super.onDestroy();
    }

    protected void closeKeyBoard() {
        if (mEditText != null) {
            closeKeyBoard(mEditText);
        }
    }




    protected void closeKeyBoard(EditText editText) {
        if (editText != null) {
            // Focus is cleared before the keyboard is hidden; a null view is ignored.
            editText.clearFocus();
            KeyBoardUtils.closeKeyboard(editText);
        }
    }


    /**
     * Hook called in onCreate right after the optional setContentView, and before ARouter
     * injection and the init hooks.
     */
    protected void setViewBindView() {

    }


    protected void initView() {

    }

    protected void initListener() {

    }

    protected void initData() {

    }

    /**
     * 绑定XML界面 lifeCycle
     *
     * @return
     */
    protected abstract int getLayoutResID();


    /**
     * Does nothing by default; override it to handle the what codes passed to startScheduleJob.
     */
    @Override
    public void onTimeUp(int what) {
    }



    protected void startScheduleJob(int what, long delayTime) {
        // Every pending job is cancelled first, so only the newest one is pending. For example,
        // startScheduleJob(1, 1000) followed by startScheduleJob(2, 0) leaves only job 2.
        stopScheduleJob();
        if (mTimerHandler == null) {
            mTimerHandler = new TimerHandler(this);
        }
        mTimerHandler.sendEmptyMessageDelayed(what, delayTime);
    }

    protected void startScheduleJob(int what) {
        // A zero delay still posts the message to the handler's queue rather than running it
        // synchronously.
        startScheduleJob(what, 0);
    }

    protected void stopScheduleJob() {
        if (mTimerHandler != null) {
            //remove all call backs and messages.
            mTimerHandler.removeCallbacksAndMessages(null);
            mTimerHandler.resetCount();
        }
    }

    /**
     * 在activity 调起另外 一个activity  selectIntent时候 实现该回调 进行获取result
     *
     * @param onActivityResultCallback
     */
    public void setOnActivityResultCallback(OnActivityResultCallback onActivityResultCallback) {
        // Only one callback is held; setting a new one replaces the previous one.
        this.mOnActivityResultCallback = onActivityResultCallback;
    }

    public void setNecessaryCondition() {
        // Delegates with needLogin set to true.
        setNecessaryCondition(true);
    }



    /**
     * 设置必要条件，比如设置支付密码
     */
    protected void setNecessaryCondition(boolean needLogin) {
        // Shows the set-pay-password dialog only when a user is logged in; otherwise nothing
        // happens.
        boolean isLogin = LocalUser.getLocalUser().isLogin();
        if (isLogin) {
            CertDialogManager.INSTANCE.showSetPayPasswordDialog(this, null);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != mOnActivityResultCallback) {
            // The callback sees every result, including cancelled ones, before the switch below.
            mOnActivityResultCallback.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK results reach the switch. 721 reruns setNecessaryCondition and 722
            // calls the onSetPayPasswordSuccess hook; any other code is left to the callback.
            switch (requestCode) {
                case 721:
                    setNecessaryCondition();
                    break;
                case 722:
                    onSetPayPasswordSuccess();
                    break;
            }
        }
    }

    /**
     * Empty hook called after a RESULT_OK result for request code 722.
     */
    protected void onSetPayPasswordSuccess() {

    }

    protected void showToast(int messageId) {
        // The resource-ID overload passes this activity to ToastUtils, while the String overload
        // passes only the message.
        ToastUtils.show(messageId, this);
    }

    protected void showToast(String message) {
        ToastUtils.show(message);
    }

    protected void openKeyBoard(@NonNull EditText editText) {
        // The view is remembered so onDestroy can close its keyboard.
        mEditText = editText;
        // Focus and the keyboard are requested 50 ms later on the view's own queue, not at once.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                KeyBoardUtils.openKeyBoard(editText);
            }
        }, 50);
    }



}
