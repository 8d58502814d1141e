/*
 * Serializable record of a place: city and location names, integer province, location and type
 * ids, latitude and longitude held as strings, and a view type. It has only getters, setters and a
 * toString; no field is checked or derived from another.
 */
package app.weather.data;

import java.io.Serializable;

public class CityInfo implements Serializable {
    private String cityName;
    private int locationId;
    private String locationName;

    private int provinceId;
    private int type;
    /**
     * Coordinates are stored as strings exactly as given, so any parsing into numbers is up to
     * callers; both stay null until set.
     */
    private String mLatitude;
    private String mLongitude;

    /**
     * Separate from the location data and 0 by default.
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

    public String getmLatitude() {
        return mLatitude;
    }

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
        refreshLocation(false, 0.28096837F, -1353299262);
    }

    public static void refreshLocation(boolean z, float f, int i) {

    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
        refreshLocation(false, 0.8090037F, -144967504);
    }

    public void setType(int type) {
        this.type = type;
        refreshLocation(false, 0.7482636F, 1191190403);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
        refreshLocation(false, 0.09221923F, 1486936791);
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
        onCoordinateChanged();
    }

    public static void onCoordinateChanged() {

    }

    @Override
    public String toString() {
        // The text starts with the label LocationBean and lists every field; string fields that
        // were never set print as null.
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
