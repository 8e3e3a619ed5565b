package com.zs.paypay.moduleproduct.merchant.data;

/**
 * A store of the merchant (merchant_my_store): its name and id, its review status ("Inactive",
 * "Reject" with a reason) and edit status ("Update").
 */
public class BusinessShopDetail {
    private String name;
    private Integer storeId;
    private String status;
    private String editStatus;
    private String rejectReason;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEditStatus() {
        return editStatus;
    }

    public void setEditStatus(String editStatus) {
        this.editStatus = editStatus;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }
}
