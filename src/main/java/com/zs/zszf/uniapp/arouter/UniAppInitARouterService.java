/*
 * Initializes the DCloud uni mini program SDK without the capsule button, with styled menu text
 * and background running turned off, and reports when it is done. The appId only decides whether
 * the "recharge_bill_click" item goes into the top-right action sheet. Every branch sets the App
 * flag for added menu items to true. The no-appId overload passes an empty id and no listener, so
 * it adds no menu item and gets no completion callback.
 */
package com.zs.zszf.uniapp.arouter;

import android.content.Context;
import android.util.Log;

import com.zs.paypay.modulebase.arouter.IProvider.UniAppIProvider;
import com.zs.paypay.modulebase.base.App;
import com.zs.zszf.R;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IDCUniMPPreInitCallback;
import io.dcloud.feature.sdk.MenuActionSheetItem;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/service/uniApp")
public class UniAppInitARouterService implements UniAppIProvider {


  @Override
  public void init(Context context) {

  }

  @Override
  public void onInitUniAppSdk(String appId, Context context, OnInitUniAppSdkInitListener onInitUniAppSdkInitListener) {

    //添加小程序右上角菜单项功能配置
    String serviceTitle = context.getString(R.string.recharge_center_record);
    // The second argument is the item's id, which tells menu taps apart.
    MenuActionSheetItem item0 = new MenuActionSheetItem(serviceTitle, "recharge_bill_click");
    //充值账单
    String rechargeRecord = context.getString(R.string.recharge_record);
    String withdraw_record = context.getString(R.string.withdraw_record);
    String accountsRecord = context.getString(R.string.delete_account);

    new MenuActionSheetItem(rechargeRecord, "recharge_record");
    //提现账单
    new MenuActionSheetItem(withdraw_record, "withdraw_record");
    new MenuActionSheetItem(accountsRecord, "delete_account");

    List<MenuActionSheetItem> sheetItems = new ArrayList();
    // Case-insensitive match, so an id in lower case still gets the extra menu item.
    if ("__UNI__FBA9D65".equalsIgnoreCase(appId)) {
      sheetItems.add(item0);
      App.setAddUniMenuItems(true);
    } else if ("__UNI__8300E53".equalsIgnoreCase(appId)) {
      App.setAddUniMenuItems(true);
    } else {
      App.setAddUniMenuItems(true);
    }


    Log.i("unimp", "onCreate----");

    DCSDKInitConfig config = new DCSDKInitConfig.Builder()
            .setCapsule(false)
            //修改菜单字体大小
            .setMenuDefFontSize("16px")
            .setMenuDefFontColor("#ff00ff")
            .setMenuDefFontWeight("normal")
            //修改右上角菜单的配置
            .setMenuActionSheetItems(sheetItems)
            //后台运行配置
            .setEnableBackground(false)
            .build();

    // Initialization is asynchronous; the callback's boolean reports whether it succeeded.
    DCUniMPSDK.getInstance().initialize(context, config, new IDCUniMPPreInitCallback() {
      @Override
      public void onInitFinished(boolean b) {
        Log.i("unimp", "onInitFinished----" + b);
        // The listener is told initialization has finished whether b is true or false.
        if (null != onInitUniAppSdkInitListener) {
          onInitUniAppSdkInitListener.onInitFinished();
        }
      }
    });


  }

  @Override
  public void onInitUniAppSdk(Context context) {
    onInitUniAppSdk("", context, null);
  }
}
