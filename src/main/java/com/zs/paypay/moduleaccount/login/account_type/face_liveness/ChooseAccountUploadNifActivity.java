/*
 * Asks whether the user has a NIF and sends them to the next form with that answer. initView sets
 * the hint texts and asks the presenter for the "CertBenefitGroup" dictionary, whose names the
 * callback joins into the advantage text. Both buttons write hasNif into one shared RegisterData,
 * injected from the route or created on demand, and pass it to the edit screen. Back presses never
 * close the screen directly. They open a dialog whose switch option logs out and returns to login.
 */
package com.zs.paypay.moduleaccount.login.account_type.face_liveness;

import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.account_prove.QueryBusinessPurposeListContract;
import com.zs.paypay.moduleaccount.data.register.RegisterData;
import com.zs.paypay.moduleaccount.databinding.FragmentChooseAccountUploadNifBinding;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Query_dictionary_data_request;
import com.zs.paypay.moduleaccount.presenter.account_cert.QueryBusinessPurposePresenter;
import com.zs.paypay.moduleaccount.setting.picker.BusinessPurpose;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.LocalUser;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/account/ChooseAccountUploadNifActivity")
public class ChooseAccountUploadNifActivity extends BaseNetWorkActivity<QueryBusinessPurposePresenter> implements QueryBusinessPurposeListContract.View {
    private FragmentChooseAccountUploadNifBinding mBinding;
    private OnRegisterActionListener mOnRegisterActionListener;
    /**
     * Left package-private so the generated injector in this package can assign it.
     */
    RegisterData mRegisterData;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_choose_account_upload_nif;
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }

    @Override
    protected void setViewBindView() {
        super.setViewBindView();
        mBinding = FragmentChooseAccountUploadNifBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }


    @Override
    protected void initView() {
        super.initView();
        mBinding.notHasNifHint.setText(R.string.可正常使用PayPay但部分功能受限);
        // The highlight begins with a space and the suffix with a comma, so the parts join as
        // prefix, space, highlight, comma, suffix.
        String prefix = getString(R.string.paypay将);
        String highlight = " " + getString(R.string.保护您的数据安全);
        String suffix = "," + getString(R.string.不会与第三方共享);
        // The highlight part gets the primary color; the prefix and suffix are the other text
        // parts.
        SpannableString hintText = StrUtil.mergeTextWithColor(prefix, highlight, ContextCompat.getColor(this, R.color.colorPrimary), suffix);
        mBinding.hint.setText(hintText);
        //加载优势
        Query_dictionary_data_request query_dictionary_data_request = new Query_dictionary_data_request();
        query_dictionary_data_request.setCode("CertBenefitGroup");
        getPresenter().query_dictionary_data(query_dictionary_data_request);
    }


    @Override
    protected void initListener() {
        super.initListener();
        RxView.clicks(mBinding.iHasNif).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Both buttons share this object, so a later click overwrites the hasNif set by an
            // earlier one.
            if (mRegisterData == null) {
                mRegisterData = new RegisterData();
            }
            mRegisterData.setHasNif(1);
            // This screen does not finish here, so going back from the edit screen returns to this
            // choice.
            ARouter.getInstance().build("/account/EditUserInfoAndUploadNifActivity")
                    .withParcelable("RegisterData", mRegisterData)
                    .navigation();
        });

        RxView.clicks(mBinding.iNotHasNif).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (mRegisterData == null) {
                mRegisterData = new RegisterData();
            }
            // 0 marks no NIF, and 1 is sent by the other button.
            mRegisterData.setHasNif(0);
            ARouter.getInstance().build("/account/EditUserInfoAndUploadNifActivity")
                    .withParcelable("RegisterData", mRegisterData)
                    .navigation();
        });
    }


    @Override
    public void onBackPressed() {
        // Does not call super, so back only shows the dialog, and the screen closes only through
        // the switch-account choice.
        showConfirmDialog();
    }

    private void showConfirmDialog() {
        SmartDialog.solo(this)
                .setTitle(R.string.warm_hint)
                .setMessage(R.string.根据监管您需要补充资料)
                .setNegative(R.string.切换账户, new SmartDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        // Logs out before opening login, then finish removes this screen so back
                        // cannot return to it.
                        LocalUser.getLocalUser().loginOut();
                        ARouter.getInstance().build("/account/LoginActivity").navigation();
                        finish();
                    }
                })
                .setPositive(R.string.继续补充, new SmartDialog.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog) {
                        // Only closes the dialog and keeps the user on this screen.
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    protected QueryBusinessPurposePresenter createPresenter() {
        return new QueryBusinessPurposePresenter(this);
    }

    @Override
    public void on_query_dictionary_data_callback(List<BusinessPurpose> businessPurposes) {
        StringBuilder sb = new StringBuilder();
        // A null or empty list leaves the builder empty, so the advantage text is cleared.
        if (businessPurposes != null && !businessPurposes.isEmpty()) {
            for (int i = 0; i < businessPurposes.size(); i++) {
                BusinessPurpose businessPurpose = businessPurposes.get(i);
                // Entries with empty names are skipped, and a newline goes only between kept
                // names, so there are no leading or blank lines; for names "A", "" and "B" the
                // text is "A\nB".
                if (!TextUtils.isEmpty(businessPurpose.getName())) {
                    if (sb.length() > 0) {
                        sb.append("\n");
                    }
                    sb.append(businessPurpose.getName());
                }
            }
        }
        mBinding.hasNifAdvantage.setText(sb);
    }
}
