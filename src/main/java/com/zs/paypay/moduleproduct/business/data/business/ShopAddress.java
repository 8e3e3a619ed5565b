package com.zs.paypay.moduleproduct.business.data.business;

/**
 * Where a store is, handed to the call-car mini program as its extra data.
 */
public class ShopAddress {
    private String addressDetail;
    private String addressPick;
    private double lat;
    private double lon;
    private String name;
    private String des;

    public ShopAddress() {
    }

    public ShopAddress(String addressDetail, String addressPick, double lat, double lon, String name, String des) {
        this.addressDetail = addressDetail;
        this.addressPick = addressPick;
        this.lat = lat;
        this.lon = lon;
        this.name = name;
        this.des = des;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getAddressPick() {
        return addressPick;
    }

    public void setAddressPick(String addressPick) {
        this.addressPick = addressPick;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
