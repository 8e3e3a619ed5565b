// Stand-in for the app's server, which can't be had here (stubs/backend; README, "Stand-ins").
package com.zs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Properties;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server's side of the crypto SDK stand-in (stubs/java/com/zszfencryption): opens requests the
 * app sealed with the server's public key, and signs replies (SHA256withRSA) with the private key
 * the app checks them against. The key lives in data/keys.properties.
 */
public class ServerCrypto {

    private static final int GCM_IV_LENGTH = 12;
    private static final int GCM_TAG_BITS = 128;

    private final PrivateKey privateKey;
    private PrivateKey signingKey;

    public ServerCrypto(Path keysFile) throws IOException {
        Properties keys = new Properties();
        try (Reader reader = Files.newBufferedReader(keysFile, StandardCharsets.UTF_8)) {
            keys.load(reader);
        }
        privateKey = readPrivateKey(keys.getProperty("server.private"));
        signingKey = privateKey;
    }

    /** Signs with another key from now on: the replies no longer match the key the app trusts. */
    public void setSigningKey(PrivateKey signingKey) {
        this.signingKey = signingKey;
    }

    /** Opens a sealed body: {"ver", "key": RSA-wrapped AES key, "data": iv + AES/GCM cipher text}. */
    public String open(String sealed) throws ApiException {
        try {
            JsonObject json = JsonParser.parseString(sealed).getAsJsonObject();
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] aesKey = rsa.doFinal(Base64.getDecoder().decode(json.get("key").getAsString()));
            byte[] data = Base64.getDecoder().decode(json.get("data").getAsString());
            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"),
                    new GCMParameterSpec(GCM_TAG_BITS, data, 0, GCM_IV_LENGTH));
            return new String(aes.doFinal(data, GCM_IV_LENGTH, data.length - GCM_IV_LENGTH), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiException(ApiException.BAD_REQUEST, "The request cannot be opened");
        }
    }

    public String sign(String content) {
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(signingKey);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static PrivateKey readPrivateKey(String base64) throws IOException {
        try {
            byte[] encoded = Base64.getDecoder().decode(base64.trim());
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(encoded));
        } catch (Exception e) {
            throw new IOException("bad server.private in keys file", e);
        }
    }
}
