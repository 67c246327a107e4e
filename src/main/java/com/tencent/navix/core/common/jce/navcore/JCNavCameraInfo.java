/*
 * Describes one camera on the route ahead as a JCE struct: its id, its position as a JCRoutePoint,
 * its camera type, the speed limit, the length of the limited zone, its index in the route ahead
 * and its distance from the vehicle. writeTo and readFrom map these seven fields to tags 0 to 6,
 * all read as optional. The nested route point is decoded with the shared static
 * cache_route_point_ as its template. display, displaySimple and equals traverse the same seven
 * fields in tag order.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * 摄像头信息
 */
public final class JCNavCameraInfo extends JceStruct implements Cloneable {

    public int id_ = 0;

    /**
     * May be null; writeTo then drops tag 1 from the stream.
     */
    public JCRoutePoint route_point_ = null;

    public static int cache_camera_type_ = 0;

    /**
     * Defaults to the value of CameraType.CameraTypeNone, so an instance built without arguments
     * carries no camera type.
     */
    public int camera_type_ = CameraType.CameraTypeNone.value();

    /** 限速值 */
    public int limit_speed_kmph_ = 0;

    /** 所在路段限速长度 */
    public int speed_zone_limit_length_ = 0;

    /** 在前方路线所在序号  */
    public int index_ = 0;

    /** 距车长度  */
    public int distance_ = 0;

    public JCNavCameraInfo() {

    }

    /**
     * Returns the result of super.clone, or null if that throws CloneNotSupportedException.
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
        jd.display(id_, "id_");
        jd.display(route_point_, "route_point_");
        jd.display(camera_type_, "camera_type_");
        jd.display(limit_speed_kmph_, "limit_speed_kmph_");
        jd.display(speed_zone_limit_length_, "speed_zone_limit_length_");
        jd.display(index_, "index_");
        jd.display(distance_, "distance_");

    }

    /**
     * Only distance_, the final field, passes false as the second argument; a new trailing field
     * would need distance_ switched to true.
     */
    @Override
    public void displaySimple(StringBuilder sb, int l) {
        JceDisplayer jd = new JceDisplayer(sb, l);
        jd.displaySimple(id_, true);
        jd.displaySimple(route_point_, true);
        jd.displaySimple(camera_type_, true);
        jd.displaySimple(limit_speed_kmph_, true);
        jd.displaySimple(speed_zone_limit_length_, true);
        jd.displaySimple(index_, true);
        jd.displaySimple(distance_, false);

    }

    /**
     * o must be null or a JCNavCameraInfo, because it is cast unchecked; the nested route point is
     * compared through JceUtil along with the six int fields.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        JCNavCameraInfo t = (JCNavCameraInfo) o;
        return (JceUtil.equals(id_, t.id_)) && (JceUtil.equals(route_point_, t.route_point_))
                && (JceUtil.equals(camera_type_, t.camera_type_))
                && (JceUtil.equals(limit_speed_kmph_, t.limit_speed_kmph_)) && (JceUtil
                .equals(speed_zone_limit_length_, t.speed_zone_limit_length_))
                && (JceUtil.equals(index_, t.index_)) && (JceUtil.equals(distance_, t.distance_));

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


    /**
     * Static template shared by every instance; readFrom hands it to the stream to decode tag 1
     * and casts the result to JCRoutePoint.
     */
    public static JCRoutePoint cache_route_point_ = new JCRoutePoint();

    /**
     * All seven tags are optional; each int read passes the field's current value as the fallback
     * argument, and the tag order must match writeTo.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.id_ = (_is.read(id_, 0, false));

        this.route_point_ = (JCRoutePoint) _is.read(cache_route_point_, 1, false);

        this.camera_type_ = (_is.read(camera_type_, 2, false));

        this.limit_speed_kmph_ = (_is.read(limit_speed_kmph_, 3, false));

        this.speed_zone_limit_length_ = (_is.read(speed_zone_limit_length_, 4, false));

        this.index_ = (_is.read(index_, 5, false));

        this.distance_ = (_is.read(distance_, 6, false));

    }

    /**
     * The six int fields are always written, the route point only when it is non-null.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(id_, 0);
        if (null != route_point_) {
            _os.write(route_point_, 1);
        }
        _os.write(camera_type_, 2);
        _os.write(limit_speed_kmph_, 3);
        _os.write(speed_zone_limit_length_, 4);
        _os.write(index_, 5);
        _os.write(distance_, 6);
    }


    /**
     * Each field ends up holding its argument; route_point_ stores the caller's reference, so both
     * share the same JCRoutePoint.
     */
    public JCNavCameraInfo(
            int id_,
            JCRoutePoint route_point_,
            int camera_type_,
            int limit_speed_kmph_,
            int speed_zone_limit_length_,
            int index_,
            int distance_) {
        this.camera_type_ = CameraType.CameraTypeNone.value();
        this.limit_speed_kmph_ = 0;
        this.speed_zone_limit_length_ = 0;
        this.index_ = 0;
        this.distance_ = 0;
        this.id_ = id_;
        this.route_point_ = route_point_;
        this.camera_type_ = camera_type_;
        this.limit_speed_kmph_ = limit_speed_kmph_;
        this.speed_zone_limit_length_ = speed_zone_limit_length_;
        this.index_ = index_;
        this.distance_ = distance_;
    }


    /**
     * Gives the full Java class name; className gives the shorter navcore.JCNavCameraInfo form.
     */
    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCNavCameraInfo";
    }


    @Override
    public String className() {
        return "navcore.JCNavCameraInfo";
    }


    public int getId_() {
        return id_;
    }

    public void setId_(int id_) {
        this.id_ = id_;
    }

    public JCRoutePoint getRoute_point_() {
        return route_point_;
    }

    public void setRoute_point_(JCRoutePoint route_point_) {
        this.route_point_ = route_point_;
    }

    public int getCamera_type_() {
        return camera_type_;
    }

    public void setCamera_type_(int camera_type_) {
        this.camera_type_ = camera_type_;
    }

    public int getLimit_speed_kmph_() {
        return limit_speed_kmph_;
    }

    public void setLimit_speed_kmph_(int limit_speed_kmph_) {
        this.limit_speed_kmph_ = limit_speed_kmph_;
    }

    public int getSpeed_zone_limit_length_() {
        return speed_zone_limit_length_;
    }

    public void setSpeed_zone_limit_length_(int speed_zone_limit_length_) {
        this.speed_zone_limit_length_ = speed_zone_limit_length_;
    }

    public int getIndex_() {
        return index_;
    }

    public void setIndex_(int index_) {
        this.index_ = index_;
    }

    public int getDistance_() {
        return distance_;
    }

    public void setDistance_(int distance_) {
        this.distance_ = distance_;
    }

}
