/*
 * Receives broadcasts and only writes each incoming Intent to the debug log under the
 * UniEventReceiver tag; it starts nothing and stores nothing.
 */
package com.zs.moduleunicomponent.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UniEventReceiver extends BroadcastReceiver {

    private static final String TAG = "UniEventReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "UniEventReceiver " + intent.toString());
    }

}
