/*
 * Shows the phone area codes returned by the presenter, each row with a flag, country name and
 * code, and hands the tapped one back to the caller. startActivity opens the screen for a result
 * with REQ_CODE_SELECT_PHONE_CROWN_CODE. initView finds the views, sets up the list and fires
 * query_mobile_area, and onQuery_mobile_areaCallback then fills the adapter. A tap puts the
 * CrownCode under the "Parcelable" extra key with RESULT_OK and finishes, so the caller must match
 * both the request code and that key.
 */
package com.zs.paypay.moduleaccount.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.QueryMobileAreaContract;
import com.zs.paypay.moduleaccount.presenter.SelectPhoneInternationalCrownCodePresenter;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.bean.CrownCode;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulebase.utils.Launcher;
import com.zs.paypay.modulebase.view.TitleBar;

import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/account/SelectPhoneInternationalCrownCodeActivity")
public class SelectPhoneInternationalCrownCodeActivity extends BaseNetWorkActivity<SelectPhoneInternationalCrownCodePresenter> implements QueryMobileAreaContract.QueryMobileAreaView {

    TitleBar mTitleBar;
    RecyclerView mRecycleView;
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The caller's result handler compares against this request code to recognise this screen's
     * reply.
     */
    public static final int REQ_CODE_SELECT_PHONE_CROWN_CODE = 7436;

    private CrownCodeAdapter mCrownCodeAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.layout_titlebar_recycleview;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mRecycleView = findViewById(R.id.recycleView);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);

        mTitleBar.setTitle(R.string.select_phone_crown_code);
        mTitleBar.showBack();

        // The list background is set to white in code rather than taken from the layout.
        mRecycleView.setBackgroundColor(Color.parseColor("#FFFFFF"));

        mCrownCodeAdapter = new CrownCodeAdapter(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mCrownCodeAdapter);
        mSmartRefreshLayout.setEnableLoadMore(false);
        // Refresh and load-more are disabled, since the whole list comes from the single
        // query_mobile_area call below.
        mSmartRefreshLayout.setEnableRefresh(false);

        getPresenter().query_mobile_area();

        // For any language other than "zh" (compared ignoring case), the title size is set to 12,
        // while Chinese keeps the TitleBar default.
        if (!"zh".equalsIgnoreCase(LanguageUtils.getCurrentUseLanguage(this))) {
            mTitleBar.setTitleSize(12);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // A null item is ignored, so the screen stays open and no result is set.
        mCrownCodeAdapter.setOnItemClickListener((adapter, view, position) -> {
           CrownCode crownCode = (CrownCode) adapter.getItem(position);
           if (crownCode != null) {
               Intent intent = new Intent();
               intent.putExtra("Parcelable",crownCode);
               setResult(RESULT_OK, intent);
               finish();
           }
        });

    }

    private static class CrownCodeAdapter extends BaseQuickAdapter<CrownCode, BaseViewHolder> {

        /**
         * The context is kept only for the image loader, and it holds the activity for as long as
         * the adapter lives.
         */
        private Context mContext;

        public CrownCodeAdapter(Context context) {
            super(R.layout.row_crown_code);
            this.mContext = context;
        }

        @Override
        protected void convert(BaseViewHolder holder, CrownCode item) {
            holder.setText(R.id.country, item.getAreaName()).setText(R.id.crownCode, item.getAreaCode());
            ImageView imageView = (ImageView) holder.getView(R.id.nationalFlag);
            // Loads the item's logo URL into the flag view through ImageLoaderUtils, passing the
            // ic_national_flag_agl drawable along with it.
            ImageLoaderUtils.load(mContext,item.getLogo(),imageView,R.drawable.ic_national_flag_agl);
        }
    }

    public static void startActivity(Context context) {
        // This is the entry point for callers: the reply arrives in the caller's result callback
        // with request code 7436.
        Launcher.with(context, SelectPhoneInternationalCrownCodeActivity.class).executeForResult(REQ_CODE_SELECT_PHONE_CROWN_CODE);
    }

    @Override
    protected SelectPhoneInternationalCrownCodePresenter createPresenter() {
        return new SelectPhoneInternationalCrownCodePresenter(this);
    }

    @Override
    public void onQuery_mobile_areaCallback(List<CrownCode> crownCodeList) {
        // setNewInstance makes the given list the adapter's data, replacing any rows shown before.
        mCrownCodeAdapter.setNewInstance(crownCodeList);
    }
}
