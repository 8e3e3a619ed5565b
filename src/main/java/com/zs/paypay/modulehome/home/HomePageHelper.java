package com.zs.paypay.modulehome.home;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.zs.paypay.modulebase.bean.AppPropertiesPacking;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.bean.User;
import com.zs.paypay.modulebase.net.bean.BaseBody;
import com.zs.paypay.modulebase.net.bean.WebBaseBody;
import com.zs.paypay.modulebase.uni.UniHelper;
import com.zs.paypay.modulebase.utils.CertDialogManager;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulebase.web.WebActivity;
import com.zs.paypay.modulehome.R;
import com.zs.paypay.modulehome.bean.Banner;
import com.zs.paypay.modulehome.bean.HomePageData;
import com.zs.paypay.modulehome.bean.HomePageTagService;
import com.zs.paypay.modulehome.bean.Notice;
import com.zs.paypay.modulehome.presenter.HomePresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The home page's entries and caches: the application list, the banners and the FAQ kept in MMKV
 * by the home tab, and what a tap on an entry opens.
 */
public class HomePageHelper {

    private final FragmentActivity mActivity;

    public HomePageHelper(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * fromCache: the list last fetched (null when there is none); otherwise the default entries.
     */
    public List<HomePageData> getHomePageDataList(boolean fromCache) {
        if (!fromCache) {
            return getDefaultHomePageDataList(mActivity);
        }
        return read(HomePresenter.KEY_HOME_PAGE, new TypeToken<List<HomePageData>>() {
        }.getType());
    }

    public List<Banner> getBannerList() {
        return read("homeBanner", new TypeToken<List<Banner>>() {
        }.getType());
    }

    public List<Banner> getBanner2List() {
        return read("homeBanner2", new TypeToken<List<Banner>>() {
        }.getType());
    }

    public List<Notice> getNoticeList() {
        return read("homeFAQ", new TypeToken<List<Notice>>() {
        }.getType());
    }

    private static <T> T read(String key, Type type) {
        String json = MMKV.defaultMMKV().decodeString(key);
        return TextUtils.isEmpty(json) ? null : JsonUtil.fromJson(json, type);
    }

    /**
     * The member's IBAN (KWiK) account can be used: its status is not -1 (to be activated).
     */
    public boolean checkIbanStatus() {
        User user = LocalUser.getLocalUser().getUser();
        return user == null || user.getIbanStatus() != -1;
    }

    /**
     * Asks to activate KWiK first; confirming opens the KWiK mini program.
     */
    public void showActivateKwikDialog() {
        SmartDialog.solo(mActivity)
                .setTitle(R.string.warm_hint)
                .setMessage(R.string.you_need_activate_kwik_first)
                .setNegative(R.string.cancel, dialog -> dialog.dismiss())
                .setPositive(R.string.confirm, dialog -> {
                    BaseBody<Object> baseBody = new BaseBody<>();
                    baseBody.setLocalMemberIdentity(LocalUser.getLocalUser().getAccount());
                    baseBody.setUserType(LocalUser.getLocalUser().getMemberType());
                    UniHelper.getInstance().initUniApp("__UNI__8300E53", "uni-app-kwik", mActivity, JsonUtil.toJson(baseBody), "");
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * Opens what the entry stands for. Money entries need a member who can trade.
     */
    public void handleItemClick(HomePageData item) {
        if (item == null || TextUtils.isEmpty(item.getType())) {
            return;
        }
        switch (item.getType()) {
            case HomePageTagService.transfer:
                openTradePage("/order/TransferActivity");
                break;
            case HomePageTagService.topup:
                openTradePage("/order/RechargeActivity");
                break;
            case HomePageTagService.withdrawal:
                openTradePage("/order/WithdrawActivity");
                break;
            case HomePageTagService.bill:
                ARouter.getInstance().build("/product/BillActivity").navigation();
                break;
            case HomePageTagService.more:
                ARouter.getInstance().build("/home/HomePageActivity").navigation();
                break;
            case HomePageTagService.miniProgram:
                if (!TextUtils.isEmpty(item.getMiniProgramId())) {
                    UniHelper.getInstance().initUniAgent(item.getMiniProgramId(), mActivity, item.getMiniProgramDeepLink());
                }
                break;
            case HomePageTagService.h5:
                openWebPage(item.getMiniProgramDeepLink());
                break;
            case HomePageTagService.type_reward:
                openWebPage(AppPropertiesPacking.getInstance().getLuckDrawActivityURL());
                break;
            default:
        }
    }

    private void openTradePage(String path) {
        if (!LocalUser.getLocalUser().isCanTrade()) {
            CertDialogManager.INSTANCE.setTradeNecessaryCondition(true, mActivity);
            return;
        }
        ARouter.getInstance().build(path).navigation();
    }

    private void openWebPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            Launcher.with(mActivity, WebActivity.class).putExtra("url", new WebBaseBody().getWebUrl(url)).execute();
        }
    }

    /**
     * The entries the home page shows before the server's list has come: transfer, top-up,
     * withdrawal and bill under one category.
     */
    public static List<HomePageData> getDefaultHomePageDataList(Context context) {
        String[][] entries = {
                {HomePageTagService.transfer, context.getString(R.string.transfer)},
                {HomePageTagService.topup, context.getString(R.string.recharge)},
                {HomePageTagService.withdrawal, context.getString(R.string.withdraw)},
                {HomePageTagService.bill, context.getString(R.string.home_bill)},
        };
        List<HomePageData> list = new ArrayList<>();
        for (int i = 0; i < entries.length; i++) {
            HomePageData data = new HomePageData();
            data.setId(entries[i][0]);
            data.setType(entries[i][0]);
            data.setName(entries[i][1]);
            data.setCatId("default");
            data.setCatName(context.getString(R.string.home_tab_home));
            data.setCatOrder(0);
            data.setOrderNum(i + 1);
            list.add(data);
        }
        return list;
    }
}
