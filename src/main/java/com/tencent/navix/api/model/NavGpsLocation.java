/*
 * Holds one location fix for navigation. It is built either field by field through the setters or
 * in one step by from(), which copies a TencentLocation's position, speed, accuracy, bearing,
 * device direction, altitude, time, provider strings and motion reading into a new instance.
 * from() turns the two provider strings into LocationProvider constants through NavEnum.asEnum.
 * isFromGps reads the provider that from() or setProvider stored, and isEquals compares only
 * position, heading, altitude, accuracy and speed.
 */
package com.tencent.navix.api.model;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentMotion;

public class NavGpsLocation {

    /**
     * Each status carries the integer passed to its constructor, and asValue returns it; for
     * example GPS_STATUS_DENIED gives 2 and GPS_STATUS_UNKNOWN gives -1.
     */
    public enum GPSStatus implements NavEnum<Integer> {
        GPS_STATUS_UNKNOWN(-1),
        GPS_STATUS_DISABLED(0),
        GPS_STATUS_ENABLED(1),
        GPS_STATUS_DENIED(2),
        GPS_STATUS_AVAILABLE(3),
        GPS_STATUS_UNAVAILABLE(4);

        private final int value;

        GPSStatus(int code) {
            this.value = code;
        }

        @Override
        public Integer asValue() {
            return value;
        }
    }

