/*
 * Adds a float height z to GeoCoordinate and carries it through equality, text output and the
 * parcel format.
 */
package com.tencent.pangu.mapbase.common;

import android.os.Parcel;

/**
 * 三维经纬度坐标
 */
public class GeoCoordinateZ extends GeoCoordinate {
    private float z = 0.0f;

    public GeoCoordinateZ() {
        this(0, 0, 0.0f);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GeoCoordinateZ that = (GeoCoordinateZ) o;
        if (Double.compare(that.lng, lng) != 0) {
            return false;
        }
        if (Double.compare(that.lat, lat) != 0) {
            return false;
        }
        // z is compared here as well, but the inherited hashCode is kept. Points that differ only
        // in z therefore share a hash while still being unequal.
        return Float.compare(that.z, z) == 0;
    }

    @Override
    public String toString() {
        return "GeoCoordinate{lng=" + lng + ",lat=" + lat + ",z=" + z + "}";
    }

    public float getZ() {
        return this.z;
    }

    public void setZ(float z) {
        this.z = z;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(lng);
        parcel.writeDouble(lat);
        // z is written after the two doubles, and the Parcel constructor below must read the three
        // values in exactly this order.
        parcel.writeFloat(z);
    }

    /**
     * This CREATOR hides the parent's one, so unparcelling through it gives a GeoCoordinateZ with
     * its z restored.
     */
    public static final Creator<GeoCoordinateZ> CREATOR = new Creator<GeoCoordinateZ>() {
        public GeoCoordinateZ createFromParcel(Parcel in) {
            return new GeoCoordinateZ(in);
        }

        public GeoCoordinateZ[] newArray(int size) {
            return new GeoCoordinateZ[size];
        }
    };

    public GeoCoordinateZ(double lng, double lat, float z) {
        super(lng, lat);
        this.z = z;
    }

    /**
     * The implicit super() call first sets both coordinates to 0 through the parent's no-argument
     * constructor. They are then overwritten from the parcel.
     */
    public GeoCoordinateZ(Parcel in) {
        this.lng = in.readDouble();
        this.lat = in.readDouble();
        this.z = in.readFloat();
    }
}
