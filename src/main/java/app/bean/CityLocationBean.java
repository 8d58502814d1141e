/*
 * Serializable record for one place: an int type and view type, latitude and longitude kept as
 * strings, a city name, a province id, and the id and name of the location in use. Every field
 * starts as 0 or null and is filled only through the setters, with no parsing or checks.
 */
package app.bean;

import java.io.Serializable;

public class CityLocationBean implements Serializable {
    /**
     * 类型
     */
    private int type;

    /**
     * 纬度
     */
    private String mLatitude;
    /**
     * 经度
     */
    private String mLongitude;
    /**
     * 城市名称
     */
    private String cityName;
    /**
     * 省份id
     */
    private int provinceId;
    /**
     * 正在使用的id
     */
    private int locationId;
    /**
     * 正在使用的名称
     */
    private String locationName;
    /**
     * 视图类型
     */
    private int viewType;

    public String getCityName() {
        return cityName;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Accessor names keep the field's m prefix, so callers use getmLatitude and setmLatitude; the
     * latitude comes back as the stored string, not a number.
     */
    public String getmLatitude() {
        return mLatitude;
    }

    /**
     * Same naming as the latitude pair: getmLongitude and setmLongitude, returning the raw string.
     */
    public String getmLongitude() {
        return mLongitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    @Override
    public String toString() {
        // Output starts with the label LocationBean; latitude and longitude print without quotes
        // while the two names are quoted, and unset strings print as null.
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }
}
