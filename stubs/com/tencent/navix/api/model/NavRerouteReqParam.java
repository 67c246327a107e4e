// Stand-in for Tencent's navigation SDK (navix, not available): a reroute request handed to the navigator: its
// reason, whether it can be planned (checkValid), and its data for the route engine; and the
// builders of the requests the SDK makes.
package com.tencent.navix.api.model;

import com.qq.taf.jce.JceStruct;

import java.util.List;

public abstract class NavRerouteReqParam extends BaseModel {
    public abstract boolean checkValid();

    public abstract NavRouteReqParam.RequestReason getReasonEnum();

    public abstract JceStruct getData();

    public interface ParamBuilder {
        NavRerouteReqParam build();
    }

    public interface DestinationParamBuilder extends ParamBuilder {
        DestinationParamBuilder dest(NavSearchPoint dest);
    }

    public interface WaypointParamBuilder extends ParamBuilder {
        WaypointParamBuilder waypoint(List<NavSearchPoint> waypoints);
    }

    public interface RefreshParamBuilder extends ParamBuilder {
    }

    public interface SwitchParallelRoadParamBuilder extends ParamBuilder {
        SwitchParallelRoadParamBuilder userHintType(int type);
    }

    public interface SearchPreferenceParamBuilder extends ParamBuilder {
        SearchPreferenceParamBuilder avoidHighway(boolean avoid);

        SearchPreferenceParamBuilder avoidToll(boolean avoid);

        SearchPreferenceParamBuilder avoidTraffic(boolean avoid);

        SearchPreferenceParamBuilder preferBigRoad(boolean prefer);

        SearchPreferenceParamBuilder preferHighway(boolean prefer);

        SearchPreferenceParamBuilder preferShortTime(boolean prefer);
    }
}
