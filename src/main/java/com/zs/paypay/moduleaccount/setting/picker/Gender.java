package com.zs.paypay.moduleaccount.setting.picker;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A gender choice of the profile form: its code (1 male, 2 female) is what the server keeps.
 */
public class Gender implements SelectDataService, IPickerViewData {

    private final int code;
    private final String name;

    public Gender(int code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String getId() {
        return String.valueOf(code);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
