/*
 * Bundles a PosPoint, a RoadMatchResult, a list of MatchResult, a LaneMatchResult, an ExtraInfo, a
 * route id string and several int type and status codes into one record. Every field is public and
 * also has a getter and a setter. Every object field except mainRouteId starts as a new default
 * instance rather than null. Equality compares every field null-safely, while the hash uses every
 * field except laneResult.
 */
package com.tencent.pangu.mapbase.common;

import java.util.ArrayList;

public class MatchLocationInfo {
    public String mainRouteId;         // mainroute的id
    public int posType;                // type: int32
    public int posSubType;             // type: int32
    /**
     * Starts non-null, so callers can fill the nested objects in place without assigning them
     * first. A setter can still replace one with null, and equals and hashCode handle that.
     */
    public PosPoint originPos = new PosPoint(); // type: PosPoint

    public RoadMatchResult roadResult = new RoadMatchResult(); // type: RoadMatchResult
    /**
     * Order matters here, because ArrayList equality compares entries pairwise by position.
     */
    public ArrayList<MatchResult> routeResult = new ArrayList<>();// type: list of MatchResult
    public int matchStatus = 0; // type: int32
    // extra info. type: ExtraInfo
    public ExtraInfo extraInfo = new ExtraInfo();
    public LaneMatchResult laneResult = new LaneMatchResult(); // type: LaneMatchResult
    public int posStatus = 0;

    /**
     * Returns the live instance, not a copy, so changes made through it show up in this object and
     * in its equality.
     */
    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public LaneMatchResult getLaneResult() {
        return laneResult;
    }

    public String getMainRouteId() {
        return mainRouteId;
    }


    public int getMatchStatus() {
        return matchStatus;
    }


    public PosPoint getOriginPos() {
        return originPos;
    }


    public int getPosStatus() {
        return posStatus;
    }


    public int getPosSubType() {
        return posSubType;
    }


    public int getPosType() {
        return posType;
    }


    public RoadMatchResult getRoadResult() {
        return roadResult;
    }


    public ArrayList<MatchResult> getRouteResult() {
        return routeResult;
    }


    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setLaneResult(LaneMatchResult laneResult) {
        this.laneResult = laneResult;
    }

    public void setMainRouteId(String mainRouteId) {
        this.mainRouteId = mainRouteId;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public void setOriginPos(PosPoint originPos) {
        this.originPos = originPos;
    }

    public void setPosStatus(int posStatus) {
        this.posStatus = posStatus;
    }

    public void setPosSubType(int posSubType) {
        this.posSubType = posSubType;
    }

    public void setPosType(int posType) {
        this.posType = posType;
    }

    public void setRouteResult(ArrayList<MatchResult> routeResult) {
        this.routeResult = routeResult;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MatchLocationInfo that = (MatchLocationInfo) o;
        if (matchStatus != that.matchStatus) {
            return false;
        }
        if (posType != that.posType) {
            return false;
        }
        if (posSubType != that.posSubType) {
            return false;
        }
        // Each object field follows the same pattern: a null field equals only a null field in the
        // other object, and otherwise the field's own equals decides.
        if (mainRouteId != null ? !mainRouteId.equals(that.mainRouteId) : that.mainRouteId != null) {
            return false;
        }
        if (originPos != null ? !originPos.equals(that.originPos) : that.originPos != null) {
            return false;
        }
        if (roadResult != null ? !roadResult.equals(that.roadResult) : that.roadResult != null) {
            return false;
        }
        if (routeResult != null ? !routeResult.equals(that.routeResult) : that.routeResult != null) {
            return false;
        }
        if (laneResult != null ? !laneResult.equals(that.laneResult) : that.laneResult != null) {
            return false;
        }
        if (posStatus != that.posStatus) {
            return false;
        }
        return extraInfo != null ? extraInfo.equals(that.extraInfo) : that.extraInfo == null;
    }

    @Override
    public int hashCode() {
        // Folds the fields in with the multiplier 31, using 0 for nulls. laneResult is compared in
        // equals but left out here. Equal objects still hash alike, because leaving a field out
        // can only make more hashes agree.
        int result = mainRouteId != null ? mainRouteId.hashCode() : 0;
        result = 31 * result + posType;
        result = 31 * result + posSubType;
        result = 31 * result + (originPos != null ? originPos.hashCode() : 0);
        result = 31 * result + (roadResult != null ? roadResult.hashCode() : 0);
        result = 31 * result + (routeResult != null ? routeResult.hashCode() : 0);
        result = 31 * result + matchStatus;
        result = 31 * result + (extraInfo != null ? extraInfo.hashCode() : 0);
        result = 31 * result + posStatus;
        return result;
    }
}
