/*
 * Read-only access to a keyboard result's serial number and sequence list.
 */
package com.zs.paypay.modulecashier.bank.data;

import java.util.List;

public interface NumberKeyboardResultService {
    String getSerialNumber();
    List<String>getKeyboardSequenceList();
}
