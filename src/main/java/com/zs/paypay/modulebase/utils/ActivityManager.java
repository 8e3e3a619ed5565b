package com.zs.paypay.modulebase.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * The app's open activities, in the order they were created (BaseActivity adds and removes
 * itself).
 */
public class ActivityManager {

    private static final Stack<Activity> sActivityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        if (!sActivityStack.contains(activity)) {
            sActivityStack.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        sActivityStack.remove(activity);
    }

    // finishes and removes every open activity of the class
    public static void finishActivity(Class<?> cls) {
        Iterator<Activity> iterator = sActivityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    // finishes and removes every open activity but the one given
    public static void finishAllActivityExcept(Activity keep) {
        Iterator<Activity> iterator = sActivityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity != keep) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    public static Stack<Activity> getActivityStack() {
        return sActivityStack;
    }
}
