// Stand-in for the private crypto SDK com.zszfencryption, which no registry serves (README, "Stand-ins").
package com.zszfencryption;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the private crypto SDK's KjtCryptUtils (com.zszfencryption, a native library no
 * registry serves). Called members only.
 *
 * A request is sealed for the holder of a private key: a fresh AES-256 key encrypts the text
 * (AES/GCM), the receiver's RSA public key wraps the AES key (RSA/ECB/PKCS1Padding). The result is
 * JSON text: {"ver": module version, "appId": when given, "key": wrapped key, "data": iv and
 * cipher text}, all binary parts in Base64. The keys were made for this project: SERVER_PUBLIC_KEY
 * belongs to the backend stand-in (stubs/backend/data/keys.properties holds its private half), it
 * seals requests and checks the server's signatures; APP_PRIVATE_KEY opens what is sealed for the
 * app.
 */
public class KjtCryptUtils {

    private static final String SERVER_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAi5IjRfSzRmDaGcHCUZyVB75rGxXkeG9d"
            + "PiOWoF2GB9SeYRlepLL2fLPKC86nw/MUSWFJeyJbR+nYUb1yeN1hwepvcSEgtQEM34fVNl9NFvjt"
            + "shQrGH+gu3RGSKaAWwm3Hi81BnVoOB27f2ua7FbjEmSvi2jDeza4MfXdT47IbNfDKn/BRiNCUeXV"
            + "gLK9xFVwNFm4RmIyi7AE0HhF2Hw6yjPo8rwmyUkwH0P8Hp84A1726VnqdQfQe8+/0sbzDj13oKC1"
            + "3NQcisqfLJR5rOMcRjiVeT4Wedab0KPB+5w69TdmJhzYElllKlfR+WMIk15stt6OlyMCDP300TKF"
            + "VB8cFwIDAQAB";

    private static final String APP_PRIVATE_KEY = "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQC0pk3J9L3mhqkqs72BF/PYZ1YP"
            + "kSZQJAi5NWUbs2oEcQJxuFIqTPcXj/ajfMbey5wLQXSQSezIgjtzYgnoU4s51J5ff5C0+mZdpwXv"
            + "Mq10zQ7kgxVdTBifqoxR/tL/vxmG4Hw2LETu7A5HgDsMUgHxf8F/NBEJDGxXg8S+4VI2Ycsel1uW"
            + "0yDD9/g/8CGGQeMzKFQgkyws+EEKzH9R5wI9+7sImeayTPISJAvqDNu91PjNi6e7evKk2HkHVbh+"
            + "FjbWSXRRk0ZW8zL9i9lFi428wP66+Q2FNX46Xl6yrjIfeDIIefBMuV6mTAQudj7TgIq217wDwgmk"
            + "b7ARUKQeLJnxAgMBAAECggEANatk1/fAxXDDaH7e8a/6j5Pf0x8l+VBDUTcGU20BtdEXT07aBlw4"
            + "WsU4Gsky0jU+pm9rYIS99rIOVJDPbbkIV4WOCcQ96y6rY+5/yllNhDJ51rUFD2NQu3rxVlj1Oer9"
            + "+/7MmFGdpzf1ZBO6N0ZT8nootBB1cTFCLNvmg2kwwhva81b2HnXMtY7ZjwAgIIf7E31ulN6Tdd42"
            + "syB4Oy3jSVwMU5kk6HoHq9lgKHSztx2HyNWQoiAOuB0s62wE4/GG5MXQemjkORzG7vMZvI3LWSR7"
            + "O96vsWZs9tYjUAoAQLFSg5HiGbznsAnscug2DnI9AvfgQMzaJk19iig14NgzUwKBgQDXAPfHitUi"
            + "JT5w08Sb/n7BGvKrQOI+NK0zg2jvdLeN53Cjw6zhystq/kpsDLkBVvCEe/Jkjjplxn2Q8wofJLTK"
            + "OhSntzlNMm8lf7ZTvyAXbwIC2DswB1Cr8wwn7M/CfAaSDY8IvzRkdajvU5bT/dFAKIODXDLK3QA7"
            + "/vvJjmZiewKBgQDXGGXsqNLfii/GXUwODTAM8+u2vbbhnjTqyYB7qqR8cMuxDdRC3qUca/l+z/2b"
            + "H16/Ah7T6JO/NCySfY9NEHtmhMe51MHLn7anDT8ZLRkIC2qHXNeuP+EYf8cZO8Am9bXjGkOWDy+W"
            + "hYa4n5DuJIX+Xdp67Nk//JQAJ/NBRhkPgwKBgQCZHHBX4u97HIjF8pkt+eOsgxNTj6ZOZFb/u1Js"
            + "THM3FB1sEjo4paGNNUAsiDbr1Ez+HAJ3R64gsmTTZ7DKkupIpWn2Mg4VgpgSXUurgg1Jgt0sx24G"
            + "+v6hJTl/6S3fM1G+ivdUZE3cSMogfSeJGlT82p0lW/Az9YRoNWJ7m/QfpwKBgEsEhl/QzaMLJfhw"
            + "B5uK++w4kkgsyIDN1bThTD9VV4LTMCdzJEmiL0HHYr/YuKGGglvp2Gid4BG6l6ULx5PgILmzq5jj"
            + "XCexb1m54/za3rUQjjnhppNuUgpiXkUtsqmj3qjzOwk2CKndrgvsEvcLo/QANbfTrT2E0PVw+YUV"
            + "dp4TAoGANgyF/aXsP+oK49tdPfSFPIQsEWr7Mh5G067ervNuYs0u6uqZq036eGoBGiuG1WBtt7sb"
            + "6EIN6Q2pGMiRIX2NpjRkroFILa6UN/QVl3bZWXsZvmzN4pBbJOrSDMnal1H6fQpl8uMqRumXha+c"
            + "1Q0JYM7rVArxHLvNOq5zWXb+y1Y=";

