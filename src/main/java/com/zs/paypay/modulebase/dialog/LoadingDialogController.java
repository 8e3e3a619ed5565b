/*
 * Supplies the content of a loading dialog for SmartDialog: it inflates the dialog_loading layout
 * and wires no listeners, so the view stays static.
 */
package com.zs.paypay.modulebase.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.zs.paypay.modulebase.R;
import com.zs.paypay.modulebase.view.dialog.SmartDialog;

public class LoadingDialogController extends SmartDialog.CustomViewController {
    private Activity mActivity;

    public LoadingDialogController(Activity activity) {
        mActivity = activity;
    }

    @Override
    protected View onCreateView() {
        // No parent is passed, so the root's layout params from the XML are not applied when
        // inflating.
        return LayoutInflater.from(mActivity).inflate(R.layout.dialog_loading, null);
    }

    @Override
    protected void onInitView(View view, SmartDialog dialog) {
    }
}
