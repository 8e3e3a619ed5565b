/*
 * Groups shared string keys under the nested Key interface.
 */
package com.zs.zszf.uniapp.data;

public class PargramsConstant {


  public interface Key {

    public final static String key_financialTargetId = "financialTargetId";

  }
}
