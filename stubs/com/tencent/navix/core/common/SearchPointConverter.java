// Stand-in for Tencent's navigation SDK (navix, not available): converts the app's route points (NavSearchPoint)
// to the engine's (JCNaviSearchPoint).
package com.tencent.navix.core.common;

import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.core.common.jce.navcore.JCLatLon;
import com.tencent.navix.core.common.jce.navcore.JCNaviSearchPoint;

import java.util.ArrayList;
import java.util.List;

public final class SearchPointConverter {
    private SearchPointConverter() {
    }

    public static JCNaviSearchPoint convert(NavSearchPoint point) {
        if (point == null) {
            return null;
        }
        JCNaviSearchPoint converted = new JCNaviSearchPoint();
        converted.latlon_ = new JCLatLon(point.getLatitude(), point.getLongitude());
        converted.poi_id_ = point.getPoiId();
        converted.poi_name_ = point.getPoiName();
        converted.location_type_ = point.getLocationType();
        converted.search_id_ = point.getSearchId();
        return converted;
    }

    /** The points in order, then last, when given. A null list gives null. */
    public static ArrayList<JCNaviSearchPoint> convert(List<NavSearchPoint> points, NavSearchPoint last) {
        if (points == null) {
            return null;
        }
        ArrayList<JCNaviSearchPoint> converted = new ArrayList<>();
        for (NavSearchPoint point : points) {
            converted.add(convert(point));
        }
        if (last != null) {
            converted.add(convert(last));
        }
        return converted;
    }
}
