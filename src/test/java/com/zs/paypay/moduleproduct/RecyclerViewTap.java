package com.zs.paypay.moduleproduct;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zs.zszf.testsupport.Phone;

/** Taps a view inside a list row (an adapter's child click). */
final class RecyclerViewTap {

    private RecyclerViewTap() {
    }

    static void child(View screen, int position, int childId) {
        RecyclerView list = screen.findViewById(R.id.recycleView);
        Phone.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        ProductTestSupport.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(childId));
    }
}
