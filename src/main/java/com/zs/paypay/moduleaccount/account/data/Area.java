package com.zs.paypay.moduleaccount.account.data;

import com.contrarywind.interfaces.IPickerViewData;
import com.zs.paypay.moduleaccount.setting.picker.SelectDataService;

/**
 * A province or city as query_area_list returns it. The pickers show the name and the forms send
 * the id.
 */
public class Area implements SelectDataService, IPickerViewData {

    private long areaId;
    private String areaName;

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String getName() {
        return areaName;
    }

    @Override
    public String getId() {
        return String.valueOf(areaId);
    }

    @Override
    public String getPickerViewText() {
        return areaName;
    }
}
