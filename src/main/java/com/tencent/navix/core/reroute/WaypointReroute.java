/*
 * Wraps a JCWaypointRerouteParam as a reroute request for a new set of waypoints. The builder
 * converts the given list through SearchPointConverter into waypoints_, and build wraps that param
 * without checking it. checkValid requires a non-empty list. The reason comes from reroute_reason_
 * through NavEnum.asEnum.
 */
package com.tencent.navix.core.reroute;

import com.qq.taf.jce.JceStruct;
import com.tencent.navix.api.model.NavEnum;
import com.tencent.navix.api.model.NavRerouteReqParam;
import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;
import com.tencent.navix.core.common.SearchPointConverter;
import com.tencent.navix.core.common.jce.navcore.JCWaypointRerouteParam;

import java.util.List;

public class WaypointReroute extends NavRerouteReqParam {

    public JCWaypointRerouteParam param;

    public WaypointReroute(JCWaypointRerouteParam param) {
        this.param = param;
    }

    @Override
    public boolean checkValid() {
        // Fails for both a null and an empty waypoint list, so at least one converted point is
        // needed.
        return param.waypoints_ != null && param.waypoints_.size() > 0;
    }

    @Override
    public NavRouteReqParam.RequestReason getReasonEnum() {
        return NavEnum.asEnum(NavRouteReqParam.RequestReason.values(), param.reroute_reason_);
    }

    @Override
    public JceStruct getData() {
        return param;
    }

    public static class WaypointBuilder implements WaypointParamBuilder {
        public JCWaypointRerouteParam param;
        public WaypointBuilder() {
            param = new JCWaypointRerouteParam();
        }

        @Override
        public NavRerouteReqParam build() {
            return new WaypointReroute(param);
        }

        @Override
        public WaypointParamBuilder waypoint(List<NavSearchPoint> waypoints) {
            // Each call replaces the whole list; to add a waypoint, callers must pass the complete
            // list again.
            param.waypoints_ = SearchPointConverter.convert(waypoints, (NavSearchPoint) null);
            return this;
        }
    }
}
