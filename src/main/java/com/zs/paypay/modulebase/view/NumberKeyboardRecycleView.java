/*
 * Shows a 3-column keypad grid and builds a digit string from its clicks. The keys are 1 to 9, a
 * blank disabled cell, 0 and a delete key. Each digit click appends to a shared StringBuilder and
 * delete removes its last character; after each change the same builder is passed to the listener.
 * clear empties the builder without telling the listener.
 */
package com.zs.paypay.modulebase.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.view.recycleview.DividerGridItemDecoration;
import com.zs.paypay.modulebase.view.recycleview.DividerItemDecor;

import java.util.ArrayList;
import java.util.List;

public class NumberKeyboardRecycleView extends RecyclerView {

    private NumberAdapter mNumberAdapter;
    private onInputNumberListener mOnInputNumberListener;
    private static final String HUAWEI = "HUAWEI";
    private static final String DELETE_TAG = "delete";

    private StringBuilder mStringBuilder;

    /**
     * A digit is appended only while the current length is at most this value; it stays
     * Integer.MAX_VALUE, as nothing here changes it.
     */
    private int mMaxLength = Integer.MAX_VALUE;

    public NumberKeyboardRecycleView(@NonNull Context context) {
        this(context, null);
    }

    public NumberKeyboardRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberKeyboardRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new GridLayoutManager(context, 3));
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        int bgColor = ContextCompat.getColor(context, R.color.bg_e5);
        // Devices whose Build.MANUFACTURER matches HUAWEI ignoring case get DividerItemDecor, all
        // others DividerGridItemDecoration, both built from 2 and the bg_e5 colour.
        addItemDecoration(HUAWEI.equalsIgnoreCase(Build.MANUFACTURER) ? new DividerItemDecor(2, bgColor) : new DividerGridItemDecoration(2, bgColor));
        mNumberAdapter = new NumberAdapter();
        setAdapter(mNumberAdapter);
        mNumberAdapter.setNewInstance(refreshNumber());
        // Created after the list is set, but read only inside the click listener, so it exists
        // before any click arrives.
        mStringBuilder = new StringBuilder();
        mNumberAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            String number = (String) baseQuickAdapter.getItem(i);
            // The blank cell holds an empty string, so clicking it does nothing.
            if (!TextUtils.isEmpty(number)) {
                if (DELETE_TAG.equalsIgnoreCase(number)) {
                    // Delete on an empty buffer changes nothing and sends no callback.
                    if (!TextUtils.isEmpty(mStringBuilder)) {
                        mStringBuilder.deleteCharAt(mStringBuilder.length() - 1);
                        if (mOnInputNumberListener != null) {
                            // The listener receives the live builder rather than a copy, so later
                            // clicks change what it holds.
                            mOnInputNumberListener.onInputNumber(mStringBuilder);
                        }
                    }
                } else {
                    // Example: with the default limit any length passes, so each digit click
                    // appends.
                    if (mMaxLength >= mStringBuilder.length()) {
                        mStringBuilder.append(number);
                        if (mOnInputNumberListener != null) {
                            mOnInputNumberListener.onInputNumber(mStringBuilder);
                        }
                    }
                }
            }

        });
    }

    /**
     * Builds twelve items in grid order: rows 1-3, 4-6 and 7-9, then blank, 0 and delete;
     * DELETE_TAG marks the delete key for both click handling and binding.
     */
    private List<String> refreshNumber() {
        List<String> numberList = new ArrayList<>();
        for (int i = 1; i < 10; ++i) {
            numberList.add(String.valueOf(i));
        }
        numberList.add("");
        numberList.add(String.valueOf(0));
        numberList.add(DELETE_TAG);
        return numberList;
    }

    public void clear() {
        // No listener call here, so a display fed by onInputNumber keeps its old text until the
        // next key.
        mStringBuilder.delete(0, mStringBuilder.length());
    }

    private static class NumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public NumberAdapter() {
            super(R.layout.row_dialog_input_number_only);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView content = (TextView) helper.getView(R.id.content);
            ImageView icon = (ImageView) helper.getView(R.id.icon);
            RelativeLayout rootView = (RelativeLayout) helper.getView(R.id.rootView);
            // An empty item becomes a disabled blank cell with the content background; only
            // non-empty items are enabled and get the pressed-state background.
            if (TextUtils.isEmpty(item)) {
                rootView.setBackgroundResource(R.color.bg_content);
                rootView.setEnabled(false);
            } else {
                rootView.setEnabled(true);
                rootView.setBackgroundResource(R.drawable.number_keyboard_press_bg);
                // The delete key shows its icon and sets no text; digit keys hide the icon and
                // show the digit.
                if (DELETE_TAG.equalsIgnoreCase(item)) {
                    icon.setVisibility(VISIBLE);

                } else {
                    icon.setVisibility(GONE);
                    content.setText(item);
                }
            }
        }

    }

    public void setOnInputNumberListener(onInputNumberListener onInputNumberListener) {
        mOnInputNumberListener = onInputNumberListener;
    }

    public interface onInputNumberListener {
        void onInputNumber(CharSequence number);
    }
}
