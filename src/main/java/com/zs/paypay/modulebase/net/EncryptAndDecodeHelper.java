package com.zs.paypay.modulebase.net;

import com.zszfencryption.KjtCryptUtils;
import com.zszfencryption.VerifyUtils;
import com.zszfencryption.jni.JniManager;

import java.security.PublicKey;

/**
 * @Description 加密、解密
 */
public class EncryptAndDecodeHelper {
    /**
     * 安全模块更新,版本号更新,
     *
     * @param netVersion 安全模块提供的要更新到的新版本号
     */
    public static void updateWebNetVersion(String netVersion) {
        KjtCryptUtils.init(netVersion);
    }
    /**
     * 安全模块更新,版本号更新,
     *
     * @param netVersion 安全模块提供的要更新到的新版本号
     */
    public static void updateWebNetVersion(String appID, String netVersion) {
        // Same as the one-argument form, but also passes appID to init.
        KjtCryptUtils.init(appID, netVersion);
    }

    /**
     * 公钥获取
     *
     * @return 公钥
     */
    public static String getRsaPublishKey() {
        return KjtCryptUtils.getRsaPublickey();
    }

    /**
     * @param json 待加密的参数串 (String)
     * @return 加密后串 (String)
     */
    public static String encryptRequest(String json) {
        return KjtCryptUtils.encryptRequest(json);
    }

    public static String encryptTLevaReleaseRequest(String json) {
        // Same as encryptRequest, except the key comes from JniManager instead of the default.
        return KjtCryptUtils.encryptRequest(json, JniManager.publishTlevaKeyFromJNI());
    }

    /**
     * 解密
     *
     * @param content 密文
     * @param sKey 秘钥
     * @return 明文
     */
    public static String decryptRequest(String content, String sKey) {
        return KjtCryptUtils.decryptRequest(content, sKey);
    }
    /**
     * 解密
     *
     * @param content 密文
     * @return 明文
     */
    public static String decryptRequest(String content) {
        // Uses the private key that KjtCryptUtils holds.
        return KjtCryptUtils.decryptRequest(content, KjtCryptUtils.getPrivateKey());
    }

    /**
     * 校验签名
     *
     * @param content 明文
     * @param sign 签名串
     * @return 签名是否有效
     * @throws Exception
     */
    public static boolean verify(String content, String sign) throws Exception {
        // The public key is fetched and parsed again on every call. Failures here or in verify are
        // thrown, not returned as false.
        PublicKey publicKey = VerifyUtils.getPublicKey(KjtCryptUtils.getRsaPublickey());
        return VerifyUtils.verify(content, publicKey, sign);
    }
}
