package com.zs.paypay.modulecashier.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.modulebase.base.App;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;
import com.zs.paypay.modulecashier.R;
import com.zs.paypay.modulecashier.data.Cashier;

import java.util.List;

/**
 * 描述: 选择优惠活动。Lists the order's offers with their select flags (in the pay-way dialog's
 * layout); a tap selects that offer, a tap on the selected one deselects it, and the listener gets
 * the offer with its new flag.
 */
public class SelectPayActivityController extends SmartDialog.CustomViewController {

    private final Activity mActivity;
    private final List<Cashier.activityInfo> mActivityInfoList;
    private OnSelectActivityListener mOnSelectActivityListener;

    public SelectPayActivityController(Activity activity, List<Cashier.activityInfo> activityInfoList) {
        mActivity = activity;
        mActivityInfoList = activityInfoList;
    }

    public void setOnSelectActivityListener(OnSelectActivityListener listener) {
        mOnSelectActivityListener = listener;
    }

    @Override
    protected View onCreateView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_pay_way, null);
    }

    @Override
    protected void onInitView(View v, SmartDialog dialog) {
        v.findViewById(R.id.closeDialog).setOnClickListener(view -> dialog.dismiss());
        ((TextView) v.findViewById(R.id.dialogTitle)).setText(R.string.has_preferential);
        RecyclerView recycleView = v.findViewById(R.id.recycleView);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        ActivityAdapter adapter = new ActivityAdapter();
        recycleView.setAdapter(adapter);
        adapter.setNewInstance(mActivityInfoList);
        adapter.setOnItemClickListener((a, view, position) -> {
            Cashier.activityInfo chosen = mActivityInfoList.get(position);
            boolean select = !chosen.isSelect();
            for (Cashier.activityInfo info : mActivityInfoList) {
                info.setSelect(false);
            }
            chosen.setSelect(select);
            dialog.dismiss();
            if (mOnSelectActivityListener != null) {
                mOnSelectActivityListener.onSelectActivity(chosen);
            }
        });
    }

    public Context getContext() {
        Activity activity = App.getCurrentActivity();
        if (activity != null && !activity.isFinishing()) return activity;
        return mActivity;
    }

    private static class ActivityAdapter extends BaseQuickAdapter<Cashier.activityInfo, BaseViewHolder> {
        ActivityAdapter() {
            super(R.layout.row_pay_way);
        }

        @Override
        protected void convert(BaseViewHolder helper, Cashier.activityInfo item) {
            helper.setText(R.id.bankNameAndCard, getContext().getString(R.string.str1_str2,
                    item.getActivityTitle() != null ? item.getActivityTitle() : "",
                    item.getActivityDesc() != null ? "\n" + item.getActivityDesc() : ""));
            helper.setVisible(R.id.checkbox, item.isSelect());
        }
    }

    public interface OnSelectActivityListener {
        void onSelectActivity(Cashier.activityInfo activityInfo);
    }
}
