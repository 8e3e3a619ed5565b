package com.zs.paypay.modulebase.flutter;

/**
 * @Description 路由表 统一管理
 */
public interface RouterPage {

    /**
     * String values are the route names; changing one renames that route.
     */
    String transferPage = "transferPage"; // 转账

    String about = "about"; // 关于


}
