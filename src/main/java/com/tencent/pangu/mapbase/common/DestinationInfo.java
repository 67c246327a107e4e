/*
 * Groups one main DestinationNode, a list of further DestinationNode entries and a list of
 * GeoCoordinate points, with plain getters and setters and value-based equality and hashing over
 * all three fields.
 */
package com.tencent.pangu.mapbase.common;

import java.util.ArrayList;
import java.util.Objects;

public class DestinationInfo {
    private DestinationNode mainNode;
    private ArrayList<DestinationNode> subNodes;
    private ArrayList<GeoCoordinate> area;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DestinationInfo that = (DestinationInfo) o;
        // List fields are compared element by element in order, so the same nodes in another order
        // make two instances unequal. A null list equals only another null list.
        return Objects.equals(mainNode, that.mainNode) &&
                Objects.equals(subNodes, that.subNodes) &&
                Objects.equals(area, that.area);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mainNode, subNodes, area);
    }

    public ArrayList<GeoCoordinate> getArea() {
        return area;
    }

    public DestinationNode getMainNode() {
        return mainNode;
    }

    public ArrayList<DestinationNode> getSubNodes() {
        return subNodes;
    }

    public void setArea(ArrayList<GeoCoordinate> area) {
        this.area = area;
    }

    public void setMainNode(DestinationNode mainNode) {
        this.mainNode = mainNode;
    }

    public void setSubNodes(ArrayList<DestinationNode> subNodes) {
        this.subNodes = subNodes;
    }

}
