package com.zs.paypay.moduleaccount.login.account_type.face_liveness.data;

/**
 * What cert_ocr_id_back reads from the back of the ID card. Gender and the area ids come as text.
 */
public class Cert_ocr_id_back_result {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private String birthday;
        private String gender;
        private String address;
        private String addressProvinceName;
        private String addressProvinceId;
        private String addressCityName;
        private String addressCityId;

        public String getBirthday() {
            return birthday;
        }

        public String getGender() {
            return gender;
        }

        public String getAddress() {
            return address;
        }

        public String getAddressProvinceName() {
            return addressProvinceName;
        }

        public String getAddressProvinceId() {
            return addressProvinceId;
        }

        public String getAddressCityName() {
            return addressCityName;
        }

        public String getAddressCityId() {
            return addressCityId;
        }
    }
}
