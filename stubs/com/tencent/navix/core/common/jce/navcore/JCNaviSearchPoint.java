// Stand-in for Tencent's navigation SDK (navix, not available): a route point on the engine's wire: 0 position,
// 1 poi id, 2 poi name, 3 location type, 4 search id.
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.Objects;

/**
 * Equality covers all five fields but the hash uses only search_id_, so equal points always hash
 * alike; when the point is read back, only the position is demanded and the other fields are
 * optional.
 */
public final class JCNaviSearchPoint extends JceStruct {
    static JCLatLon cache_latlon_ = new JCLatLon();

    public JCLatLon latlon_ = null;
    public String poi_id_ = "";
    public String poi_name_ = "";
    public int location_type_ = 0;
    public String search_id_ = "";

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(latlon_, 0);
        out.write(poi_id_, 1);
        out.write(poi_name_, 2);
        out.write(location_type_, 3);
        out.write(search_id_, 4);
    }

    @Override
    public void readFrom(JceInputStream in) {
        latlon_ = (JCLatLon) in.read(cache_latlon_, 0, true);
        poi_id_ = in.readString(1, false);
        poi_name_ = in.readString(2, false);
        location_type_ = in.read(location_type_, 3, false);
        search_id_ = in.readString(4, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(latlon_, "latlon_").display(poi_id_, "poi_id_")
                .display(poi_name_, "poi_name_").display(location_type_, "location_type_")
                .display(search_id_, "search_id_");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).displaySimple(latlon_, true).displaySimple(poi_id_, true)
                .displaySimple(poi_name_, true).displaySimple(location_type_, true).displaySimple(search_id_, false);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof JCNaviSearchPoint)) {
            return false;
        }
        JCNaviSearchPoint t = (JCNaviSearchPoint) o;
        return JceUtil.equals(latlon_, t.latlon_) && JceUtil.equals(poi_id_, t.poi_id_)
                && JceUtil.equals(poi_name_, t.poi_name_) && JceUtil.equals(location_type_, t.location_type_)
                && JceUtil.equals(search_id_, t.search_id_);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(search_id_);
    }

    @Override
    public String className() {
        return "navcore.JCNaviSearchPoint";
    }
}
