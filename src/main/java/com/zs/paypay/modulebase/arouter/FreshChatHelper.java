/*
 * Gives the rest of the app static entry points into an in-app chat feature whose implementation
 * sits behind ARouter. Every method that talks to chat first calls getImpl, which looks up the
 * provider at ARouterPath.service_FreshChat2 on each call. When that lookup returns null, the
 * method silently does nothing, so callers get no error if chat is unavailable. identifyUser reads
 * the member id from LocalUser, then calls setUser before identifyUser on the provider. The
 * restore-id pair keeps one value per logged-in account in Preference, keyed by the account
 * string.
 */
package com.zs.paypay.modulebase.arouter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zs.paypay.modulebase.arouter.IProvider.FreshChatIProvider;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.Preference;

import java.util.Collection;

public class FreshChatHelper {


    public static String appId = "YOUR_FRESHCHAT_APP_ID";
    public static String appKey = "YOUR_FRESHCHAT_APP_KEY";
    public static String domain = "msdk.freshchat.com";



    public static String TAG_RECHARGE = "";//充值中心产品-电话话费充值   --  用户手册  wallet topup  多币充值
    public static String TAG_RECHARGE_CENTER = "";//充值中心产品-运营商
    public static String TAG_WITHDRAW = "";//提款
    public static String TAG_TRANSFER = "";//转账


    public interface UnreadCountCallback {
        void getUnreadCount(int count);
    }


    //获取聊天功能实例
    private static FreshChatIProvider getImpl(){
        // The cast is checked only at runtime: if a non-FreshChatIProvider object is registered at
        // this path, it throws ClassCastException here. A null result passes through the cast
        // unchanged, and each caller's null check handles it.
        FreshChatIProvider service = (FreshChatIProvider) ARouter.getInstance().build(ARouterPath.service_FreshChat2) // 路由地址
                .navigation();//主动调用
        return service;
    }


    public static void init(Context context){
        FreshChatIProvider service= getImpl();
        if(null != service) {
            service.init(context);
        }
    }

    //打开第三方聊天窗口
    public static void openFreshChatPage() {
        FreshChatIProvider service = getImpl();
        if(null != service) {
            service.openFreshChatPage();
        }
    }

    public static void openFreshChatPageByTag(String tag){
        FreshChatIProvider service = getImpl();
        if(null != service) {
            service.openFreshChatPageByTag(tag);
        }
    }

    public static void openFreshChatPageByTag(Collection<String> category, String tag){
        FreshChatIProvider service = getImpl();
        if(null != service) {
            service.openFreshChatPageByTag(category, tag);
        }
    }

    //用户手册
    public static void showConversations(Context context){
        FreshChatIProvider service = getImpl();
        if(null != service) {
            service.showConversations(context);
        }
    }


    public static void registerFreshchatRestoreIdBroadcastReceiver() {
        FreshChatIProvider service = getImpl();
        if(null != service) {
            service.registerFreshchatRestoreIdBroadcastReceiver();
        }
    }



    public static void unregisterFreshchatRestoreIdBroadcastReceiver() {
        FreshChatIProvider service = getImpl();
        if(null != service) {
            service.unregisterFreshchatRestoreIdBroadcastReceiver();
        }
    }

    /*--------------------未读消息---------------------------*/


    public static void registerFreshchatUnreadCountBroadcastReceiver() {
        FreshChatIProvider service = getImpl();
        if(null != service) {
            service.registerFreshchatUnreadCountBroadcastReceiver();
        }
    }

    public static void unregisterFreshchatUnreadCountBroadcastReceiver(){
        FreshChatIProvider service = getImpl();
        if(null != service) {
           service.unregisterFreshchatUnreadCountBroadcastReceiver();
        }
    }
    /*--------------------end---------------------------*/

    //识别用户
    public static void identifyUser() {
        FreshChatIProvider service = getImpl();
        if(null != service) {
            // The member id is read only after the provider is found, so LocalUser is not
            // consulted when chat is unavailable. setUser runs before identifyUser, so the user's
            // attributes are sent before the identity.
            String memberId  = LocalUser.getLocalUser().getMemberId();
            //设置用户基本属性
            service.setUser();
            //识别用户
            service.identifyUser(memberId);
        }
    }

    /**
     * This method and saveFreshChatRestoreId build the same key from the current account. A
     * restore id saved under one login is therefore read back only while that same account is
     * logged in.
     */
    public static String getFreshChatRestoreId() {
        String account = LocalUser.getLocalUser().getAccount();
        String restoreId = Preference.get().getString(account);
        return restoreId;
    }

    /**
     * The value is written under whichever account is logged in at call time. If the user switches
     * between a save and a later get, the get reads a different key.
     */
    public static void saveFreshChatRestoreId(String restoreId) {
        String account = LocalUser.getLocalUser().getAccount();
        Preference.get().setString(account, restoreId);
    }
}
