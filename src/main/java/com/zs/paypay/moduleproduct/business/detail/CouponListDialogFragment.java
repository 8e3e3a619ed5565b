/*
 * Shows a bottom-anchored dialog that lists one store's available coupons and lets the user claim
 * one. onAttach recovers the store id and, if the host activity implements
 * OnReceiveCouponListener, the listener. onViewCreated wires the list and sends the first page
 * query, 15 coupons per page, through BusinessCouponPresenter. The presenter calls back into this
 * fragment as the contract view: each page is put into the list, and load-more moves the page on
 * while a failed load moves it back. A claim goes through the presenter too; its callback marks
 * the matching coupon as received and passes both ids to the listener.
 */
package com.zs.paypay.moduleproduct.business.detail;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zs.paypay.modulebase.utils.DateUtil;
import com.zs.paypay.modulebase.utils.Display;
import com.zs.paypay.modulebase.utils.LanguageUtils;
import com.zs.paypay.modulebase.view.LoadingDialog;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.business.contract.BusinessCouponContract;
import com.zs.paypay.moduleproduct.business.data.BusinessCoupon;
import com.zs.paypay.moduleproduct.business.dataprovider.coupon.Query_user_coupon_list_request;
import com.zs.paypay.moduleproduct.business.dataprovider.detail.Claim_coupon_request;
import com.zs.paypay.moduleproduct.business.presenter.BusinessCouponPresenter;
import com.zs.paypay.moduleproduct.business.utils.CouponDesHelper;

import java.util.List;

public class CouponListDialogFragment extends DialogFragment implements BusinessCouponContract.View {

    private RecyclerView mRecyclerView;
    private MerchantCouponListAdapter mCouponListAdapter;
    private SmartRefreshLayout mSmartRefreshLayout;
    private BusinessCouponPresenter mMerchantCouponListPresenter;
    /**
     * A single request object shared by the first load, load-more and the error handler. Its
     * current page is the only pagination state.
     */
    private Query_user_coupon_list_request mQuery_user_coupon_list_request;
    private View mCloseDialog;
    /**
     * The id is sent to the server as text in the request built in onViewCreated.
     */
    private Integer mStoreId;
    /**
     * Stays null when the host activity doesn't implement the interface, in which case claims are
     * shown in the list only.
     */
    private OnReceiveCouponListener mOnReceiveCouponListener;

    /**
     * The framework restores the dialog through this constructor; onAttach then takes the store id
     * from the arguments.
     */
    public CouponListDialogFragment() {
    }

