/*
 * Holds string constants, implicitly public static final, that implementing classes such as
 * HomePageData can reference unqualified.
 */
package com.zs.paypay.modulehome.bean;

public interface HomePageTagService {
    String transfer = "transfer";
    String topup = "topup";
    String more = "more";
    String bill = "bill";
    String miniProgram = "miniProgram";
    String h5 = "h5";
    String withdrawal = "withdrawal";
    String type_reward = "reward";
}
