/*
 * Callback for a two-choice dialog: each choice receives its own typed payload plus the dialog
 * itself.
 */
package com.zs.paypay.modulebase.dialog;

import com.zs.paypay.modulebase.view.dialog.SmartDialog;

/**
 * desc:dialog 选择回掉监听
 */
public interface OnDialogClickListener<T, D> {

    void onPositive(T t, SmartDialog dialog);

    void onNegative(D d, SmartDialog dialog);
}
