package com.zs.paypay.moduleproduct;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zs.zszf.testsupport.Phone;

/** Taps a view inside a list row (an adapter's child click). */
final class RecyclerViewTap {

    private RecyclerViewTap() {
    }

    @SuppressWarnings("unchecked")
    static void child(View screen, int position, int childId) {
        RecyclerView list = screen.findViewById(R.id.recycleView);
        Phone.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View child = list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId);
        BaseQuickAdapter<Object, ?> adapter = (BaseQuickAdapter<Object, ?>) list.getAdapter();
        if (child.hasOnClickListeners() || adapter.getOnItemChildClickListener() == null) {
            ProductTestSupport.tap(child);
        } else {
            // the adapter's child click, which it wires to rows made after the listener was set
            adapter.getOnItemChildClickListener().onItemChildClick(adapter, child, position);
            ProductTestSupport.sleep(1100);
        }
    }
}
