// Stand-in for Tencent's navigation SDK (navix, not available): receives the drive navigator's events.
package com.tencent.navix.api.observer;

import com.tencent.navix.api.model.NavCameraInfo;
import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavDriveDataInfo;
import com.tencent.navix.api.model.NavDriveRoute;
import com.tencent.navix.api.model.NavDriveRouteData;
import com.tencent.navix.api.model.NavDriveRoutePlan;
import com.tencent.navix.api.model.NavEnlargedMapInfo;
import com.tencent.navix.api.model.NavError;
import com.tencent.navix.api.model.NavGpsStatusInfo;
import com.tencent.navix.api.model.NavIdleSectionInfo;
import com.tencent.navix.api.model.NavLaneInfo;
import com.tencent.navix.api.model.NavLocationInfo;
import com.tencent.navix.api.model.NavNavigationStartFail;
import com.tencent.navix.api.model.NavParallelRoadStatus;
import com.tencent.navix.api.model.NavRecommendRouteInfo;
import com.tencent.navix.api.model.NavTTSInfo;
import com.tencent.navix.api.model.NavTTSMode;
import com.tencent.navix.api.model.NavTollStationInfo;
import com.tencent.navix.api.model.NavTrafficJamInfo;
import com.tencent.navix.api.model.NavWaypoint;

import java.util.List;

/**
 * Declares one void callback for each navigator event and gives none of them a default body, so
 * any class that implements it must supply every method, even for events it ignores.
 */
public interface NavigatorDriveObserver {
    void onDayNightStatusChange(NavDayNightStatus status);

    void onDidStartNavigation();

    void onDidStartNavigationFail(String routeId, NavNavigationStartFail failInfo);

    void onDidStopNavigation();

    void onAddAlternativeRoutes(List<NavDriveRoute> alternativeRoutes);

    void onArriveWaypoint(NavWaypoint arrivedWaypoint);

    void onCameraInfoUpdate(List<NavCameraInfo> list);

    void onDeleteAlternativeRoutes(List<String> list);

    void onEnterIdleSection(NavIdleSectionInfo navIdleSectionInfo);

    void onGPSStatusChanged(NavGpsStatusInfo navGpsStatusInfo);

    void onHideEnlargedMap();

    void onHideLaneGuide();

    void onMainRouteDidChange(String s, int i);

    void onNavigationDataReady(String s, boolean b);

    void onPlayTTS(NavTTSInfo navTTSInfo);

    void onRecommendRouteInfo(NavRecommendRouteInfo navRecommendRouteInfo);

    void onRerouteDidFail(int i, NavError navError);

    void onRerouteDidInFence(int i);

    void onRerouteDidSucceed(int i, NavDriveRoutePlan navDriveRoutePlan);

    void onRouteRequestDidSucceed(NavDriveRoutePlan navDriveRoutePlan);

    void onShowEnlargedMap(NavEnlargedMapInfo navEnlargedMapInfo);

    void onStartRerouting(int i);

    void onTollStationInfoUpdate(NavTollStationInfo info);

    void onTrafficJamInfoUpdate(NavTrafficJamInfo info);

    void onTtsModeChange(NavTTSMode mode);

    void onUpdateParallelRoad(NavParallelRoadStatus status);

    void onUpdateRouteTraffic(List<NavDriveRouteData> list);

    void onWillArriveDestination();

    void onWillShowLaneGuide(NavLaneInfo info);

    void onNavDataInfoUpdate(NavDriveDataInfo info);

    void onNavLocationInfoUpdate(NavLocationInfo info);
}
