// Stand-in for the older bus app's Location (com.torvivo.busapp.framework.cordova.location, not in the
// tree): the position handed to the web page as JSON: coordinates, area code, address, POI, province,
// city and district names.
package com.torvivo.busapp.framework.cordova.location;

public class Location {
    private double latitude;
    private double longitude;
    private String aCode;
    private String address;
    private String poi;
    private String pName;
    private String cName;
    private String aName;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getaCode() {
        return aCode;
    }

    public void setaCode(String aCode) {
        this.aCode = aCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public String getaName() {
        return aName;
    }

    public void setaName(String aName) {
        this.aName = aName;
    }
}
