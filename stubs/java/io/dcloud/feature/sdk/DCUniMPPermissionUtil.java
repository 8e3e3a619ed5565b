// Stand-in for the DCloud uni-MP SDK (not served by any registry): asks for runtime permissions on behalf of a
// mini program.
package io.dcloud.feature.sdk;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class DCUniMPPermissionUtil {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
