// Stand-in for Android-PickerView's (contrarywind) IPickerViewData: an option item that gives the
// text a picker wheel shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
