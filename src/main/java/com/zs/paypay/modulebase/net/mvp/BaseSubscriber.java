/*
 * RxJava Flowable subscriber base for API calls that ties a request to an optional IBaseView. A
 * value goes from onNext to onSuccess, which splits BaseBean and BaseObjectBean results into
 * success, passed to the abstract responseSuccess, and failure, passed to responseFail. A BaseBean
 * success must also pass signature verification. onError maps each throwable to a message and a
 * string error code and hands them to onError(String, String), which shows a toast and calls
 * onServiceError.
 */
package com.zs.paypay.modulebase.net.mvp;

import android.net.ParseException;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.net.BaseException;
import com.zs.paypay.modulebase.net.EncryptAndDecodeHelper;
import com.zs.paypay.modulebase.net.bean.BaseBean;
import com.zs.paypay.modulebase.net.bean.BaseObjectBean;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.ToastUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseSubscriber<T> extends DisposableSubscriber<T> {

    private static final String TAG = "NetWork";

    protected IBaseView mIBaseView;
    private boolean isShowLoadingDialog = true;//请求时是否显示loading框，默认显示
    private boolean showErrorMsg = true;//请求结果中有错误信息时，是否显示错误信息，默认显示
    /**
     * When false, a successful BaseBean is delivered without its signature being verified.
     */
    private boolean checkSign = true;
    //默认情况下要求mIBaseView不能为空，为空时不回调结果
    public BaseSubscriber(IBaseView mIBaseView) {
        this.mIBaseView = mIBaseView;
    }

    private static final int DEFAULT_ACTION = 0;
    /**
     * Only the (view, int) constructor sets this. Every other constructor keeps DEFAULT_ACTION, so
     * their results are dropped in onNext whenever the view is null.
     */
    public static final int ACTION_BASEVIEW_CAN_EMPTY = 1;//允许mIBaseView为空
    /**
     * 当action为默认时，要求此类中的mIBaseView不能为空
     * 当action不为默认时，mIBaseView可以为空
     */
    private int mAction = DEFAULT_ACTION;
    public BaseSubscriber(IBaseView mIBaseView, int action) {
        this.mIBaseView = mIBaseView;
        this.mAction = action;
    }

    public BaseSubscriber(IBaseView mIBaseView, boolean isShowLoadingDialog) {
        this.mIBaseView = mIBaseView;
        this.isShowLoadingDialog = isShowLoadingDialog;
    }

    public BaseSubscriber(IBaseView view, boolean isShowLoadingDialog, boolean showErrorMsg, boolean checkSign) {
        this.mIBaseView = view;
        this.isShowLoadingDialog = isShowLoadingDialog;
        this.showErrorMsg = showErrorMsg;
        this.checkSign = checkSign;
    }

    public BaseSubscriber(IBaseView view, boolean isShowLoadingDialog, boolean showErrorMsg) {
        this(view, isShowLoadingDialog, showErrorMsg, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(mIBaseView != null && isShowLoadingDialog){
            mIBaseView.showLoading();
        }
    }

    @Override
    public void onNext(T t) {
        // With DEFAULT_ACTION and no view, the value is discarded silently: neither
        // responseSuccess nor responseFail runs.
        if(mAction == DEFAULT_ACTION){
            //此类中mIBaseView不为空的情况
            if(mIBaseView == null)
                return;
        }
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Loading is hidden only if it was shown in onStart, so the same flag guards both.
        if (mIBaseView != null && isShowLoadingDialog) {
            mIBaseView.hideLoading();
        }

        Log.d(TAG, "e: " + e);

        //处理异常
        BaseException baseException;

        String parseApiExceptionMsg = App.getAppContext().getString(R.string.network_error_please_wait);
        if (e != null) {
            // A BaseException already carries its own message and code and is reported as is. The
            // shared onError(String, String) call after this if-chain then reports it a second
            // time.
            if (e instanceof BaseException) {
                baseException = (BaseException)e;
                if(mIBaseView != null){
                    mIBaseView.onResultError(baseException.getErrorMsg(), baseException.getErrorCode());
                }else {
                    onError(baseException.getErrorMsg(), baseException.getErrorCode());
                }
            } else if(e instanceof HttpException) {
                baseException = new BaseException(parseApiExceptionMsg, e, "bad_network");
            } else if (e instanceof ConnectException) {
                parseApiExceptionMsg = App.getAppContext().getString(R.string.bad_network_msg);
                baseException = new BaseException(parseApiExceptionMsg, e, "connect_error");
            } else if (e instanceof UnknownHostException) {
                parseApiExceptionMsg = App.getAppContext().getString(R.string.bad_network_msg);
                baseException = new BaseException(parseApiExceptionMsg, e, "connect_unknown_host");
            } else if (e instanceof InterruptedIOException || e instanceof SocketTimeoutException) {//  连接超时。
                parseApiExceptionMsg = App.getAppContext().getString(R.string.connect_timeout_msg);
                baseException = new BaseException(parseApiExceptionMsg, e, "connect_timeout");
            } else if(e instanceof JsonParseException
                    || e instanceof JSONException
                    || e instanceof ParseException) {
                //  Json解析的错误。
                baseException = new BaseException(parseApiExceptionMsg, e, "parse_error_msg");
            } else {
                baseException = new BaseException(parseApiExceptionMsg, e, "other_error");
            }
        } else {
            // A null throwable gets the generic message with code "other_error".
            baseException = new BaseException(parseApiExceptionMsg, e, "other_error");
        }

        // Every branch reaches this call. For example, a SocketTimeoutException ends as
        // onError(timeout message, "connect_timeout").
        onError(baseException.getErrorMsg(), baseException.getErrorCode());

        if (e != null) {
            Log.d(TAG, "onError: " + e.toString());
        }
    }

    @Override
    public void onComplete() {
        if(mIBaseView != null && isShowLoadingDialog){
            mIBaseView.hideLoading();
        }
    }

    protected abstract void responseSuccess(T baseBeen);

    public void onSuccess(T t) {
        // A T that is neither a BaseBean nor a BaseObjectBean matches no branch and produces no
        // callback at all.
        if (t instanceof BaseBean) {
            boolean isSuccess = false;
            BaseBean bb = (BaseBean) t;
            // sign and signType are read, then set to null on the bean itself before it is
            // serialized below. This also happens on the failure path, so callbacks receive the
            // bean without them.
            String sign = bb.getSign();
            String signType = bb.getSignType();

            bb.setSignType(null);
            bb.setSign(null);

            isSuccess = bb.isSuccess();

            if(isSuccess) {
                // 校验签名
                String json = JsonUtil.toJson(bb, false);

                boolean signVerified = true;
                if (this.checkSign && (!TextUtils.isEmpty(json))) {
                    // A failed check blocks the result only when both this subscriber's checkSign
                    // and this app-wide setting are true. If either is false, a bad or missing
                    // signature still reaches responseSuccess.
                    boolean app_check_sign = AppPropertiesPacking.getInstance().checkSign();
                    boolean isSignTrue = false;
                    try {
                        // An exception from verify counts as a failed check, not as an error.
                        isSignTrue = EncryptAndDecodeHelper.verify(json, sign);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if(!isSignTrue && app_check_sign) {
                        signVerified = false;
                    }
                }

                if (signVerified) {
                    responseSuccess(t);
                } else {
                    // A rejected signature only shows a toast; neither responseSuccess,
                    // responseFail nor any view callback runs.
                    ToastUtils.show(R.string.reponse_data_error);
                }

            }else {
                responseFail(bb);
            }
        }else if(t instanceof BaseObjectBean){
            // BaseObjectBean results skip signature checking entirely.
            BaseObjectBean bb = (BaseObjectBean) t;
            if(bb.isSuccess()){
                responseSuccess(t);
            }else {
                // Only code, subCode and subMsg are copied, so responseFail's fallback to getMsg
                // reads whatever a freshly built BaseBean returns.
                BaseBean baseBean = new BaseBean();
                baseBean.setCode(bb.getCode());
                baseBean.setSubCode(bb.getSubCode());
                baseBean.setSubMsg(bb.getSubMsg());

                responseFail(baseBean);
            }
        }

    }

    public void responseFail(BaseBean baseBean) {
        // Sub-level fields take priority, with a fallback when empty. subMsg "" and msg "Failed"
        // give "Failed"; subCode null and code "E1" give "E1".
        String msg = baseBean.getSubMsg();
        String errorCode = baseBean.getSubCode();

        if(TextUtils.isEmpty(msg)){
            msg = baseBean.getMsg();
        }

        if(TextUtils.isEmpty(errorCode)){
            errorCode = baseBean.getCode();
        }

        // The toast uses the raw subMsg, so a failure that has only a top-level msg reaches the
        // view but shows no toast.
        showServiceResErrorMsg(baseBean.getSubMsg(), baseBean.getSubCode(), baseBean.getCode());

        if(mIBaseView != null) {
            mIBaseView.onResultError(msg, errorCode);
        }
    }

    protected void showServiceResErrorMsg(String errorMsg, String subCode, String code){
        // equalsIgnoreCase returns false for a null subCode, so a missing subCode never suppresses
        // the toast. Only these two codes, or showErrorMsg set to false, suppress it.
        if(showErrorMsg && !ResCode.TOKEN_FAILURE.equalsIgnoreCase(subCode)
                && !ResCode.LANDING_ELSEWHERE.equalsIgnoreCase(subCode)) {
            if(!TextUtils.isEmpty(errorMsg)) {
                ToastUtils.show(errorMsg);
            }
        }
    }

    public void onError(String errorMsg, String errorCode){
        if(!TextUtils.isEmpty(errorMsg)){
            if(!TextUtils.isEmpty(errorCode)){
                // Example: "timeout" with code "connect_timeout" shows "connect_timeout: timeout",
                // and onServiceError receives that same prefixed text.
                errorMsg = errorCode + ": " + errorMsg;
            }
            ToastUtils.show(errorMsg);
        }

        if(mIBaseView != null){
            mIBaseView.onServiceError(errorMsg, errorCode);
        }
    }
}
