/*
 * Reports whether the device has a network offering internet access, and registers or unregisters
 * a receiver for the system connectivity broadcast. The public check uses the application context.
 * NetworkChangeReceiver's onReceive runs the same check on its own context and passes the result
 * on as 1 or 0, so a subclass only implements onNetworkChanged. Unregistering should use the same
 * context and receiver that were registered.
 */
package com.zs.paypay.modulebase.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.zs.paypay.modulebase.base.App;

/**
 * Network state: whether the device is online, and a receiver told when that changes.
 */
public class Network {

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(App.getAppContext());
    }

    private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // With no active network the capabilities can come back null, which the next line counts
        // as offline.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Only the INTERNET capability is tested; VALIDATED is not required.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @SuppressWarnings("deprecation")
    public static void registerNetworkChangeReceiver(Context context, BroadcastReceiver receiver) {
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void unregisterNetworkChangeReceiver(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    /**
     * Receives connectivity changes; onNetworkChanged gets 1 when online, 0 when not.
     */
    public abstract static class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-checks the current state rather than reading the broadcast intent's extras.
            onNetworkChanged(isNetworkAvailable(context) ? 1 : 0);
        }

        protected abstract void onNetworkChanged(int state);
    }
}
