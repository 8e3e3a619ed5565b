/*
 * Shows a payment web page with the back icon hidden and a fixed hint, then sends the user to one
 * of two native pages. The user leaves when backing out past the first web page or when an
 * OnBAIRechargeFinishEvent arrives on the event bus; both paths go through handelResult. The
 * order-result JSON read at setup decides where the user goes. Event-bus registration in initData
 * is paired with unregistration in onDestroy.
 */
package com.zs.paypay.modulecashier;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulebase.bean.event.OnBAIRechargeFinishEvent;
import com.zs.paypay.modulebase.utils.EventBusUtils;
import com.zs.paypay.modulebase.web.WebActivity;
import com.zs.paypay.modulecashier.data.PayApplyResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业务: 支付页面
 */
@Route(path = "/cashier/PayWebActivity")
public class PayWebActivity extends WebActivity {
    String mOrder_result_local_json;
    PayApplyResult mPayApplyResult;
    TextView                           mHintView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pay_web;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mHintView = findViewById(R.id.hint);
        String hintText=getString(R.string.请在当前页面输入验证码完成支付);
        mIvBack.setVisibility(View.GONE);
        mIvBack.setEnabled(false);
        mHintView.setVisibility(View.VISIBLE);
        mHintView.setText(hintText);

        Intent intent1 = getIntent();
        if (intent1 != null) {
            mOrder_result_local_json = intent1.getStringExtra("ORDER_RESULT_LOCAL_json");
        }

        //注册订阅者
        EventBusUtils.register(this);
    }

    @Override
    protected void onBasePageFinished(WebView view, String url) {
        super.onBasePageFinished(view, url);

        // After each page load, injects a script that listens for message events on the parent
        // window and passes each event's data, serialized as JSON, to AppJs.close.
        mWebView.loadUrl("javascript:(function() {" +
                "window.parent.addEventListener ('message', function(event) {" +
                " AppJs.close(JSON.stringify(event.data));});})()");

    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            handelResult();
        }
    }

    private void handelResult() {
        // With order-result JSON present, the user goes to the order result page carrying that
        // JSON; otherwise the user goes to the home page. Either way this activity finishes.
        if (mOrder_result_local_json != null) {
            ARouter.getInstance()
                    .build("/order/OrderResultActivity").withString("ORDER_RESULT_LOCAL_json", mOrder_result_local_json).navigation();
            finish();
        } else {
            //回首页
            ARouter.getInstance()
                    .build("/home/HomeMainActivity").navigation();
            finish();
        }
    }

    /**
     * 支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBAIRechargeFinishEvent(OnBAIRechargeFinishEvent event) {

        if (event != null) {
            handelResult();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the finished activity from receiving OnBAIRechargeFinishEvent.
        EventBusUtils.unregister(this);
    }


}
