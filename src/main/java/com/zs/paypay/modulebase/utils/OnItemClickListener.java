/*
 * Generic item-click callback that passes the clicked position and its item.
 */
package com.zs.paypay.modulebase.utils;

public interface OnItemClickListener<T> {
    void onItemClick(int position, T t);
}
