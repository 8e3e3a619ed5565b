/*
 * Shows an options picker listing clerks with the row at selPosition preselected, and reports the
 * confirmed row's index and Clerk to the caller's listener. Only the first picker column is used;
 * options2 and options3 are ignored.
 */
package com.zs.paypay.moduleproduct.qrcode;

import android.app.Activity;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zs.paypay.moduleproduct.R;
import com.zs.paypay.moduleproduct.merchant.data.Clerk;

import java.util.ArrayList;

public class ClerkDialogManager {

    public static void showDialog(ArrayList<Clerk>list, Activity activity, int selPosition, OnClerkSelectListener onClerkSelectListener){

        final OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The listener may be null, and the index is checked against the list size, so an
                // out-of-range selection is dropped instead of throwing.
                if(null != onClerkSelectListener && options1<list.size()){
                    onClerkSelectListener.onClerkSelect(options1, list.get(options1));
                }
            }
        };

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(activity, listener)
                .setCancelText(activity.getString(R.string.cancel))
                .setSubmitText(activity.getString(R.string.confirm))
                .setSelectOptions(selPosition)
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2.0f)
                .setLineSpacingMultiplier(1.5f)
                .build();
        optionsPickerView.setPicker(list);
        optionsPickerView.show();

    }

    /**
     * Receives the chosen position in the list passed to showDialog and the Clerk at that
     * position.
     */
    public interface OnClerkSelectListener {
        void onClerkSelect(int index, Clerk clerk);
    }

}
