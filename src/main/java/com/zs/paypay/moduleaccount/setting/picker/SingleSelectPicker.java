/*
 * Shows a one-column option picker over a list of SelectDataService entries and reports the chosen
 * entry and its index to a listener. The list is given once, at construction. Each call to show
 * builds a new picker view, fills it with the list, preselects an index and displays it. dismiss
 * closes the current view, if one was built, and drops the listener, so a later selection reaches
 * no one until a new listener is set.
 */
package com.zs.paypay.moduleaccount.setting.picker;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zs.paypay.moduleaccount.R;

import java.util.List;

/**
 * 单选框
 */
public class SingleSelectPicker {

    /**
     * 第1列
     */
    private List<SelectDataService> mSelectDataServices;
    /**
     * 监听
     */
    private OnSingleSelectListener mOnSelectColorListener;
    private OptionsPickerView mOptionsPickerView;

    public interface OnSingleSelectListener {
        /**
         * 单选监听
         *
         * @param selectObject
         * @param position
         */
        void onSingleSelect(SelectDataService selectObject, int position);
    }

    public void setOnSelectColorListener(OnSingleSelectListener onSelectColorListener) {
        mOnSelectColorListener = onSelectColorListener;
    }

    /**
     * 初始化选择器
     *
     * @param selectDataServices
     */
    public SingleSelectPicker(List<SelectDataService> selectDataServices) {
        this.mSelectDataServices = selectDataServices;
    }

    public void show(Activity activity, int curSelectFirst) {
        String cancel_str = activity.getString(R.string.cancel);
        String confirm_str = activity.getString(R.string.confirm);
        //条件选择器初始化
        mOptionsPickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Checks that the index is inside the list and that a listener is set before
                // calling back; once dismiss has cleared the listener, a selection is ignored.
                if (mSelectDataServices.size() > options1 && mOnSelectColorListener != null) {
                    mOnSelectColorListener.onSingleSelect(mSelectDataServices.get(options1), options1);
                }
            }
        }).setCancelText(cancel_str).setSubmitText(confirm_str).build();

        //添加数据源
        mOptionsPickerView.setPicker(mSelectDataServices);
        // curSelectFirst is the index of the entry highlighted at first, for example 0 for the
        // first entry.
        mOptionsPickerView.setSelectOptions(curSelectFirst);
        //显示选择器
        mOptionsPickerView.show();
    }


    public void dismiss() {
        if (mOptionsPickerView != null) {
            mOptionsPickerView.dismiss();
        }
        mOnSelectColorListener = null;
    }
}
