/*
 * Lists supported banks fetched through the presenter and returns the tapped one to the caller.
 * initView sets up the list and issues the first query, and pull-to-refresh reissues it. The
 * callback replaces the adapter's rows in the map's iteration order, and both the callback and
 * onServiceError stop the refresh spinner. A row tap puts that SupportBank in the "data" extra
 * with RESULT_OK and finishes.
 */
package com.zs.paypay.modulecashier.bank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;
import com.zs.paypay.modulebase.utils.ImageLoaderUtils;
import com.zs.paypay.modulebase.utils.StrUtil;
import com.zs.paypay.modulebase.view.TitleBar;
import com.zs.paypay.modulecashier.R;
import com.zs.paypay.modulecashier.bank.contract.SupportBankContract;
import com.zs.paypay.modulecashier.bank.data.SupportBank;
import com.zs.paypay.modulecashier.bank.presenter.SupportBankPresenter;

import java.util.LinkedHashMap;
import java.util.Set;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 支持的银行列表
 */
@Route(path = "/cashier/SupportBankActivity")
public class SupportBankActivity extends BaseNetWorkActivity<SupportBankPresenter> implements SupportBankContract.SupportBankView {

    TitleBar mTitleBar;
    RecyclerView mRecycleView;
    SmartRefreshLayout mSmartRefreshLayout;

    private SupportBankAdapter mSupportBankAdapter;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_support_bank;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleBar = findViewById(R.id.titleBar);
        mRecycleView = findViewById(R.id.recycleView);
        mSmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mSupportBankAdapter = new SupportBankAdapter(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mSupportBankAdapter);
        getPresenter().query_bank_Info_list();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each pull reruns the same query; load-more is disabled because each callback replaces
        // the whole list.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getPresenter().query_bank_Info_list();
        });
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSupportBankAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped bank goes back to the caller as the "data" extra with RESULT_OK, and the
            // screen closes.
            SupportBank supportBank = (SupportBank) adapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("data", supportBank);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void onQuery_bank_Info_listCallback(LinkedHashMap<String, SupportBank> map) {
        // A null map leaves the current rows in place and only ends the refresh. Otherwise rows
        // are cleared and notified before adding, so banks missing from the new map disappear, and
        // a LinkedHashMap keeps its insertion order while they are appended one by one.
        if (map != null) {
            mSmartRefreshLayout.finishRefresh();
            mSupportBankAdapter.getData().clear();
            mSupportBankAdapter.notifyDataSetChanged();
            Set<String> keySet = map.keySet();
            for (String key : keySet) {
                SupportBank supportBank = map.get(key);
                mSupportBankAdapter.addData(supportBank);
            }
        }
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onServiceError(String eCode, String eMessage) {
        super.onServiceError(eCode, eMessage);
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    protected SupportBankPresenter createPresenter() {
        return new SupportBankPresenter(this);
    }

    /**
     * Binds each row_support_bank row to one SupportBank, resolving the secondary text color once
     * in the constructor.
     */
    public static class SupportBankAdapter extends BaseQuickAdapter<SupportBank, BaseViewHolder> {
        private Context mContext;
        private int mColor;

        public SupportBankAdapter(Context context) {
            super(R.layout.row_support_bank);
            mContext = context;
            mColor = ContextCompat.getColor(context, R.color.text_73000000);
        }

        @Override
        protected void convert(BaseViewHolder helper, SupportBank item) {
            ImageView imageView = helper.getView(R.id.bankIcon);
            ImageLoaderUtils.loadCircleCrop(mContext, item.getIconUrl(), imageView);
            CharSequence fullName = item.getFullName();
            String desc = item.getDesc();
            // With a non-empty desc, the name and desc are merged on two lines, the desc at a 0.7
            // ratio in mColor; otherwise the plain full name is shown.
            if (!TextUtils.isEmpty(desc)) {
                fullName = StrUtil.mergeTextWithRatioColor(
                        fullName.toString(), "\n" + desc, 0.7f, mColor);
            }
            helper.setText(R.id.bankName, fullName);
            LinearLayout container = helper.getView(R.id.container);
            container.setBackgroundColor(getBackColor(item));

        }

        /**
         * Accepts a "0x" prefix by rewriting it to "#", e.g. "0xFF336699" becomes "#FF336699";
         * other values go to parseColor as they are. An empty value or any parse failure gives
         * white.
         */
        private int getBackColor(SupportBank supportBank) {
            try {
                if (TextUtils.isEmpty(supportBank.getBgColorValue())) {
                    return Color.WHITE;
                }
                if (supportBank.getBgColorValue().startsWith("0x")) {
                    return Color.parseColor("#" + supportBank.getBgColorValue().substring(2));
                } else {
                    return Color.parseColor(supportBank.getBgColorValue());
                }
            } catch (Exception e) {
                return Color.WHITE;
            }
        }
    }
}
