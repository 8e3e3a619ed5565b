/*
 * String constants for the share channels and for the app package behind each one; the dialog
 * switches on Channel values and turns them into Package values.
 */
package com.example.moduleshare.data;

public class SharePlatform {

    /**
     * System has no Package entry, so its intent names no app and the chooser lists every app that
     * can take it.
     */
    public interface Channel {
        public static final String WeChat = "WeChat";
        public static final String Facebook = "Facebook";
        public static final String Twitter = "Twitter";
        public static final String WhatsAPP = "WhatsAPP";
        public static final String Instagram = "Instagram";
        public static final String Skype = "Skype";
        public static final String System = "System";
    }

    /**
     * Package names of the target apps, used to address the share intent to one app.
     */
    public interface Package {
        public static final String WeChat = "com.tencent.mm";
        public static final String Facebook = "com.facebook.katana";
        public static final String twitter = "com.twitter.android";
        public static final String WhatsAPP = "com.whatsapp";
        public static final String instagram = "com.instagram.android";
        public static final String Skype = "com.skype.raider";
    }
}
