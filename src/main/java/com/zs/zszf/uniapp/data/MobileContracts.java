package com.zs.zszf.uniapp.data;

/**
 * A contact picked from the phone book: its number and display name.
 */
public class MobileContracts {
    private String phone;
    private String contractName;

    public MobileContracts(String phone, String contractName) {
        this.phone = phone;
        this.contractName = contractName;
    }

    public String getPhone() {
        return phone;
    }

    public String getContractName() {
        return contractName;
    }
}
