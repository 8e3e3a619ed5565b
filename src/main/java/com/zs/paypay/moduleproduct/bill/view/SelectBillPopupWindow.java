package com.zs.paypay.moduleproduct.bill.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.qrcode.data.BillConfigResult;
import com.zs.paypay.moduleproduct.qrcode.view.LabelTextLayout;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Popup with a grid of the bill types; any number may be selected. Confirm passes the config with
 * the selection marked to the listener, reset clears it.
 */
public class SelectBillPopupWindow {

    public interface OnConfirmBillTypeListener {
        void onConfirm(BillConfigResult result);
    }

    private final PopupWindow mPopupWindow;
    private final BillTypeAdapter mBillTypeAdapter;
    private BillConfigResult mBillConfigResult;
    private OnConfirmBillTypeListener mOnConfirmBillTypeListener;

    public SelectBillPopupWindow(Activity activity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_select_bill, null);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(false);

        RecyclerView recycleView = contentView.findViewById(R.id.recycleView);
        mBillTypeAdapter = new BillTypeAdapter();
        recycleView.setLayoutManager(new GridLayoutManager(activity, 3));
        recycleView.setAdapter(mBillTypeAdapter);

        RxView.clicks(contentView.findViewById(R.id.reset)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            for (BillConfigResult.BizTypeGroupInfoListBean type : mBillTypeAdapter.getData()) {
                type.setSelect(false);
            }
            mBillTypeAdapter.notifyDataSetChanged();
        });
        RxView.clicks(contentView.findViewById(R.id.confirm)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            if (mOnConfirmBillTypeListener != null) {
                mOnConfirmBillTypeListener.onConfirm(mBillConfigResult);
            }
            mPopupWindow.dismiss();
        });
    }

    /**
     * The types shown; the selection is kept on the config's own items, so it is still marked
     * when the popup opens again on the same config.
     */
    public void setBillConfigResult(BillConfigResult billConfigResult) {
        mBillConfigResult = billConfigResult;
        List<BillConfigResult.BizTypeGroupInfoListBean> types = billConfigResult.getBizTypeGroupInfoList();
        if (types != null) {
            mBillTypeAdapter.setList(types);
        }
    }

    public void setOnConfirmBillTypeListener(OnConfirmBillTypeListener onConfirmBillTypeListener) {
        mOnConfirmBillTypeListener = onConfirmBillTypeListener;
    }

    public void showAsDropDown(View parent) {
        mPopupWindow.showAsDropDown(parent);
    }

    public void disMiss() {
        mPopupWindow.dismiss();
    }

    private static class BillTypeAdapter extends BaseQuickAdapter<BillConfigResult.BizTypeGroupInfoListBean, BaseViewHolder> {

        BillTypeAdapter() {
            super(R.layout.row_bill_type);
        }

        @Override
        protected void convert(BaseViewHolder helper, BillConfigResult.BizTypeGroupInfoListBean type) {
            LabelTextLayout ltl = helper.getView(R.id.billType);
            ltl.setText(type.getBizName());
            ltl.setSelected(type.isSelect());
            // Toggles the tapped type; the row shows the new state at once.
            ltl.setOnClickListener(view -> {
                type.setSelect(!type.isSelect());
                ltl.setSelected(type.isSelect());
            });
        }
    }
}
