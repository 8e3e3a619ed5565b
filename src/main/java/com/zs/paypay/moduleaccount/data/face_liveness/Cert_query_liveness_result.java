/*
 * Holds the reply to a liveness query: biz, id and result, a nested DataDTO with the liveness
 * rate, result image and similarity, and a settable authOrderId.
 */
package com.zs.paypay.moduleaccount.data.face_liveness;

public class Cert_query_liveness_result {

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
        // Unlike the session result's dump, this text leaves authOrderId out.
        return "Cert_query_liveness_result{" +
                "biz='" + biz + '\'' +
                ", data=" + data +
                ", id='" + id + '\'' +
                ", result='" + result + '\'' +
                '}';
    }

    public static class DataDTO {

        /**
         * Boxed Integer and Double fields, so they can be null; unboxing a null into int or double
         * throws NullPointerException, so check for null before comparing against a threshold.
         */
        private Integer livenessRate;
        private String resultImage;
        private Double similarity;

        public Integer getLivenessRate() {
            return livenessRate;
        }

        public String getResultImage() {
            return resultImage;
        }

        public Double getSimilarity() {
            return similarity;
        }

        @Override
        public String toString() {
            return "DataDTO{" +
                    "livenessRate=" + livenessRate +
                    ", resultImage='" + resultImage + '\'' +
                    ", similarity=" + similarity +
                    '}';
        }
    }


}
