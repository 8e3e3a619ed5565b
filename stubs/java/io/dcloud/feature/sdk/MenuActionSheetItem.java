// Stand-in for the DCloud uni-MP SDK (not served by any registry): one item of the capsule's top-right menu.
package io.dcloud.feature.sdk;

public class MenuActionSheetItem {
    public final String title;
    /** Reported to IMenuButtonClickCallBack as the reason when the item is chosen. */
    public final String id;

    public MenuActionSheetItem(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