    private static final int GCM_IV_LENGTH = 12;
    private static final int GCM_TAG_BITS = 128;

    private static String sVersion;
    private static String sAppId;

    /** Sets the security module version written into every sealed request. */
    public static void init(String ver) {
        sVersion = ver;
    }

    public static void init(String appId, String ver) {
        sAppId = appId;
        sVersion = ver;
    }

    /** The server's public key (X.509, Base64). */
    public static String getRsaPublickey() {
        return SERVER_PUBLIC_KEY;
    }

    /** The app's private key (PKCS#8, Base64). */
    public static String getPrivateKey() {
        return APP_PRIVATE_KEY;
    }

    /** Seals the text for the server. */
    public static String encryptRequest(String content) {
        return encryptRequest(content, SERVER_PUBLIC_KEY);
    }

    /** Seals the text for the holder of the private half of publicKey (X.509, Base64). */
    public static String encryptRequest(String content, String publicKey) {
        try {
            SecureRandom random = new SecureRandom();
            byte[] aesKey = new byte[32];
            random.nextBytes(aesKey);
            byte[] iv = new byte[GCM_IV_LENGTH];
            random.nextBytes(iv);

            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new GCMParameterSpec(GCM_TAG_BITS, iv));
            byte[] sealed = aes.doFinal(content.getBytes(StandardCharsets.UTF_8));
            byte[] data = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, data, 0, iv.length);
            System.arraycopy(sealed, 0, data, iv.length, sealed.length);

            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, publicKey(publicKey));
            byte[] wrappedKey = rsa.doFinal(aesKey);

            JSONObject json = new JSONObject();
            json.put("ver", sVersion);
            if (sAppId != null) {
                json.put("appId", sAppId);
            }
            json.put("key", Base64.encodeToString(wrappedKey, Base64.NO_WRAP));
            json.put("data", Base64.encodeToString(data, Base64.NO_WRAP));
            return json.toString();
        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    /** Opens text sealed by encryptRequest with the private key (PKCS#8, Base64) of its receiver. */
    public static String decryptRequest(String content, String privateKey) {
        try {
            JSONObject json = new JSONObject(content);
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, privateKey(privateKey));
            byte[] aesKey = rsa.doFinal(Base64.decode(json.getString("key"), Base64.NO_WRAP));

            byte[] data = Base64.decode(json.getString("data"), Base64.NO_WRAP);
            Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"),
                    new GCMParameterSpec(GCM_TAG_BITS, data, 0, GCM_IV_LENGTH));
            byte[] plain = aes.doFinal(data, GCM_IV_LENGTH, data.length - GCM_IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("decrypt failed", e);
        }
    }

    static PublicKey publicKey(String base64) throws Exception {
        byte[] encoded = Base64.decode(base64, Base64.NO_WRAP);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    private static PrivateKey privateKey(String base64) throws Exception {
        byte[] encoded = Base64.decode(base64, Base64.NO_WRAP);
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(encoded));
    }
}