    /**
     * Returns null for a null input. Otherwise the whole copy runs inside one try block, so if any
     * getter throws, the stack trace is printed and the partly filled object is still returned,
     * with every field after the failing getter left at its initial value. rssi, gpsQuality,
     * deltaAngle, deltaSpeed and isMockGps are never set here and always keep their initial
     * values.
     */
    public static NavGpsLocation from(TencentLocation tencentLocation) {
        if (tencentLocation == null) {
            return null;
        }
        NavGpsLocation gpsLocation = new NavGpsLocation();
        try {
            gpsLocation.latitude = tencentLocation.getLatitude();
            gpsLocation.longitude = tencentLocation.getLongitude();
            gpsLocation.velocity = tencentLocation.getSpeed();
            gpsLocation.accuracy = tencentLocation.getAccuracy();
            gpsLocation.direction = tencentLocation.getBearing();
            // A NaN device direction is stored as -1, the same value the field starts with, so -1
            // marks a missing reading; any other value, such as 45.5, is narrowed to the float
            // 45.5f.
            double tempPhoneDir = tencentLocation.getDirection();
            if (Double.isNaN(tempPhoneDir)) {
                gpsLocation.phoneDirection = -1F;
            } else {
                gpsLocation.phoneDirection = (float) tempPhoneDir;
            }
            gpsLocation.altitude = tencentLocation.getAltitude();
            gpsLocation.time = tencentLocation.getTime();
            gpsLocation.setProvider(NavEnum.asEnum(LocationProvider.values(), tencentLocation.getProvider()));
            gpsLocation.fusionProvider = NavEnum.asEnum(LocationProvider.values(), tencentLocation.getFusionProvider());
            // When getMotion returns null, motion and mainConfidence stay at 0.
            TencentMotion motion = tencentLocation.getMotion();
            if (motion != null) {
                gpsLocation.motion = motion.getMainType();
                gpsLocation.mainConfidence = motion.getMainConfidence();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gpsLocation;
    }

    /**
     * Uses exact == on the six compared fields, so time, providers, phone direction and the
     * remaining fields may differ while the result is still true. A NaN in any compared field
     * makes the result false, even when both objects hold it.
     */
    public boolean isEquals(NavGpsLocation gpsLocation) {
        if (gpsLocation == null) {
            return false;
        }
        return this.latitude == gpsLocation.latitude
                && this.longitude == gpsLocation.longitude
                && this.direction == gpsLocation.direction
                && this.altitude == gpsLocation.altitude
                && this.accuracy == gpsLocation.accuracy
                && this.velocity == gpsLocation.velocity;
    }
    /**
     * asValue returns the lowercase string given to each constant, such as "gps_dr" for GPS_DR;
     * from() hands the provider strings of a TencentLocation, together with these constants, to
     * NavEnum.asEnum.
     */
    public enum LocationProvider implements NavEnum<String> {
        GPS("gps"),
        /** 网络定位 */
        NETWORK("network"),
        /** 航位推算 */
        GPS_DR("gps_dr"),
        /** 航位推算 */
        NETWORK_DR("network_dr"),
        /** 差定位置信度 */
        LOW_CONF("low_conf");
        private final String value;
        LocationProvider(String value) {
            this.value = value;
        }
        @Override
        public String asValue() {
            return this.value;
        }
    }

    /**
     * Compares enum identity against GPS. Because the provider starts as GPS, a new instance
     * reports true until setProvider or from() stores another value.
     */
    public boolean isFromGps() {
        return mLocationProvider == LocationProvider.GPS;
    }

    private double latitude = 0;
    private double longitude = 0;
    private float accuracy = 0;
    private float direction = -1f;
    private float velocity = 0;
    private long time = 0;
    private double altitude = 0;
    private LocationProvider mLocationProvider;
    /**
     * The chained assignment sets both mLocationProvider and fusionProvider to GPS when an
     * instance is built, because mLocationProvider has no initializer of its own.
     */
    private LocationProvider fusionProvider = mLocationProvider = LocationProvider.GPS;
    /**
     * Only setGpsRssi changes this starting value of 2; from() never touches it.
     */
    private int rssi = 2;
    /**
     * 手机方向
     */
    private float phoneDirection = -1f;
    /**
     * from() fills motion and mainConfidence from a TencentMotion; the other int fields below
     * change only through their setters.
     */
    private int motion;
    private int gpsQuality;
    private int deltaAngle;
    private int deltaSpeed;
    private double mainConfidence;
    private int isMockGps;

    /**
     * Prints all seventeen fields in declaration order, with the two providers shown by enum name.
     */
    @Override
    public String toString() {
        return "NavGpsLocation{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", accuracy=" + accuracy +
                ", direction=" + direction +
                ", velocity=" + velocity +
                ", time=" + time +
                ", altitude=" + altitude +
                ", mLocationProvider=" + mLocationProvider +
                ", fusionProvider=" + fusionProvider +
                ", rssi=" + rssi +
                ", phoneDirection=" + phoneDirection +
                ", motion=" + motion +
                ", gpsQuality=" + gpsQuality +
                ", deltaAngle=" + deltaAngle +
                ", deltaSpeed=" + deltaSpeed +
                ", mainConfidence=" + mainConfidence +
                ", isMockGps=" + isMockGps +
                '}';
    }

    public float getAccuracy() {
        return accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public int getDeltaAngle() {
        return deltaAngle;
    }

    public int getDeltaSpeed() {
        return deltaSpeed;
    }

    public float getDirection() {
        return direction;
    }

    public LocationProvider getFusionProvider() {
        return fusionProvider;
    }

    public int getGpsQuality() {
        return gpsQuality;
    }

    public int getGpsRssi() {
        return rssi;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getMainConfidence() {
        return mainConfidence;
    }

    public int getMotion() {
        return motion;
    }

    public float getPhoneDirection() {
        return phoneDirection;
    }

    public LocationProvider getProvider() {
        return mLocationProvider;
    }

    public long getTime() {
        return time;
    }

    public float getVelocity() {
        return velocity;
    }

    /**
     * Returns the raw int stored by setIsMockGps, which is 0 unless it was set; no conversion to
     * boolean is made.
     */
    public int isMockGps() {
        return isMockGps;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public void setDeltaAngle(int deltaAngle) {
        this.deltaAngle = deltaAngle;
    }

    public void setDeltaSpeed(int deltaSpeed) {
        this.deltaSpeed = deltaSpeed;
    }

    public void setDirection(float direction) {
        this.direction = direction;
    }

    public void setFusionProvider(LocationProvider fusionProvider) {
        this.fusionProvider = fusionProvider;
    }

    public void setGpsQuality(int gpsQuality) {
        this.gpsQuality = gpsQuality;
    }

    public void setGpsRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setIsMockGps(int isMockGps) {
        this.isMockGps = isMockGps;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMainConfidence(double mainConfidence) {
        this.mainConfidence = mainConfidence;
    }

    public void setMotion(int motion) {
        this.motion = motion;
    }

    public void setPhoneDirection(float phoneDirection) {
        this.phoneDirection = phoneDirection;
    }

    /**
     * Also decides the result of isFromGps, which compares against this field.
     */
    public void setProvider(LocationProvider provider) {
        mLocationProvider = provider;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVelocity(float velocity) {
        this.velocity = velocity;
    }
}
