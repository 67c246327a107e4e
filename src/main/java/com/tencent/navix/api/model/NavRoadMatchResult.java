/*
 * Immutable result of matching a position to a road: the matched NavPosPoint plus road grade, road
 * kind, road direction and a match status code. All are final and set once in the constructor.
 */
package com.tencent.navix.api.model;

public class NavRoadMatchResult {
    private final NavPosPoint posPoint;
    private final int roadGrade;
    private final int roadKind;
    private final float roadDirection;
    private final int roadMatchStatus;

    public NavRoadMatchResult(NavPosPoint posPoint, int roadGrade, int roadKind, float roadDirection, int roadMatchStatus) {
        this.posPoint = posPoint;
        this.roadGrade = roadGrade;
        this.roadKind = roadKind;
        this.roadDirection = roadDirection;
        this.roadMatchStatus = roadMatchStatus;
    }

    /**
     * Nests the point's own toString, so one call prints the full position followed by the road
     * values.
     */
    @Override
    public String toString() {
        return "NavRoadMatchResult{" +
                "posPoint=" + posPoint +
                ", roadGrade=" + roadGrade +
                ", roadKind=" + roadKind +
                ", roadDirection=" + roadDirection +
                ", roadMatchStatus=" + roadMatchStatus +
                '}';
    }

    public NavPosPoint getPosPoint() {
        return this.posPoint;
    }

    public float getRoadDirection() {
        return this.roadDirection;
    }

    public int getRoadGrade() {
        return this.roadGrade;
    }

    public int getRoadKind() {
        return this.roadKind;
    }

    public int getRoadMatchStatus() {
        return this.roadMatchStatus;
    }
}
