/*
 * Wraps a JCDestAndWaypointRerouteParam as a reroute request. The nested builder starts from an
 * empty param and fills the destination and waypoints through SearchPointConverter. build wraps
 * that same param object, so setter calls made after build still change the built request.
 * getReasonEnum maps the numeric reroute_reason_ to RequestReason through NavEnum.asEnum, and
 * getData returns the param itself.
 */
package com.tencent.navix.core.reroute;

import com.qq.taf.jce.JceStruct;
import com.tencent.navix.api.model.NavEnum;
import com.tencent.navix.api.model.NavRerouteReqParam;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.core.common.SearchPointConverter;
import com.tencent.navix.core.common.jce.navcore.JCDestAndWaypointRerouteParam;

import java.util.List;

public class DestAndWaypointReroute extends NavRerouteReqParam {

    public JCDestAndWaypointRerouteParam param;

    public DestAndWaypointReroute(JCDestAndWaypointRerouteParam param) {
        this.param = param;
    }

    @Override
    public boolean checkValid() {
        // Valid only with a destination and a non-null, non-empty waypoint list; an empty list
        // fails just like null.
        return param.dest_ != null && param.waypoints_ != null && param.waypoints_.size() > 0;
    }

    @Override
    public NavRouteReqParam.RequestReason getReasonEnum() {
        return NavEnum.asEnum(NavRouteReqParam.RequestReason.values(), param.reroute_reason_);
    }

    @Override
    public JceStruct getData() {
        return param;
    }

    public static class DestAndWaypointBuilder implements DestAndWaypointParamBuilder {

        public JCDestAndWaypointRerouteParam param;

        public DestAndWaypointBuilder() {
            param = new JCDestAndWaypointRerouteParam();
        }

        @Override
        public NavRerouteReqParam build() {
            // build does no validation, so callers rely on checkValid to reject incomplete
            // requests.
            return new DestAndWaypointReroute(param);
        }

        @Override
        public DestAndWaypointParamBuilder dest(NavSearchPoint dest) {
            param.dest_ = SearchPointConverter.convert(dest);
            return this;
        }

        @Override
        public DestAndWaypointParamBuilder waypoint(List<NavSearchPoint> waypoints) {
            // Each call replaces the whole waypoint list instead of appending to it.
            param.waypoints_ = SearchPointConverter.convert(waypoints, (NavSearchPoint) null);
            return this;
        }
    }
}
