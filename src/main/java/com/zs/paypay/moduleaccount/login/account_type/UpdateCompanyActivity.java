/*
 * Lets the user pick one business purpose from a dictionary list and submit it as company base
 * info. initData asks the presenter for dictionary entries under the code "businessPurpose", and
 * the presenter's callback fills the shared list that each picker is built on. A picked entry is
 * stored in fields that enable the next button and feed the submit request. When the presenter
 * reports success, the screen routes to the success page and closes itself.
 */
package com.zs.paypay.moduleaccount.login.account_type;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.account_prove.UpdateCompanyContract;
import com.zs.paypay.moduleaccount.databinding.ActivityUpdateCompanyInfoBinding;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Query_dictionary_data_request;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Update_company_base_info_request;
import com.zs.paypay.moduleaccount.presenter.account_cert.UpdateCompanyPresenter;
import com.zs.paypay.moduleaccount.setting.picker.BusinessPurpose;
import com.zs.paypay.moduleaccount.setting.picker.SelectDataService;
import com.zs.paypay.moduleaccount.setting.picker.SingleSelectPicker;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/account/UpdateCompanyActivity")
public class UpdateCompanyActivity extends BaseNetWorkActivity<UpdateCompanyPresenter> implements UpdateCompanyContract.View {
    /**
     * Inflated in setViewBindView; every listener and callback reads views through it, so it must
     * be set before initListener runs.
     */
    private ActivityUpdateCompanyInfoBinding mActivityUpdateCompanyInfoBinding;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_update_company_info;
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }


    @Override
    protected UpdateCompanyPresenter createPresenter() {
        return new UpdateCompanyPresenter(this);
    }


    @Override
    protected void setViewBindView() {
        super.setViewBindView();
        mActivityUpdateCompanyInfoBinding = ActivityUpdateCompanyInfoBinding.inflate(getLayoutInflater());
        setContentView(mActivityUpdateCompanyInfoBinding.getRoot());
    }

    @Override
    protected void initListener() {
        super.initListener();
        // throttleFirst keeps the first click and drops the rest for one second, so a quick double
        // tap opens one picker, not two.
        RxView.clicks(mActivityUpdateCompanyInfoBinding.businessPurpose).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> selectBusinessPurpose());

        RxView.clicks(mActivityUpdateCompanyInfoBinding.next).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Nothing is sent until a purpose has been picked, even if the button is enabled.
            if (mSelectBusinessPurpose != null) {
                Update_company_base_info_request update_company_base_info_request = new Update_company_base_info_request();
                update_company_base_info_request.setBusinessPurpose(mSelectBusinessPurpose.getId());
                getPresenter().update_company_base_info(update_company_base_info_request);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        Query_dictionary_data_request query_dictionary_data_request = new Query_dictionary_data_request();
        // Asks for the businessPurpose dictionary; the result arrives in
        // on_query_dictionary_data_callback.
        query_dictionary_data_request.setCode("businessPurpose");
        getPresenter().query_dictionary_data(query_dictionary_data_request);
    }

    private SingleSelectPicker mBusinessPurposeSelectPicker;
    /**
     * Holds the picker options; it is filled only by the dictionary callback and is empty until
     * that arrives.
     */
    private List<SelectDataService> mSelectBusinessPurposeDataService = new ArrayList<>();
    private SelectDataService mSelectBusinessPurpose;
    /**
     * Starts at 0, so the first picker opens on the first entry; later it reopens on the last
     * choice.
     */
    private int mSelectBusinessPurposePosition = 0;

    private void selectBusinessPurpose() {
        // Dismisses any picker still open, so only one exists at a time.
        if (mBusinessPurposeSelectPicker != null) {
            mBusinessPurposeSelectPicker.dismiss();
            mBusinessPurposeSelectPicker = null;
        }

        mBusinessPurposeSelectPicker = new SingleSelectPicker(mSelectBusinessPurposeDataService);
        mBusinessPurposeSelectPicker.show(this, mSelectBusinessPurposePosition);
        // The listener is set after show, and each pick updates the stored choice, the row text
        // and the button state.
        mBusinessPurposeSelectPicker.setOnSelectColorListener((selected, position) -> {
            mSelectBusinessPurposePosition = position;
            mSelectBusinessPurpose = selected;
            mActivityUpdateCompanyInfoBinding.businessPurpose.setRightText(selected.getName());
            updateConfirmBtnEnable();
        });
    }


    private void updateConfirmBtnEnable() {
        boolean isEnable = mSelectBusinessPurpose != null;
        // Calls setEnabled only when the state changes; a choice is never cleared, so once enabled
        // the button stays enabled.
        if (isEnable != mActivityUpdateCompanyInfoBinding.next.isEnabled()) {
            mActivityUpdateCompanyInfoBinding.next.setEnabled(isEnable);
        }
    }


    @Override
    public void on_update_company_base_info_callback() {
        // Passes an ACTION string so the success screen knows which flow finished; finish then
        // removes this screen from the back stack.
        ARouter.getInstance().build("/account/RegisterSuccessActivity")
                .withString("ACTION", "action_lv1_submit_info_success")
                .navigation();
        finish();
    }

    @Override
    public void on_query_dictionary_data_callback(List<BusinessPurpose> businessPurposes) {
        // Appends and does not clear first, so a second callback adds its entries after the ones
        // already there.
        mSelectBusinessPurposeDataService.addAll(businessPurposes);
    }
}
