/*
 * Carries one location fix as a JCE struct: position, speed, accuracy, heading, phone direction,
 * altitude, time, indoor flag, provider, motion result and confidence, simulation flag and fusion
 * type. writeTo emits each field under a fixed tag from 0 to 12, and readFrom reads the same tags
 * back, all of them optional, so both methods must keep the same tag-to-field mapping. The nested
 * position is a JCLatLon, decoded with the shared static cache_latLng_ as its template. display,
 * displaySimple and equals walk the fields in the same tag order.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 定位信息
 */
public final class JCLocation extends JceStruct implements Cloneable {

    /**
     * Static template shared by all instances, handed to the stream in readFrom to decode the
     * tag-0 position.
     */
    public static JCLatLon cache_latLng_ = new JCLatLon();
    /**
     * May stay null; writeTo then leaves tag 0 out of the stream entirely.
     */
    public JCLatLon latLng_ = null;    // 位置经纬度
    public float speed_ = 0;    // 速度 m/s
    public float accuracy_ = 0;    // 精度 m
    public float course_ = -1;    // 方向，从正北方向开始顺时针, 0～360度, 若位置提供者无法提供 angle, angle请设置-1
    public float phone_dir_ = -1; //手机方向，从正北开始顺时针，0～360度

    /**
     * @brief 海拔, 单位米.无效填0
     */
    public float altitude_ = 0;
    public long timestamp_ = 0;            // unix时间戳 s
    public int indoor_ = 0;            // 是否室内
    public static int cache_provider_ = 0;
    /**
     * Defaults to the value of LocationProviderType.GPS, so a location built with the no-argument
     * constructor reports GPS unless it is set.
     */
    public int provider_ = LocationProviderType.GPS.value();    //定位源类型
    public int motion_ = 0;            // AR识别结果
    public int motion_confidence_ = 0;        // AR识别置信度，0最差，100最可信
    public boolean is_simulated_ = false;    // 是否是模拟定位数据(模拟导航用)
    /**
     * Defaults to the value of LocationFusionType_Unknown; it is serialized under tag 12, the last
     * tag.
     */
    public int fusionType = LocationFusionType.LocationFusionType_Unknown.value();

    public JCLocation() {

    }

