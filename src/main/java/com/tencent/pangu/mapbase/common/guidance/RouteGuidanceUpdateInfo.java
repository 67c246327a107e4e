/*
 * Carries a snapshot of route state as public fields: route and segment identifiers, upcoming
 * intersection details, remaining distances, light and time counters, close-turn data, highway
 * entrance and exit data, and a tips object. Instances are compared by value. equals and hashCode
 * cover the same thirty-one fields, which is every field except tips, so values that differ only
 * in tips are equal and hash alike. A field added later has to go into both methods, or equal
 * objects could fall into different hash buckets.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.MatchResult;
import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.Arrays;
import java.util.Objects;

public class RouteGuidanceUpdateInfo {
    public String accessorialInfo;
    public int actionLength;
    public String closeIntersectionNextRoadName;
    public RoutePos closeIntersectionPos;
    public int closeIntersectionType;
    public int connectionLength;
    public RoutePos enterPosA;
    public boolean hasCloseTurn;
    public EntranceInfo highwayEntranceInfo;
    public ExitInfo highwayExitInfo;
    public int hintType;
    public RoutePos intersectionPos;
    public RoutePos leavePosB;
    public MatchResult matchResult;
    public int nextIntersectionRemainDistance;
    public String nextIntersectionRoadName;
    public int nextIntersectionType;
    public String nextRoadNumber;
    public int nextSpecIntersectionType;
    public String roadName;
    public String routeId;
    public int segmentIndex;
    public int segmentLength;
    /**
     * This array is compared and hashed by its contents below, not by reference, so two separate
     * arrays holding the same ints count as equal.
     */
    public int[] showHintType;
    public int totalRemainDistance;
    public int tunnelLength;
    public int closeIntersectionLength;
    public int closeIntersectionActionLength;
    public int roadClass;
    public int remainLightCount;
    public int remainSeconds;
    public RouteGuidanceTipsInfo tips;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RouteGuidanceUpdateInfo that = (RouteGuidanceUpdateInfo) o;
        // The seventeen primitive fields are tested first, and the && chain stops at the first
        // mismatch. The null-safe Objects.equals calls on strings, positions and nested objects
        // therefore run only when all primitives agree. showHintType goes through Arrays.equals,
        // which treats two null arrays as equal but a null and an empty array as unequal.
        return this.segmentIndex == that.segmentIndex && this.nextIntersectionType == that.nextIntersectionType && this.nextSpecIntersectionType == that.nextSpecIntersectionType && this.nextIntersectionRemainDistance == that.nextIntersectionRemainDistance && this.totalRemainDistance == that.totalRemainDistance && this.remainLightCount == that.remainLightCount && this.remainSeconds == that.remainSeconds && this.segmentLength == that.segmentLength && this.hintType == that.hintType && this.actionLength == that.actionLength && this.connectionLength == that.connectionLength && this.tunnelLength == that.tunnelLength && this.hasCloseTurn == that.hasCloseTurn && this.closeIntersectionType == that.closeIntersectionType && this.closeIntersectionLength == that.closeIntersectionLength && this.closeIntersectionActionLength == that.closeIntersectionActionLength && this.roadClass == that.roadClass && Objects.equals(this.routeId, that.routeId) && Objects.equals(this.intersectionPos, that.intersectionPos) && Objects.equals(this.matchResult, that.matchResult) && Objects.equals(this.roadName, that.roadName) && Objects.equals(this.nextIntersectionRoadName, that.nextIntersectionRoadName) && Objects.equals(this.nextRoadNumber, that.nextRoadNumber) && Objects.equals(this.accessorialInfo, that.accessorialInfo) && Arrays.equals(this.showHintType, that.showHintType) && Objects.equals(this.enterPosA, that.enterPosA) && Objects.equals(this.leavePosB, that.leavePosB) && Objects.equals(this.closeIntersectionNextRoadName, that.closeIntersectionNextRoadName) && Objects.equals(this.closeIntersectionPos, that.closeIntersectionPos) && Objects.equals(this.highwayEntranceInfo, that.highwayEntranceInfo) && Objects.equals(this.highwayExitInfo, that.highwayExitInfo);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the thirty other fields into an array and hashes it, with null giving
        // 0. The result is then multiplied by 31 and the content hash of showHintType is added,
        // matching the Arrays.equals test in equals. Argument order changes the value but not its
        // consistency with equals.
        return (Objects.hash(this.routeId, Integer.valueOf(this.segmentIndex), this.intersectionPos, this.matchResult, Integer.valueOf(this.nextIntersectionType), Integer.valueOf(this.nextSpecIntersectionType), this.roadName, this.nextIntersectionRoadName, this.nextRoadNumber, this.accessorialInfo, Integer.valueOf(this.nextIntersectionRemainDistance), Integer.valueOf(this.totalRemainDistance), Integer.valueOf(this.remainLightCount), Integer.valueOf(this.remainSeconds), Integer.valueOf(this.segmentLength), Integer.valueOf(this.hintType), this.enterPosA, this.leavePosB, Integer.valueOf(this.actionLength), Integer.valueOf(this.connectionLength), Integer.valueOf(this.tunnelLength), Boolean.valueOf(this.hasCloseTurn), Integer.valueOf(this.closeIntersectionType), this.closeIntersectionNextRoadName, Integer.valueOf(this.closeIntersectionLength), this.closeIntersectionPos, Integer.valueOf(this.closeIntersectionActionLength), this.highwayEntranceInfo, this.highwayExitInfo, Integer.valueOf(this.roadClass)) * 31) + Arrays.hashCode(this.showHintType);
    }
}
