/*
 * Holds one driving route plan and converts it to and from the JCE wire format. The plan has an
 * error code, an info type, two session ids, a list of drive routes, an explain control map, two
 * integer fields and a custom route reason. writeTo always writes the four int fields and writes
 * each reference field only when it is non-null, under tags 0 to 8. readFrom reads the same tags
 * in the same order. The static cache objects serve as type templates for the list, map and struct
 * reads, and display, equals and the accessors all follow the nine fields in tag order.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class JCDriverRoutePlan extends JceStruct implements Cloneable {
    /**
     * These are read templates built once by the static block. cache_drive_routes_ and
     * cache_explain_control_map_ each carry one sample entry that tells JceInputStream which
     * element types to decode.
     */
    public static ArrayList<JCDriveRoute> cache_drive_routes_;
    public static JCCustomRouteReason cache_custom_route_reason_;
    public static Map<String, JCFollowExplainControl> cache_explain_control_map_;
    public static int cache_info_type_;
    public JCCustomRouteReason custom_route_reason_;
    public ArrayList<JCDriveRoute> drive_routes_;
    public int end_adsorb_ext_len_;
    public int errcode_;
    public Map<String, JCFollowExplainControl> explain_control_map_;
    public int info_type_;
    public int is_chengkexuanlu_working;
    public String session_id_;
    public String session_id_v2_;

    static {
        // Each instanceof test fails on the initial null, so at class load every template is
        // created once. The list and map templates each receive exactly one sample entry.
        if (!(cache_drive_routes_ instanceof ArrayList)) {
            cache_drive_routes_ = new ArrayList();
            cache_drive_routes_.add(new JCDriveRoute());
        }
        if (!(cache_explain_control_map_ instanceof HashMap)) {
            cache_explain_control_map_ = new HashMap();
            cache_explain_control_map_.put("", new JCFollowExplainControl());
        }
        if (!(cache_custom_route_reason_ instanceof JCCustomRouteReason)) {
            cache_custom_route_reason_ = new JCCustomRouteReason();
        }
    }

    /**
     * All ints default to 0 except info_type_, which takes the value of
     * DriveRspInfoType.DriveRspInfoTypeDrving. Both session ids are non-null, so writeTo emits
     * them. The list, map and custom reason start null, so tags 4, 5 and 8 are skipped until they
     * are set.
     */
    public JCDriverRoutePlan() {
        this.errcode_ = 0;
        this.info_type_ = DriveRspInfoType.DriveRspInfoTypeDrving.value();
        this.session_id_ = "";
        this.session_id_v2_ = "";
        this.drive_routes_ = null;
        this.explain_control_map_ = null;
        this.is_chengkexuanlu_working = 0;
        this.end_adsorb_ext_len_ = 0;
        this.custom_route_reason_ = null;
    }

    public JCDriverRoutePlan(int errcode_, int info_type_, String session_id_, String session_id_v2_, ArrayList<JCDriveRoute> drive_routes_, Map<String, JCFollowExplainControl> explain_control_map_, int is_chengkexuanlu_working, int end_adsorb_ext_len_, JCCustomRouteReason custom_route_reason_) {
        // The default assigned here is overwritten two lines below by the argument, so the
        // caller's info_type_ always wins.
        this.info_type_ = DriveRspInfoType.DriveRspInfoTypeDrving.value();
        this.errcode_ = errcode_;
        this.info_type_ = info_type_;
        // Arguments are stored by reference. A null string or collection is not replaced with a
        // default, so writeTo leaves that tag out.
        this.session_id_ = session_id_;
        this.session_id_v2_ = session_id_v2_;
        this.drive_routes_ = drive_routes_;
        this.explain_control_map_ = explain_control_map_;
        this.is_chengkexuanlu_working = is_chengkexuanlu_working;
        this.end_adsorb_ext_len_ = end_adsorb_ext_len_;
        this.custom_route_reason_ = custom_route_reason_;
    }

    public void writeTo(JceOutputStream stream) {
        // Tags 0, 1, 6 and 7 hold primitives and are written unconditionally, so every encoded
        // plan carries them even when their value is 0.
        stream.write(this.errcode_, 0);
        stream.write(this.info_type_, 1);
        // Reference fields are written only when non-null, so tags 2, 3, 4, 5 and 8 may be absent
        // from the stream.
        if (this.session_id_ != null) {
            stream.write(this.session_id_, 2);
        }
        if (this.session_id_v2_ != null) {
            stream.write(this.session_id_v2_, 3);
        }
        if (this.drive_routes_ != null) {
            stream.write(this.drive_routes_, 4);
        }
        if (this.explain_control_map_ != null) {
            stream.write(this.explain_control_map_, 5);
        }
        stream.write(this.is_chengkexuanlu_working, 6);
        stream.write(this.end_adsorb_ext_len_, 7);
        if (this.custom_route_reason_ != null) {
            stream.write(this.custom_route_reason_, 8);
        }
    }

    public void readFrom(JceInputStream stream) {
        // Each int read passes the field's current value as the fallback for a missing tag. When
        // decoding into a fresh object, absent ints therefore keep their constructor defaults. For
        // example, a message without tag 1 leaves info_type_ at the DriveRspInfoTypeDrving value.
        this.errcode_ = stream.read(this.errcode_, 0, false);
        this.info_type_ = stream.read(this.info_type_, 1, false);
        // readString takes no current value, so these fields are reassigned from its result
        // whether or not the tag is present, and do not keep a prior value.
        this.session_id_ = stream.readString(2, false);
        this.session_id_v2_ = stream.readString(3, false);
        // The list, map and struct reads decode through the cache templates. The casts depend on
        // those templates being an ArrayList, a HashMap and a JCCustomRouteReason.
        this.drive_routes_ = (ArrayList) stream.read(cache_drive_routes_, 4, false);
        this.explain_control_map_ = (Map) stream.read(cache_explain_control_map_, 5, false);
        this.is_chengkexuanlu_working = stream.read(this.is_chengkexuanlu_working, 6, false);
        this.end_adsorb_ext_len_ = stream.read(this.end_adsorb_ext_len_, 7, false);
        this.custom_route_reason_ = (JCCustomRouteReason) stream.read(cache_custom_route_reason_, 8, false);
    }

    /**
     * Appends the nine fields with their names, in tag order, through JceDisplayer at the given
     * indent.
     */
    public void display(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.display(this.errcode_, "errcode_");
        displayer.display(this.info_type_, "info_type_");
        displayer.display(this.session_id_, "session_id_");
        displayer.display(this.session_id_v2_, "session_id_v2_");
        displayer.display(this.drive_routes_, "drive_routes_");
        displayer.display(this.explain_control_map_, "explain_control_map_");
        displayer.display(this.is_chengkexuanlu_working, "is_chengkexuanlu_working");
        displayer.display(this.end_adsorb_ext_len_, "end_adsorb_ext_len_");
        displayer.display(this.custom_route_reason_, "custom_route_reason_");
    }

    /**
     * Appends the values without names; every call passes true except the last, which passes
     * false.
     */
    public void displaySimple(StringBuilder builder, int indent) {
        JceDisplayer displayer = new JceDisplayer(builder, indent);
        displayer.displaySimple(this.errcode_, true);
        displayer.displaySimple(this.info_type_, true);
        displayer.displaySimple(this.session_id_, true);
        displayer.displaySimple(this.session_id_v2_, true);
        displayer.displaySimple(this.drive_routes_, true);
        displayer.displaySimple(this.explain_control_map_, true);
        displayer.displaySimple(this.is_chengkexuanlu_working, true);
        displayer.displaySimple(this.end_adsorb_ext_len_, true);
        displayer.displaySimple(this.custom_route_reason_, false);
    }

    /**
     * A null argument returns false before the cast. Otherwise the && chain compares all nine
     * fields with JceUtil.equals and stops at the first mismatch.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        JCDriverRoutePlan other = (JCDriverRoutePlan) o;
        if (!(JceUtil.equals(this.errcode_, other.errcode_) && JceUtil.equals(this.info_type_, other.info_type_) && JceUtil.equals(this.session_id_, other.session_id_) && JceUtil.equals(this.session_id_v2_, other.session_id_v2_) && JceUtil.equals(this.drive_routes_, other.drive_routes_) && JceUtil.equals(this.explain_control_map_, other.explain_control_map_) && JceUtil.equals(this.is_chengkexuanlu_working, other.is_chengkexuanlu_working) && JceUtil.equals(this.end_adsorb_ext_len_, other.end_adsorb_ext_len_) && JceUtil.equals(this.custom_route_reason_, other.custom_route_reason_))) {
            return false;
        }
        return true;
    }

    /**
     * Every instance hashes to 0, after a stack trace is printed on each call.
     */
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns the superclass clone, or null when CloneNotSupportedException is thrown.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Short name in package.struct form, paired with the fully qualified name below.
     */
    public String className() {
        return "navcore.JCDriverRoutePlan";
    }

    public String fullClassName() {
        return "com.tencent.navix.core.common.jce.navcore.JCDriverRoutePlan";
    }

    /**
     * The accessors read and write the fields directly with no validation, so any int is accepted
     * for errcode_ and info_type_.
     */
    public int getErrcode_() {
        return this.errcode_;
    }

    public void setErrcode_(int errcode_) {
        this.errcode_ = errcode_;
    }

    public int getInfo_type_() {
        return this.info_type_;
    }

    public void setInfo_type_(int info_type_) {
        this.info_type_ = info_type_;
    }

    public String getSession_id_() {
        return this.session_id_;
    }

    public void setSession_id_(String session_id_) {
        this.session_id_ = session_id_;
    }

    public String getSession_id_v2_() {
        return this.session_id_v2_;
    }

    public void setSession_id_v2_(String session_id_v2_) {
        this.session_id_v2_ = session_id_v2_;
    }

    /**
     * Setting the list or the map to null removes tag 4 or tag 5 from the next writeTo.
     */
    public ArrayList<JCDriveRoute> getDrive_routes_() {
        return this.drive_routes_;
    }

    public void setDrive_routes_(ArrayList<JCDriveRoute> drive_routes_) {
        this.drive_routes_ = drive_routes_;
    }

    public Map<String, JCFollowExplainControl> getExplain_control_map_() {
        return this.explain_control_map_;
    }

    public void setExplain_control_map_(Map<String, JCFollowExplainControl> explain_control_map_) {
        this.explain_control_map_ = explain_control_map_;
    }

    public int getIs_chengkexuanlu_working() {
        return this.is_chengkexuanlu_working;
    }

    public void setIs_chengkexuanlu_working(int is_chengkexuanlu_working) {
        this.is_chengkexuanlu_working = is_chengkexuanlu_working;
    }

    public int getEnd_adsorb_ext_len_() {
        return this.end_adsorb_ext_len_;
    }

    public void setEnd_adsorb_ext_len_(int end_adsorb_ext_len_) {
        this.end_adsorb_ext_len_ = end_adsorb_ext_len_;
    }

    /**
     * A null custom reason means tag 8 is not written.
     */
    public JCCustomRouteReason getCustom_route_reason_() {
        return this.custom_route_reason_;
    }

    public void setCustom_route_reason_(JCCustomRouteReason custom_route_reason_) {
        this.custom_route_reason_ = custom_route_reason_;
    }
}
