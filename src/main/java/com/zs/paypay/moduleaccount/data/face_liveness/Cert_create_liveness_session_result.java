/*
 * Holds the reply to a liveness-session creation request: a biz tag, an id, a result string, a
 * nested DataDTO with the session parameters, and an authOrderId. Only authOrderId has a setter.
 * The other outer fields and every DataDTO field have getters only, so they stay null unless
 * filled without accessors.
 */
package com.zs.paypay.moduleaccount.data.face_liveness;

public class Cert_create_liveness_session_result {

    private String biz;
    private DataDTO data;
    private String id;
    private String result;

    public String getBiz() {
        return biz;
    }

    public DataDTO getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public String getResult() {
        return result;
    }

    private String authOrderId;

    public String getAuthOrderId() {
        return authOrderId;
    }

    public void setAuthOrderId(String authOrderId) {
        this.authOrderId = authOrderId;
    }

    @Override
    public String toString() {
        // Builds a one-line dump that includes data through DataDTO.toString and also authOrderId;
        // a null data prints as "null".
        return "Cert_create_liveness_session_result{" +
                "biz='" + biz + '\'' +
                ", data=" + data +
                ", id='" + id + '\'' +
                ", result='" + result + '\'' +
                ", authOrderId='" + authOrderId + '\'' +
                '}';
    }

    /**
     * Session parameters, all strings with getters only; its toString lists all seven fields.
     */
    public static class DataDTO {

        private String appId;
        private String nonce;
        private String orderNo;
        private String sign;
        private String userId;
        private String version;
        private String faceId;

        public String getAppId() {
            return appId;
        }

        public String getNonce() {
            return nonce;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getSign() {
            return sign;
        }

        public String getUserId() {
            return userId;
        }

        public String getVersion() {
            return version;
        }

        public String getFaceId() {
            return faceId;
        }

        @Override
        public String toString() {
            return "DataDTO{" +
                    "appId='" + appId + '\'' +
                    ", nonce='" + nonce + '\'' +
                    ", orderNo='" + orderNo + '\'' +
                    ", sign='" + sign + '\'' +
                    ", userId='" + userId + '\'' +
                    ", version='" + version + '\'' +
                    ", faceId='" + faceId + '\'' +
                    '}';
        }
    }
}
