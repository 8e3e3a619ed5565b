// Stand-in for Android-PickerView's OptionsPickerView: a one-column option picker (the form the
// callers use). Items show their IPickerViewData text, or their String form otherwise.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private WheelView mWheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        initViews();
    }

    @Override
    protected View createContent(ViewGroup container) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(createButtonBar());
        mWheel = new WheelView(context);
        mWheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
        mWheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        mWheel.setAlphaGradient(mPickerOptions.isAlphaGradient);
        mWheel.setPadding(dp(8), dp(8), dp(8), dp(8));
        content.addView(mWheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return content;
    }

    public void setPicker(List<T> optionsItems) {
        List<String> texts = new ArrayList<>();
        if (optionsItems != null) {
            for (T item : optionsItems) {
                // A null item shows as "null" and an Integer as plain digits in this stub, while
                // Android-PickerView's WheelView shows a null item as empty text and pads the
                // Integers 0 to 9 to two digits.
                String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item);
                texts.add(text == null ? "" : text);
            }
        }
        mWheel.setItems(texts);
        mWheel.setCurrentItem(mPickerOptions.option1);
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        mWheel.setCurrentItem(option1);
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel.getCurrentItem(), 0, 0, v);
        }
    }
}
