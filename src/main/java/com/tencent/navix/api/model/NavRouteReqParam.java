/*
 * Carries one route-planning request: travel mode, vehicle type, start and end points, the reason
 * for the request and two session ids. All of these are public fields set once by the constructor.
 * Mode, vehicle and reason are kept as raw ints, and their getters turn each int into an enum
 * constant through NavEnum.asEnum, so callers can read either form. The start and end points are
 * stored as the references passed in, not as copies.
 */
package com.tencent.navix.api.model;

public class NavRouteReqParam extends BaseModel {
    /**
     * 1:出行方式:
     * TravelModeDriving(0): 驾车模式
     * TravelModeRiding(1): 骑行模式
     */
    public int travelMode;

    /**
     * 2:运输工具:
     * path planning vehicle type:
     * 0:Car 1:Bike 2:E-bike 3:Legs
     */
    public int vehicleType;

    /**
     * 3:出发点:
     * start point:
     */
    public NavSearchPoint start;

    /**
     * 4: 终点:
     * end point:
     */
    public NavSearchPoint end;

    /**
     * 5: 请求路线的原因:
     * 0:Init 1: OffRoute 2: SwitchParallelRoad 3: Refresh 4: ChangeDest 5: ChangeWaypoints 6: ChangeDestAndWaypoints 7: ChangeSearchPreference
     */
    public int reason;

    /**
     * 6: 请求路线的sessionId
     */
    public String sessionId;

    /**
     * 7: 请求路线的sessionId V2
     */
    public String sessionIdV2;

    /**
     * Stores each argument as given with no checks; for the enum getters to resolve them, reason
     * should be one of RequestReason's asValue codes, and travelMode and vehicleType should be
     * ordinals of TravelMode and VehicleType.
     */
    public NavRouteReqParam(int travelMode, int vehicleType, NavSearchPoint start, NavSearchPoint end, int reason, String sessionId, String sessionIdV2) {
        this.travelMode = travelMode;
        this.vehicleType = vehicleType;
        this.start = start;
        this.end = end;
        this.reason = reason;
        this.sessionId = sessionId;
        this.sessionIdV2 = sessionIdV2;
    }

    /**
     * Codes are explicit rather than ordinal, so AddRoutes is -2, TrafficRefresh -1 and
     * RestoreRoute 8; the reason field can therefore hold values outside the 0 to 7 range listed
     * on it.
     */
    public enum RequestReason implements NavEnum<Integer> {
        AddRoutes(-2),
        TrafficRefresh(-1),
        Init(0),
        OffRoute(1),
        SwitchParallelRoad(2),
        Refresh(3),
        ChangeDest(4),
        ChangeWaypoints(5),
        ChangeDestAndWaypoints(6),
        ChangeSearchPreference(7),
        RestoreRoute(8);

        private final int value;

        RequestReason(int value) {
            this.value = value;
        }

        @Override
        public Integer asValue() {
            return this.value;
        }
    }

    public RequestReason getReason() {
        return NavEnum.asEnum(RequestReason.values(), reason);
    }

    /**
     * Codes come from ordinal(), so TravelModeDriving is 0, TravelModeRiding 1 and
     * TravelModeWalking 2; inserting or reordering constants changes the codes that callers
     * exchange.
     */
    public enum TravelMode implements NavEnum<Integer> {
        TravelModeDriving,
        TravelModeRiding,
        TravelModeWalking;

        @Override
        public Integer asValue() {
            return this.ordinal();
        }
    }

    public TravelMode getTravelMode() {
        return NavEnum.asEnum(TravelMode.values(), travelMode);
    }

    /**
     * Also ordinal-based: VehicleTypeCar 0, VehicleTypeBike 1, VehicleTypeEBike 2 and
     * VehicleTypeLegs 3, so new constants must go at the end to keep existing codes stable.
     */
    public enum VehicleType implements NavEnum<Integer> {
        VehicleTypeCar,
        VehicleTypeBike,
        VehicleTypeEBike,
        VehicleTypeLegs;

        @Override
        public Integer asValue() {
            return this.ordinal();
        }
    }

    public VehicleType getVehicleType() {
        return NavEnum.asEnum(VehicleType.values(), vehicleType);
    }

    public NavSearchPoint getEnd() {
        return end;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionIdV2() {
        return sessionIdV2;
    }

    public NavSearchPoint getStart() {
        return start;
    }
}
