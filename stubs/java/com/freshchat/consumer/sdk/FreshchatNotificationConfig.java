// Stand-in for the Freshchat SDK (not served by any registry): how chat notifications would look. No chat message
// ever arrives here, so nothing is posted with it.
package com.freshchat.consumer.sdk;

public class FreshchatNotificationConfig {
    boolean soundEnabled;
    int smallIcon;
    int largeIcon;
    String activityOnFinish;
    int priority;

    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
        return this;
    }

    public FreshchatNotificationConfig setSmallIcon(int resId) {
        smallIcon = resId;
        return this;
    }

    public FreshchatNotificationConfig setLargeIcon(int resId) {
        largeIcon = resId;
        return this;
    }

    public FreshchatNotificationConfig launchActivityOnFinish(String activityClassName) {
        activityOnFinish = activityClassName;
        return this;
    }

    public FreshchatNotificationConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
