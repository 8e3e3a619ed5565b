package com.zs.paypay.moduleaccount.login.account_type.face_liveness.data;

/**
 * What cert_ocr_id_front reads from the portrait side of the ID card.
 */
public class Cert_ocr_id_front_result {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String nif;
        private String firstName;
        private String lastName;

        public String getNif() {
            return nif;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }
    }
}
