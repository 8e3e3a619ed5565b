package com.zs.paypay.modulebase.view.picker.common;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.zs.paypay.modulebase.R;

import java.util.List;

/**
 * Single-choice picker over a list of SelectDataService items, shown by name. A tap marks an item;
 * confirm hands the marked item and its index to the listener, cancel closes without a choice.
 */
public class SingleSelectPicker {

    private final List<? extends SelectDataService> mSelectDataServices;
    private OnSingleSelectListener mOnSelectColorListener;
    private AlertDialog mDialog;
    private int mCheckedPosition;

    public interface OnSingleSelectListener {
        void onSingleSelect(SelectDataService selectObject, int position);
    }

    public SingleSelectPicker(List<? extends SelectDataService> selectDataServices) {
        mSelectDataServices = selectDataServices;
    }

    public void setOnSelectColorListener(OnSingleSelectListener onSelectColorListener) {
        mOnSelectColorListener = onSelectColorListener;
    }

    /**
     * Builds a new dialog on every call, with curSelectFirst marked.
     */
    public void show(Activity activity, int curSelectFirst) {
        String[] names = new String[mSelectDataServices.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mSelectDataServices.get(i).getName();
        }
        mCheckedPosition = curSelectFirst;
        mDialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(names, curSelectFirst, (dialog, which) -> mCheckedPosition = which)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    // Nothing is marked while the index is outside the list: no callback then.
                    if (mCheckedPosition >= 0 && mCheckedPosition < mSelectDataServices.size() && mOnSelectColorListener != null) {
                        mOnSelectColorListener.onSingleSelect(mSelectDataServices.get(mCheckedPosition), mCheckedPosition);
                    }
                })
                .show();
    }

    /**
     * Also drops the listener, so no selection is delivered after it.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mOnSelectColorListener = null;
    }
}
