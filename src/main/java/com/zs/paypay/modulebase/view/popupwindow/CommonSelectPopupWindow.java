/*
 * A full-width drop-down list that lets the user pick one choice and confirm it. The constructor
 * builds the popup, a list adapter, and a confirm handler. The selected state lives in the items
 * themselves through setSelect: a row tap rewrites it on every item, and confirm scans for it.
 * setData copies only the list, so the items stay the caller's objects and keep their selection
 * between popups. The expected order is setData, then the listener, then showAsDropDown.
 */
package com.zs.paypay.modulebase.view.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jakewharton.rxbinding3.view.RxView;
import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.view.picker.common.SelectDataService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Drop-down list of choices (popupwindow_common_select). A tap selects one choice (single
 * selection, kept in the items so a later popup over the same list shows it); confirm gives the
 * selected item, or null when none is, to the listener and closes the popup.
 */
public class CommonSelectPopupWindow {

    /**
     * A choice: its name is shown, its id is what the caller acts on.
     */
    public interface SelectType extends SelectDataService {
        /**
         * Read by the adapter to show the check mark, and by confirm to find the choice.
         */
        boolean isSelect();

        void setSelect(boolean select);
    }

    public interface OnConfirmSelectTypeListener {
        void onConfirmSelectType(SelectType selectType);
    }

    private final PopupWindow mPopupWindow;
    private final SelectTypeAdapter mAdapter;
    private OnConfirmSelectTypeListener mOnConfirmSelectTypeListener;

    public CommonSelectPopupWindow(Activity activity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_common_select, null);
        // Focusable is true, so the popup takes focus and the back key can close it.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background is needed for a touch outside to close the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.white)));
        // Together with the background above, this lets a touch outside the popup close it.
        mPopupWindow.setOutsideTouchable(true);

        RecyclerView recyclerView = contentView.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new SelectTypeAdapter();
        recyclerView.setAdapter(mAdapter);
        // Writes the flag on every item, so only the tapped item is left selected, even if the
        // data came in with several selected.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<SelectType> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(i == position);
            }
            // A full refresh is used because the row that was selected before could be anywhere in
            // the list.
            mAdapter.notifyDataSetChanged();
        });

        // throttleFirst delivers the first tap and drops any more within the next second, so a
        // quick double tap confirms only once.
        RxView.clicks(contentView.findViewById(R.id.confirm)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // Stays null when nothing is selected. If several items are selected, the first in
            // list order wins.
            SelectType selected = null;
            for (SelectType selectType : mAdapter.getData()) {
                if (selectType.isSelect()) {
                    selected = selectType;
                    break;
                }
            }
            if (mOnConfirmSelectTypeListener != null) {
                mOnConfirmSelectTypeListener.onConfirmSelectType(selected);
            }
            // Closes the popup after the listener has run, including when no listener is set.
            mPopupWindow.dismiss();
        });
    }

    public void setData(List<? extends SelectType> data) {
        // The copy turns the wildcard list into the adapter's element type. Only the list is new:
        // setSelect still changes the caller's items.
        mAdapter.setList(new ArrayList<SelectType>(data));
    }

    public void setOnConfirmSelectTypeListener(OnConfirmSelectTypeListener onConfirmSelectTypeListener) {
        mOnConfirmSelectTypeListener = onConfirmSelectTypeListener;
    }

    public void showAsDropDown(View anchor) {
        // Shown under the anchor at full width, with its height set by the content.
        mPopupWindow.showAsDropDown(anchor);
    }

    public void disMiss() {
        mPopupWindow.dismiss();
    }

    private static class SelectTypeAdapter extends BaseQuickAdapter<SelectType, BaseViewHolder> {

        SelectTypeAdapter() {
            super(R.layout.row_common_select);
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectType item) {
            helper.setText(R.id.selectName, item.getName());
            // The check mark shows only on the selected row.
            helper.setVisible(R.id.selectCheck, item.isSelect());
        }
    }
}
