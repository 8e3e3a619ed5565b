/*
 * Gives activities a CrownCode field and updateCrownCode. That method parses the JSON list cached
 * in preferences under "International_Crown_Code", takes its first entry and hands it to the
 * subclass's updateInternationalCrownCode. With no usable list it calls downloadCrownCodeList,
 * which does nothing unless a subclass overrides it.
 */
package com.zs.paypay.moduleaccount.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.CrownCode;
import com.zs.paypay.modulebase.net.mvp.BasePresenter;
import com.zs.paypay.modulebase.net.mvp.IBaseView;
import com.zs.paypay.modulebase.utils.JsonUtil;
import com.zs.paypay.modulebase.utils.Preference;

import java.util.List;

public abstract class BaseInternationalCrownCodeActivity<P extends BasePresenter>
         extends BaseNetWorkActivity<P> implements IBaseView {

    protected CrownCode mCrownCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void updateCrownCode() {
        String json = Preference.get().getString("International_Crown_Code");
        List<CrownCode> crownCodeList = null;
        if (!TextUtils.isEmpty(json)) {
            //noinspection unchecked
            crownCodeList = (List<CrownCode>) JsonUtil.fromJson(json, new TypeToken<List<CrownCode>>(){}.getType());
        }
        // A missing or empty preference string, a null parse result or an empty list all lead to
        // the download branch; only element 0 is ever used.
        if (crownCodeList != null && !crownCodeList.isEmpty()) {
            mCrownCode = crownCodeList.get(0);
            updateInternationalCrownCode(mCrownCode);
        } else {
            downloadCrownCodeList();
        }
    }

    protected void downloadCrownCodeList() {

    }

    protected abstract void updateInternationalCrownCode(CrownCode code);

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
