/*
 * Adapts a BusinessShopDetail for picker and selection widgets. It exposes the name as both the
 * display and picker text, and the store id converted to a string as the id.
 */
package com.zs.paypay.moduleproduct.merchant.data;

import com.contrarywind.interfaces.IPickerViewData;
import com.zs.paypay.modulebase.view.picker.common.SelectDataService;

public class BusinessShop extends BusinessShopDetail implements SelectDataService, IPickerViewData {
    @Override
    public String getName() {
        return super.getName();
    }

    @Override
    public String getId() {
        return String.valueOf(getStoreId());
    }

    @Override
    public String getPickerViewText() {
        return getName();
    }
}
