/*
 * Shows a single-column options picker over a list of strings. Each call to show builds a new
 * picker, preselects the given index and shows it; when the user confirms, the chosen string and
 * its index go to the registered listener. dismiss closes the current picker and clears the
 * listener, so a later confirmation reaches no one until a listener is set again.
 */
package com.zs.paypay.moduleorder.sti.view;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.List;

public class BankPicker {


    public BankPicker(List<String> selectDataServices) {
        mSelectDataServices = selectDataServices;
    }

    public interface OnSelectOrderStatusListener {
        void onSelectBank(String statusData, int selectOptions);
    }

    private OnSelectOrderStatusListener mOnSelectOrderStatusListener;

    public void setOnSelectOrderStatusListener(OnSelectOrderStatusListener onSelectOrderStatusListener) {
        mOnSelectOrderStatusListener = onSelectOrderStatusListener;
    }

    private List<String> mSelectDataServices;
    private OptionsPickerView mOptionsPickerView;

    public void show(Activity mActivity, int selectOptions1) {
        mOptionsPickerView = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (mSelectDataServices.size() > options1) {
                    // The size check above drops an index past the end of the list. With no
                    // listener set, the confirmed choice is ignored.
                    if (mOnSelectOrderStatusListener != null) {
                        mOnSelectOrderStatusListener.onSelectBank(mSelectDataServices.get(options1), options1);
                    }
                }

            }
        }).build();
        mOptionsPickerView.setPicker(mSelectDataServices);
        // Preselects this index, so the picker opens on the caller's current choice.
        mOptionsPickerView.setSelectOptions(selectOptions1);
        mOptionsPickerView.show();
    }

    public void dismiss() {
        if (mOptionsPickerView != null) {
            mOptionsPickerView.dismiss();
        }
        // Clears the listener so this object no longer holds the caller after dismissal.
        mOnSelectOrderStatusListener = null;
    }
}
