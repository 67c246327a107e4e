/*
 * Stores a longitude/latitude pair as public doubles, with value equality and hashing. It can be
 * passed through an Android Parcel because the two doubles are written and read back in the same
 * order.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class GeoCoordinate implements Parcelable {

    public double lng = 0.0; // 经度
    public double lat = 0.0; // 纬度

    public GeoCoordinate() {
        this(0, 0);
    }

    public GeoCoordinate(double lng, double lat) {
        this.lng = lng;
        this.lat = lat;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GeoCoordinate that = (GeoCoordinate) o;
        // Double.compare treats NaN as equal to itself and treats 0.0 as different from -0.0,
        // which == would not do.
        if (Double.compare(that.lng, lng) != 0) {
            return false;
        }
        return Double.compare(that.lat, lat) == 0;
    }

    @Override
    public String toString() {
        return "GeoCoordinate{" +
                "lng=" + lng +
                ", lat=" + lat +
                '}';
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes both doubles, and Double's hash follows the same bit-level equality
        // as Double.compare, so equal points always hash alike.
        return Objects.hash(lng, lat);
    }

    public double getLng() {
        return this.lng;
    }

    public double getLat() {
        return this.lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }


    /**
     * 计算两个点之间的距离
     * 注：该函数为native调用
     *
     * @param point -- 查询的点
     * @return double -- 两个点之间的距离
     */
    public native double distanceTo(GeoCoordinate point);


    /**
     * 将对象转化为墨卡托坐标
     * 注：该函数为native方法调用
     */
    public native MercatorPos toMercatorPos();

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only two doubles and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(lng);
        parcel.writeDouble(lat);
    }

    public static final Creator<GeoCoordinate> CREATOR = new Creator<GeoCoordinate>() {
        public GeoCoordinate createFromParcel(Parcel in) {
            return new GeoCoordinate(in);
        }

        public GeoCoordinate[] newArray(int size) {
            return new GeoCoordinate[size];
        }
    };

    /**
     * Reads lng and then lat, the same order that writeToParcel writes them. Changing the order on
     * either side would swap the two coordinates.
     */
    public GeoCoordinate(Parcel in) {
        lng = in.readDouble();
        lat = in.readDouble();
    }
}
