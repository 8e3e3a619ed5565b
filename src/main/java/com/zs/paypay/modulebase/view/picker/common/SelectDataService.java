package com.zs.paypay.modulebase.view.picker.common;

/**
 * Item contract for SingleSelectPicker: a display name and an id.
 */
public interface SelectDataService {
    String getName();

    String getId();
}
