package com.zs.paypay.moduleaccount.data;

import java.util.List;

/**
 * Answer of cancel_account: success, or the matters the member has to settle first.
 */
public class DeleteAccountResult {
    private boolean success;
    private List<String> failReasonList;

    public boolean isSuccess() {
        return success;
    }

    public List<String> getFailReasonList() {
        return failReasonList;
    }
}
