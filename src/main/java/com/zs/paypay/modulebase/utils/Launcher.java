package com.zs.paypay.modulebase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Starts an activity in one chain: Launcher.with(this, X.class).putExtra(..).execute(), or
 * executeForResult(code) to get a result back in the activity or fragment that launched it.
 */
public class Launcher {

    private final Context mContext;
    private final Fragment mFragment;
    private final Intent mIntent;

    private Launcher(Context context, Fragment fragment, Class<?> target) {
        mContext = context;
        mFragment = fragment;
        mIntent = new Intent(context, target);
    }

    public static Launcher with(Context context, Class<?> target) {
        return new Launcher(context, null, target);
    }

    public static Launcher with(Activity activity, Class<?> target) {
        return new Launcher(activity, null, target);
    }

    public static Launcher with(Fragment fragment, Class<?> target) {
        return new Launcher(fragment.requireContext(), fragment, target);
    }

    public Launcher putExtra(String key, String value) {
        mIntent.putExtra(key, value);
        return this;
    }

    public Launcher putExtra(String key, boolean value) {
        mIntent.putExtra(key, value);
        return this;
    }

    public Launcher putExtra(String key, int value) {
        mIntent.putExtra(key, value);
        return this;
    }

    public Launcher putExtra(String key, long value) {
        mIntent.putExtra(key, value);
        return this;
    }

    public Launcher putExtra(String key, double value) {
        mIntent.putExtra(key, value);
        return this;
    }

    public Launcher putExtra(String key, Parcelable value) {
        mIntent.putExtra(key, value);
        return this;
    }

    public Launcher putExtra(String key, Serializable value) {
        mIntent.putExtra(key, value);
        return this;
    }

    public Launcher putExtra(String key, ArrayList<? extends Parcelable> value) {
        mIntent.putParcelableArrayListExtra(key, value);
        return this;
    }

    public void execute() {
        if (mFragment != null) {
            mFragment.startActivity(mIntent);
        } else {
            if (!(mContext instanceof Activity)) {
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(mIntent);
        }
    }

    // from an activity or fragment; from another context it starts without a result
    public void executeForResult(int requestCode) {
        if (mFragment != null) {
            mFragment.startActivityForResult(mIntent, requestCode);
        } else if (mContext instanceof Activity) {
            ((Activity) mContext).startActivityForResult(mIntent, requestCode);
        } else {
            execute();
        }
    }
}