    /**
     * Puts the id into the arguments as well, so a fragment recreated through the no-argument
     * constructor still has it after onAttach.
     */
    public CouponListDialogFragment(Integer mStoreId) {
        this.mStoreId = mStoreId;
        Bundle args = new Bundle();
        args.putSerializable("storeId", mStoreId);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The arguments take priority over the field, because only they survive recreation.
        if (getArguments() != null) mStoreId = (Integer) getArguments().getSerializable("storeId");
        if (context instanceof OnReceiveCouponListener) {
            mOnReceiveCouponListener = (OnReceiveCouponListener) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Requested in onCreateView, before the dialog gets its content view, since a window
            // feature can't be requested after that.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.dialog_fragment_coupon_list, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart, when the dialog and its window exist.
        Window window = getDialog().getWindow();
        if (window != null) {
            ColorDrawable drawable = new ColorDrawable(Color.WHITE);
            window.setBackgroundDrawable(drawable);

            WindowManager.LayoutParams attributes = window.getAttributes();
            // 设置动画
            attributes.windowAnimations = R.style.Animation_Design_BottomSheetDialog;
            // 显示在底部
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            DisplayMetrics displayMetrics = Display.getDisplayMetrics();
            if (displayMetrics != null) {
                // The dialog takes 80% of the screen height, so a 2000 px tall display gives 1600
                // px. If the metrics are null, the window keeps its default height.
                attributes.height = (int) (0.8 * displayMetrics.heightPixels);
            }
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recycleView);
        mCloseDialog = view.findViewById(R.id.closeDialog);
        mSmartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        mCloseDialog.setOnClickListener(view1 -> dismiss());
        // Pull-to-refresh is off, so only load-more drives the paging.
        mSmartRefreshLayout.setEnableRefresh(false);
        mRecyclerView.setNestedScrollingEnabled(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves the shared request to the next page, for example from 1 to 2, before
                // querying. onServiceError moves it back if that page fails.
                int currentPage = mQuery_user_coupon_list_request.getCurrentPage();
                currentPage = currentPage + 1;
                mQuery_user_coupon_list_request.setCurrentPage(currentPage);
                mMerchantCouponListPresenter.query_user_coupon_list(mQuery_user_coupon_list_request);
            }
        });
        mCouponListAdapter = new MerchantCouponListAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mCouponListAdapter);
        // Child clicks reach the listener below only for view ids registered here.
        mCouponListAdapter.addChildClickViewIds(R.id.receiveCoupon);
        mCouponListAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            BusinessCoupon businessCoupon = (BusinessCoupon) adapter.getData().get(position);
            if (view1.getId() == R.id.receiveCoupon) {
                // A tap claims only a coupon whose availableFlag is Y and whose receiveFlag is N,
                // ignoring case. Any other flag values ignore the tap.
                if ("Y".equalsIgnoreCase(businessCoupon.getAvailableFlag())) {
                    if ("N".equalsIgnoreCase(businessCoupon.getReceiveFlag())) {
                        receiveBusinessCoupon(businessCoupon);
                    }
                }
            }
        });
        // The presenter and the request are created before the first query. The load-more listener
        // and the callbacks read both, so the list only works after this point.
        mMerchantCouponListPresenter = new BusinessCouponPresenter(this);
        mMerchantCouponListPresenter.attachView(this);
        mQuery_user_coupon_list_request = new Query_user_coupon_list_request();
        // The page size of 15 must match the size check in on_query_user_coupon_list_callback that
        // detects the last page.
        mQuery_user_coupon_list_request.setPageSize(15);
        mQuery_user_coupon_list_request.setCurrentPage(1);
        // String concatenation turns the Integer into text, so a null id is sent as the text null.
        mQuery_user_coupon_list_request.setStoreId(mStoreId + "");
        mQuery_user_coupon_list_request.setAvailableFlag("Y");
        mMerchantCouponListPresenter.query_user_coupon_list(mQuery_user_coupon_list_request);
    }

    private void receiveBusinessCoupon(BusinessCoupon businessCoupon) {
        if (businessCoupon != null) {
            // The claim is identified only by the coupon's store coupon id.
            Claim_coupon_request claim_coupon_request = new Claim_coupon_request(businessCoupon.getStoreCouponId());
            mMerchantCouponListPresenter.claim_coupon(claim_coupon_request);
        }
    }


    public void show(FragmentManager fragmentManager) {
        // A fixed tag means every instance shown this way is registered under the same name.
        this.show(fragmentManager, "CouponListDialogFragment");
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed before onViewCreated created the presenter.
        if (mMerchantCouponListPresenter != null) {
            mMerchantCouponListPresenter.detachView();
        }
        mOnReceiveCouponListener = null;
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        LoadingDialog.close();
    }

    @Override
    public void onServiceError(String resultCode, String resultMessage) {
        // A failed load-more gives its page back, so the next pull asks for that page again.
        if (mSmartRefreshLayout.getState() == RefreshState.Loading) {
            mQuery_user_coupon_list_request.setCurrentPage(mQuery_user_coupon_list_request.getCurrentPage() - 1);
            // A failure during the first load finds the layout not in the loading state, so
            // neither the page nor the list changes.
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void on_query_user_coupon_list_callback(List<? extends BusinessCoupon> dataList) {
        int currentPage = mQuery_user_coupon_list_request.getCurrentPage();
        // Page 1 replaces the list; any later page is appended to it.
        if (currentPage == 1) {
            mCouponListAdapter.setList(dataList);
        } else {
            mCouponListAdapter.addData(dataList);
        }
        // A null page or one with fewer than 15 items counts as the last page. A page of 7 turns
        // load-more off for good, because nothing in this class turns it back on, while a full
        // page of 15 keeps it on.
        if (dataList == null || dataList.size() < 15) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        // The empty view is set only when the whole list, not just this page, has no coupons.
        if (mCouponListAdapter.getData().isEmpty()) {
            mCouponListAdapter.setEmptyView(R.layout.view_empty);
        }
    }

    @Override
    public void on_claim_coupon_callback(Integer id, Integer storeCouponId) {
        // Both ids must be present, because the listener's int parameters would fail to unbox a
        // null.
        if ((id == null) || (storeCouponId == null)) {
            return;
        }
        List<BusinessCoupon> data = mCouponListAdapter.getData();
        // Only the first coupon with a matching store coupon id gets the new id and the received
        // flag. The whole list is then redrawn so that row shows the received badge.
        for (int i = 0; i < data.size(); i++) {
            BusinessCoupon businessCoupon = data.get(i);
            if (storeCouponId.intValue() == businessCoupon.getStoreCouponId()) {
                businessCoupon.setId(id);
                businessCoupon.setReceiveFlag("Y");
                mCouponListAdapter.notifyDataSetChanged();
                break;
            }
        }
        // The listener hears about the claim even when no row in the list matched.
        if (mOnReceiveCouponListener != null) {
            mOnReceiveCouponListener.onReceivedCoupon(id, storeCouponId);
        }
    }

    @Override
    public void onResultError(String code, String msg) {
        // Result errors take the same path as service errors, so they also hand back a failed
        // load-more page.
        onServiceError(code, msg);
    }

    private static class MerchantCouponListAdapter extends BaseQuickAdapter<BusinessCoupon, BaseViewHolder> {
        /**
         * Read once, when the adapter is constructed, to pick the language of the received badge.
         */
        private String mCurrentUseLanguage;

        public MerchantCouponListAdapter(Context context) {
            super(R.layout.row_business_coupon_list);
            mCurrentUseLanguage = LanguageUtils.getCurrentUseLanguage(context);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, BusinessCoupon businessCoupon) {
            TextView titleTextView = baseViewHolder.getView(R.id.title);
            CardView rootView = baseViewHolder.getView(R.id.rootView);
            TextView limitTextView = baseViewHolder.getView(R.id.limit);
            TextView periodOfValidityTextView = baseViewHolder.getView(R.id.period_of_validity);
            TextView couponTextView = baseViewHolder.getView(R.id.coupon);
            TextView couponDesTextView = baseViewHolder.getView(R.id.couponDes);
            TextView receiveCoupon = baseViewHolder.getView(R.id.receiveCoupon);
            View diver = baseViewHolder.getView(R.id.diver);
            ImageView ivStatus = baseViewHolder.getView(R.id.ivStatus);
            CouponDesHelper.CouponFormat format = CouponDesHelper.format(getContext(), businessCoupon);
            titleTextView.setText(businessCoupon.getCouponName());
            businessCoupon.getCouponType();
            couponTextView.setText(format.getCouponTxt());
            couponDesTextView.setText(format.getCouponDes());
            couponTextView.setVisibility(View.VISIBLE);
            couponDesTextView.setVisibility(View.VISIBLE);
            String s = getContext().getString(R.string.period_of_validity);
            String s1 = s + ": ";
            // If either timestamp is 0, the row shows the long-term label. Otherwise it shows the
            // two dates joined by a space.
            if (businessCoupon.getCouponStartTime() == 0 || businessCoupon.getCouponEndTime() == 0) {
                periodOfValidityTextView.setText(s1 + getContext().getString(R.string.长期));
            } else {
                String couponStartTime = DateUtil.format(businessCoupon.getCouponStartTime(), "yyyy-MM-dd");
                String couponEndTime = DateUtil.format(businessCoupon.getCouponEndTime(), "yyyy-MM-dd");
                periodOfValidityTextView.setText(s1 + couponStartTime + " " + couponEndTime);
            }
            int targetUser = businessCoupon.getTargetUser();
            // A target user of 1 means shared by all and 2 means new users. Every other value
            // falls through to the old-user label.
            if (targetUser == 1) {
                limitTextView.setText(R.string.Shared_by_all);
            } else if (targetUser == 2) {
                limitTextView.setText(R.string.Shared_by_new_user);
            } else {
                limitTextView.setText(R.string.Shared_by_old_user);
            }
            // The claim button and divider are hidden first, so a recycled row shows them again
            // only for an available, unclaimed coupon.
            receiveCoupon.setVisibility(View.GONE);
            diver.setVisibility(View.GONE);
            if ("Y".equalsIgnoreCase(businessCoupon.getAvailableFlag())) {
                //未过期
                rootView.setEnabled(true);
                rootView.setAlpha(1f);
                rootView.setCardBackgroundColor(Color.WHITE);
                couponTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.bg_red));
                titleTextView.setTextColor(Color.BLACK);
                // The setTextAppearance(int) overload needs API 23, so older devices keep the
                // title's current style.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    titleTextView.setTextAppearance(R.style.my_text_bold_style);
                }
                //已领取
                if ("Y".equalsIgnoreCase(businessCoupon.getReceiveFlag())) {
                    receiveCoupon.setVisibility(View.GONE);
                    diver.setVisibility(View.GONE);
                    ivStatus.setVisibility(View.VISIBLE);
                    // An English interface gets the English badge; every other language gets the
                    // pt drawable.
                    if ("en".equalsIgnoreCase(mCurrentUseLanguage)) {
                        ivStatus.setImageResource(R.drawable.ic_received_en);
                    } else {
                        ivStatus.setImageResource(R.drawable.ic_received_pt);
                    }
                }
                //未领取
                if ("N".equalsIgnoreCase(businessCoupon.getReceiveFlag())) {
                    receiveCoupon.setVisibility(View.VISIBLE);
                    diver.setVisibility(View.VISIBLE);
                    ivStatus.setVisibility(View.GONE);
                }
            } else {
                // A coupon that isn't available gets a gray amount and a normal-weight title. This
                // branch leaves the card's enabled state, alpha and background as they were.
                couponTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_999));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    titleTextView.setTextAppearance(R.style.my_text_normal_style);
                }
            }
        }
    }
}
