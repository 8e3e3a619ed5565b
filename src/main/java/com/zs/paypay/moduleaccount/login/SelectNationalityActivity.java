/*
 * Lets the user pick a nationality from a list that the presenter loads, and returns the choice to
 * the caller. The view is inflated through view binding, and initView asks the presenter for the
 * area list. The presenter answers through on_query_area_list_callback, which fills the adapter.
 * If a nationality was already chosen and passed in under the "nationality" extra, the adapter
 * gets it so that its row shows a tick. Tapping a row puts that Nationality back under the same
 * "nationality" key with RESULT_OK and closes the screen.
 */
package com.zs.paypay.moduleaccount.login;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.moduleaccount.R;
import com.zs.paypay.moduleaccount.contract.account_prove.QueryNationalityListContract;
import com.zs.paypay.moduleaccount.data.register.Nationality;
import com.zs.paypay.moduleaccount.databinding.ActivitySelectNationalityBinding;
import com.zs.paypay.moduleaccount.dataprovider.account_prove.Query_area_list_request;
import com.zs.paypay.moduleaccount.presenter.account_cert.QueryNationalityListPresenter;
import com.zs.paypay.modulebase.base.BaseNetWorkActivity;

import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/account/SelectNationalityActivity")
public class SelectNationalityActivity extends BaseNetWorkActivity<QueryNationalityListPresenter> implements QueryNationalityListContract.View {

    private NationalityListAdapter mNationalityListAdapter;

    /**
     * Holds the preselected nationality. It is package-visible so the ARouter injector can assign
     * it from the launching Intent, and it stays null when none was passed.
     */
    Nationality mNationality;
    private ActivitySelectNationalityBinding mActivitySelectNationalityBinding;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_select_nationality;
    }

    @Override
    protected QueryNationalityListPresenter createPresenter() {
        return new QueryNationalityListPresenter(this);
    }


    @Override
    protected void setViewBindView() {
        super.setViewBindView();
        mActivitySelectNationalityBinding = ActivitySelectNationalityBinding.inflate(getLayoutInflater());
        // Using the binding root as the content view makes the bound views that initView
        // configures the ones shown on screen.
        setContentView(mActivitySelectNationalityBinding.getRoot());
    }

    @Override
    protected void initView() {
        super.initView();
        getPresenter().query_area_list(new Query_area_list_request());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mNationalityListAdapter = new NationalityListAdapter();
        mActivitySelectNationalityBinding.recycleView.setAdapter(mNationalityListAdapter);
        mActivitySelectNationalityBinding.recycleView.setLayoutManager(linearLayoutManager);
        mActivitySelectNationalityBinding.titleBar.setTitle(R.string.nationality);
        // Pull-to-refresh and load-more are both off, because the list is fetched once in initView
        // and no paging is wired.
        mActivitySelectNationalityBinding.smartRefreshLayout.setEnableRefresh(false).setEnableLoadMore(false);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mNationalityListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                List<Nationality> data = (List<Nationality>) adapter.getData();
                Nationality nationality = data.get(position);
                // A null entry in the loaded list is ignored: tapping it does nothing and the
                // screen stays open.
                if (nationality != null) {
                    Intent intent = new Intent();
                    intent.putExtra("nationality", nationality);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void on_query_area_list_callback(List<Nationality> nationalityList) {
        // The preselection is handed to the adapter only when a list arrived, but a null list is
        // still passed to setList.
        if (nationalityList != null) {
            if (mNationality != null) {
                mNationalityListAdapter.setNationality(mNationality);
            }
        }
        mNationalityListAdapter.setList(nationalityList);
    }

    /**
     * Binds each Nationality to a row_nationality row showing its short name and area name. The
     * select marker is visible only on the row that matches the preselected nationality.
     */
    private static class NationalityListAdapter extends BaseQuickAdapter<Nationality, BaseViewHolder> {

        private Nationality mNationality;

        public void setNationality(Nationality nationality) {
            this.mNationality = nationality;
        }

        public NationalityListAdapter() {
            super(R.layout.row_nationality);
        }

        @Override
        protected void convert(BaseViewHolder holder, Nationality item) {
            holder.setText(R.id.title, item.getShortName()).setText(R.id.content, item.getAreaName());
            TextView textView = (TextView) holder.getView(R.id.select);
            if (mNationality != null) {
                // An areaId of 0 counts as no selection. A preselected areaId of 5 ticks only rows
                // with areaId 5, while 0 ticks none, not even a row whose id is 0. Every branch
                // sets the visibility, so a recycled row never keeps a stale tick.
                if (mNationality.getAreaId() != 0 && mNationality.getAreaId() == item.getAreaId()) {
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected boolean useViewBinding() {
        return true;
    }
}
