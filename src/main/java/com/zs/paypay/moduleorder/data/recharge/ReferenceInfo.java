package com.zs.paypay.moduleorder.data.recharge;

/**
 * query_reference_info 充值参考号信息
 */
public class ReferenceInfo {

    private boolean created;    //是否已生成固定参考号
    private String referenceId;
    private String entityId;

    public boolean isCreated() {
        return created;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getEntityId() {
        return entityId;
    }
}
