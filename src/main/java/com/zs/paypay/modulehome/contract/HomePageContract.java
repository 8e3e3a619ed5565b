/*
 * Adds nothing to UniContract, so it carries only the update-strategy pair.
 */
package com.zs.paypay.modulehome.contract;

public class HomePageContract {

    public interface View extends UniContract.View{
   
    }

    public interface Service extends UniContract.Service{
     
    }
}
