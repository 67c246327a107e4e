/*
 * Value object for an upcoming highway point, the element type that getHighwayInstructionsInfo
 * returns, holding its type, distance, road class, name, route position, channel types, raw id,
 * service-area text and POI list. equals, hashCode and toString each cover every field, so two
 * instances are equal only when each of their fields matches.
 */
package com.tencent.map.navigation.guidance.data;

import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.ArrayList;
import java.util.Arrays;

public class HighwayInstructionInfo {
    public int type;
    public int distance;
    /**
     * Starts at -1 rather than 0, so an instance whose road class is never set compares and hashes
     * with -1.
     */
    public int roadClass = -1;
    public String name;
    public RoutePos routePos;
    /**
     * Compared and hashed by content through Arrays, so two distinct arrays holding the same
     * values count as equal.
     */
    public int[] channelsType;
    public String rawID;
    public String saDesc;
    public ArrayList<SAPOIInfo> poiInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HighwayInstructionInfo that = (HighwayInstructionInfo) o;

        if (type != that.type) {
            return false;
        }
        if (distance != that.distance) {
            return false;
        }
        if (roadClass != that.roadClass) {
            return false;
        }
        if (name != null ? !name.equals(that.name) : that.name != null) {
            return false;
        }
        // Equality of the route position rests on RoutePos's own equals.
        if (routePos != null ? !routePos.equals(that.routePos) : that.routePos != null)
            return false;
        if (!Arrays.equals(channelsType, that.channelsType)) {
            return false;
        }
        if (rawID != null ? !rawID.equals(that.rawID) : that.rawID != null) {
            return false;
        }
        if (saDesc != null ? !saDesc.equals(that.saDesc) : that.saDesc != null) {
            return false;
        }
        // List equality checks size and then each element in order using SAPOIInfo.equals, so the
        // same POIs in a different order make the instances unequal.
        return poiInfo != null ? poiInfo.equals(that.poiInfo) : that.poiInfo == null;
    }

    @Override
    public String toString() {
        return "HighwayInstructionInfo{" +
                "type=" + type +
                ", distance=" + distance +
                ", roadClass=" + roadClass +
                ", name='" + name + '\'' +
                ", routePos=" + routePos +
                ", channelsType=" + Arrays.toString(channelsType) +
                ", rawID='" + rawID + '\'' +
                ", saDesc='" + saDesc + '\'' +
                ", poiInfo=" + poiInfo +
                '}';
    }

    @Override
    public int hashCode() {
        int result = type;
        result = 31 * result + distance;
        result = 31 * result + roadClass;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (routePos != null ? routePos.hashCode() : 0);
        // Arrays.hashCode returns 0 for a null array, which keeps the hash consistent with equals
        // when channelsType is null.
        result = 31 * result + Arrays.hashCode(channelsType);
        result = 31 * result + (rawID != null ? rawID.hashCode() : 0);
        result = 31 * result + (saDesc != null ? saDesc.hashCode() : 0);
        result = 31 * result + (poiInfo != null ? poiInfo.hashCode() : 0);
        return result;
    }
}
