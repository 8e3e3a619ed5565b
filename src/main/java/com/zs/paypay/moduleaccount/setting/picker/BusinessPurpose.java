package com.zs.paypay.moduleaccount.setting.picker;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One entry of a query_dictionary_data list (business purposes, relationships, registration
 * sources, certificate benefits): its id and the name shown.
 */
public class BusinessPurpose implements SelectDataService, IPickerViewData {

    private String id;
    private String name;

    @Override
    public String getId() {
        return id;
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
