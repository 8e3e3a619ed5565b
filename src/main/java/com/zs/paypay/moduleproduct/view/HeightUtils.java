/*
 * Returns a fixed height chosen by Build.MANUFACTURER, matched without regard to case.
 * Manufacturers matching "vivo" get 1700, and every other manufacturer, listed or not, gets 1600.
 */
package com.zs.paypay.moduleproduct.view;

import android.os.Build;

public class HeightUtils {

    public static int getHeight(){
        //设备类型判断 统一
        String deviceBrand = Build.MANUFACTURER;
        //小米手机
        if("xiaomi".equalsIgnoreCase(deviceBrand)){
            return 1600;
        }
        // 欧珀
        if("oppo".equalsIgnoreCase(deviceBrand)){
            return 1600;
        }
        // VIVO
        if("vivo".equalsIgnoreCase(deviceBrand)){
            return 1700;
        }
        //乐视
        if("Letv".equalsIgnoreCase(deviceBrand)){
            return 1600;
        }
        //荣耀
        if("Honor".equalsIgnoreCase(deviceBrand)){
            return 1600;
        }
        return 1600;
    }
}
