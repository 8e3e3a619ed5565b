/*
 * Each method passes its arguments unchanged to the same-named androidx method.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Jetifier stand-in: arouter-api 1.5.2 calls support-v4; forward to androidx. */
public class ActivityCompat {
    public static void startActivity(Context c, Intent i, Bundle o) { androidx.core.content.ContextCompat.startActivity(c, i, o); }
    public static void startActivityForResult(Activity a, Intent i, int rc, Bundle o) { androidx.core.app.ActivityCompat.startActivityForResult(a, i, rc, o); }
}
