package com.zszfencryption.jni;

/**
 * Stand-in for the private crypto SDK's JNI bridge (com.zszfencryption.jni, a native library no
 * registry serves). Called members only.
 */
public class JniManager {

    /**
     * RSA public key (X.509, Base64) that seals the parameters handed to the released Tleva uni
     * app. Made for this project; only that app would hold the private half.
     */
    private static final String TLEVA_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtvwy5dwVJUloKpfehxPvjGDdl1XMIdVG"
            + "83+EGuztjOOStTO9th5FoGnKcoKMpbHMuow1xqIioW9fxg+ynXB/5Lmzfj9TjK+XBXtzYb0iWy9E"
            + "nTMBt1nN/yz2RtBqdkUdB9s6gYPqgFA1J/70pIySQwqA63e6z5zk5heQtB/ViPSqEztWozyYPfvF"
            + "Egj8EqYl0PGmCdchdHRvvMRhavpTVvWclFiPN45k4/8FyNbKq2hWMzjBJTFD8Zf8Lmp2cjk5+tVE"
            + "q23zCs+ZpKcjNz7X0DpyhI8ujUXEIgXdT1l4z+R5CaGMgmgnaA64QCzecx5sv0NBxUHCa0leWuJQ"
            + "AR7RUwIDAQAB";

    public static String publishTlevaKeyFromJNI() {
        return TLEVA_PUBLIC_KEY;
    }
}
