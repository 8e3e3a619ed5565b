/*
 * Pairs an id with a display text, so one entry can be both shown by the picker wheel and handed
 * back as a SelectDataService. getPickerViewText and getName return the same source text.
 */
package com.zs.paypay.moduleaccount.setting.picker;

import com.contrarywind.interfaces.IPickerViewData;

public class KnowWhere implements SelectDataService, IPickerViewData {

    public KnowWhere(){

    }

    String id, source;
    public KnowWhere(String area_id, String area_name) {
        id = area_id;
        source = area_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String getPickerViewText() {
        return source;
    }

    @Override
    public String getName() {
        return source;
    }

    @Override
    public String getId() {
        return id;
    }
}
