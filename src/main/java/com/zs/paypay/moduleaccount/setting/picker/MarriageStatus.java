package com.zs.paypay.moduleaccount.setting.picker;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A marital status choice of the profile form: its code (1 married, 2 unmarried, 3 divorced) is what the server keeps.
 */
public class MarriageStatus implements SelectDataService, IPickerViewData {

    private final int code;
    private final String name;

    public MarriageStatus(int code, String name) {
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
