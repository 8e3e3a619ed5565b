/*
 * Marks the product module's package and declares an empty placeholder class.
 */
package com.zs.paypay.moduleproduct;

public class ProductApp  {
}
