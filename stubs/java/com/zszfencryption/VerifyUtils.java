package com.zszfencryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.Signature;

/**
 * Stand-in for the private crypto SDK's VerifyUtils (com.zszfencryption, no registry serves it).
 * Called members only: RSA signatures over the UTF-8 text (SHA256withRSA, Base64).
 */
public class VerifyUtils {

    /** Reads an RSA public key (X.509, Base64). */
    public static PublicKey getPublicKey(String key) throws Exception {
        return KjtCryptUtils.publicKey(key);
    }

    /** True when sign is publicKey's owner's signature of content. A sign that is not Base64 throws. */
    public static boolean verify(String content, PublicKey publicKey, String sign) throws Exception {
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(publicKey);
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        return signature.verify(Base64.decode(sign, Base64.NO_WRAP));
    }
}
