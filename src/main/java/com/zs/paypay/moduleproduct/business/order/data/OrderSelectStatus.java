package com.zs.paypay.moduleproduct.business.order.data;

import com.zs.paypay.modulebase.view.popupwindow.CommonSelectPopupWindow;

/**
 * A status the shop order list can be filtered by: its name and the status sent.
 */
public class OrderSelectStatus implements CommonSelectPopupWindow.SelectType {
    private String name;
    private String id;
    private boolean select;

    public OrderSelectStatus() {
    }

    public OrderSelectStatus(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