    /**
     * Returns the result of super.clone, or null when that throws CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignore) {
        }
        return o;
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.display(latLng_, "latLng_");
        jd.display(speed_, "speed_");
        jd.display(accuracy_, "accuracy_");
        jd.display(course_, "course_");
        jd.display(phone_dir_, "phone_dir_");
        jd.display(altitude_, "altitude_");
        jd.display(timestamp_, "timestamp_");
        jd.display(indoor_, "indoor_");
        jd.display(provider_, "provider_");
        jd.display(motion_, "motion_");
        jd.display(motion_confidence_, "motion_confidence_");
        jd.display(is_simulated_, "is_simulated_");
        jd.display(fusionType, "fusionType");

    }

    /**
     * Every field passes true except fusionType, the last, which passes false; appending a field
     * means switching fusionType to true and giving the new last field false.
     */
    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.displaySimple(latLng_, true);
        jd.displaySimple(speed_, true);
        jd.displaySimple(accuracy_, true);
        jd.displaySimple(course_, true);
        jd.displaySimple(phone_dir_, true);
        jd.displaySimple(altitude_, true);
        jd.displaySimple(timestamp_, true);
        jd.displaySimple(indoor_, true);
        jd.displaySimple(provider_, true);
        jd.displaySimple(motion_, true);
        jd.displaySimple(motion_confidence_, true);
        jd.displaySimple(is_simulated_, true);
        jd.displaySimple(fusionType, false);

    }

    /**
     * o must be null or a JCLocation, since it is cast unchecked; the fields are compared one by
     * one through JceUtil, latLng_ included, so two locations match only when all thirteen fields
     * agree.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        JCLocation t = (JCLocation) o;
        return (JceUtil.equals(latLng_, t.latLng_)) && (JceUtil.equals(speed_, t.speed_))
                && (JceUtil.equals(accuracy_, t.accuracy_)) && (JceUtil.equals(course_, t.course_))
                && (JceUtil.equals(phone_dir_, t.phone_dir_))
                && (JceUtil.equals(altitude_, t.altitude_)) && (JceUtil.equals(timestamp_, t.timestamp_))
                && (JceUtil.equals(indoor_, t.indoor_)) && (JceUtil.equals(provider_, t.provider_))
                && (JceUtil.equals(motion_, t.motion_))
                && (JceUtil.equals(motion_confidence_, t.motion_confidence_))
                && (JceUtil.equals(is_simulated_, t.is_simulated_)) && (JceUtil.equals(fusionType, t.fusionType));

    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    public static int cache_fusionType = 0;

    /**
     * Every read passes false for required, so a stream missing any tag still decodes; for the
     * primitive fields the current value is handed in as the fallback argument. The tags here must
     * stay in step with writeTo.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Decodes the nested struct with cache_latLng_ as the template and casts the result to
        // JCLatLon.
        this.latLng_ = (JCLatLon) _is.read(cache_latLng_, 0, false);

        this.speed_ = (_is.read(speed_, 1, false));

        this.accuracy_ = (_is.read(accuracy_, 2, false));

        this.course_ = (_is.read(course_, 3, false));

        this.phone_dir_ = (_is.read(phone_dir_, 4, false));

        this.altitude_ = (_is.read(altitude_, 5, false));

        this.timestamp_ = (_is.read(timestamp_, 6, false));

        this.indoor_ = (_is.read(indoor_, 7, false));

        this.provider_ = (_is.read(provider_, 8, false));

        this.motion_ = (_is.read(motion_, 9, false));

        this.motion_confidence_ = (_is.read(motion_confidence_, 10, false));

        this.is_simulated_ = (_is.read(is_simulated_, 11, false));

        this.fusionType = (_is.read(fusionType, 12, false));

    }

    /**
     * Writes tags 0 to 12 in order; the primitives are always written, while the position is
     * written only when it is non-null, so a null latLng_ leaves tag 0 out of the stream.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != latLng_) {
            _os.write(latLng_, 0);
        }
        _os.write(speed_, 1);
        _os.write(accuracy_, 2);
        _os.write(course_, 3);
        _os.write(phone_dir_, 4);
        _os.write(altitude_, 5);
        _os.write(timestamp_, 6);
        _os.write(indoor_, 7);
        _os.write(provider_, 8);
        _os.write(motion_, 9);
        _os.write(motion_confidence_, 10);
        _os.write(is_simulated_, 11);
        _os.write(fusionType, 12);
    }


    /**
     * Sets all thirteen fields from the arguments; latLng_ stores the given reference, so the
     * caller and this object share the same JCLatLon.
     */
    public JCLocation(
            JCLatLon latLng_,
            float speed_,
            float accuracy_,
            float course_,
            float phone_dir_,
            float altitude_,
            long timestamp_,
            int indoor_,
            int provider_,
            int motion_,
            int motion_confidence_,
            boolean is_simulated_,
            int fusionType) {
        this.fusionType = LocationFusionType.LocationFusionType_Unknown.value();
        this.latLng_ = latLng_;
        this.speed_ = speed_;
        this.accuracy_ = accuracy_;
        this.course_ = course_;
        this.phone_dir_ = phone_dir_;
        this.altitude_ = altitude_;
        this.timestamp_ = timestamp_;
        this.indoor_ = indoor_;
        this.provider_ = provider_;
        this.motion_ = motion_;
        this.motion_confidence_ = motion_confidence_;
        this.is_simulated_ = is_simulated_;
        this.fusionType = fusionType;
    }


    /**
     * Returns the full Java class name as a string, while className returns the shorter
     * navcore.JCLocation form.
     */
    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCLocation";
    }


    @Override
    public String className() {
        return "navcore.JCLocation";
    }


    /**
     * Returns the stored reference itself, so edits made through it change this location.
     */
    public JCLatLon getLatLng_() {
        return latLng_;
    }

    public void setLatLng_(JCLatLon latLng_) {
        this.latLng_ = latLng_;
    }

    public float getSpeed_() {
        return speed_;
    }

    public void setSpeed_(float speed_) {
        this.speed_ = speed_;
    }

    public float getAccuracy_() {
        return accuracy_;
    }

    public void setAccuracy_(float accuracy_) {
        this.accuracy_ = accuracy_;
    }

    public float getCourse_() {
        return course_;
    }

    public void setCourse_(float course_) {
        this.course_ = course_;
    }

    public float getPhone_dir_() {
        return phone_dir_;
    }

    public void setPhone_dir_(float phone_dir_) {
        this.phone_dir_ = phone_dir_;
    }

    public float getAltitude_() {
        return altitude_;
    }

    public void setAltitude_(float altitude_) {
        this.altitude_ = altitude_;
    }

    public long getTimestamp_() {
        return timestamp_;
    }

    public void setTimestamp_(long timestamp_) {
        this.timestamp_ = timestamp_;
    }

    public int getIndoor_() {
        return indoor_;
    }

    public void setIndoor_(int indoor_) {
        this.indoor_ = indoor_;
    }

    public int getProvider_() {
        return provider_;
    }

    public void setProvider_(int provider_) {
        this.provider_ = provider_;
    }

    public int getMotion_() {
        return motion_;
    }

    public void setMotion_(int motion_) {
        this.motion_ = motion_;
    }

    public int getMotion_confidence_() {
        return motion_confidence_;
    }

    public void setMotion_confidence_(int motion_confidence_) {
        this.motion_confidence_ = motion_confidence_;
    }

    public boolean getIs_simulated_() {
        return is_simulated_;
    }

    public void setIs_simulated_(boolean is_simulated_) {
        this.is_simulated_ = is_simulated_;
    }

    public int getFusionType() {
        return fusionType;
    }

    public void setFusionType(int fusionType) {
        this.fusionType = fusionType;
    }
}
