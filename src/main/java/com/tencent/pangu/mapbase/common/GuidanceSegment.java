/*
 * Describes one guidance segment as int fields, an int array of road kinds, two strings, a
 * Roundabout and a list of LaneSection, readable only through getters. Equality and hashing cover
 * the scalar fields, the roadKind contents and the two strings, but not roundabout or
 * laneSections.
 */
package com.tencent.pangu.mapbase.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class GuidanceSegment {
    private int intersection;
    private int roadClass;
    private int length;
    private int lightCount;
    private int coorStart;
    private int coorNum;
    private int actionLength;
    private int[] roadKind;
    private String mainRoadName;
    private String text;
    private Roundabout roundabout;
    private ArrayList<LaneSection> laneSections;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GuidanceSegment that = (GuidanceSegment) o;
        if (intersection != that.intersection) {
            return false;
        }
        if (roadClass != that.roadClass) {
            return false;
        }
        if (length != that.length) {
            return false;
        }
        if (lightCount != that.lightCount) {
            return false;
        }
        if (coorStart != that.coorStart) {
            return false;
        }
        if (coorNum != that.coorNum) {
            return false;
        }
        if (actionLength != that.actionLength) {
            return false;
        }
        // Arrays.equals compares road kinds element by element, so two separately built arrays
        // with the same values are equal. Two null arrays are also equal.
        if (!Arrays.equals(roadKind, that.roadKind)) {
            return false;
        }
        if (!Objects.equals(mainRoadName, that.mainRoadName)) {
            return false;
        }
        if (!Objects.equals(text, that.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the array contents rather than its identity, which matches
        // Arrays.equals. The scalar and string hash is multiplied by 31 and the array hash is
        // added to it, so a null roadKind adds 0.
        return Objects.hash(intersection, roadClass, length, lightCount, coorStart, coorNum, actionLength, mainRoadName, text) * 31
                + Arrays.hashCode(roadKind);
    }

    public int getIntersection() {
        return intersection;
    }

    public int getRoadClass() {
        return roadClass;
    }

    public int getLength() {
        return length;
    }

    public int getLightCount() {
        return lightCount;
    }

    public int getCoorStart() {
        return coorStart;
    }

    public int getCoorNum() {
        return coorNum;
    }

    public int getActionLength() {
        return actionLength;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements also changes this
     * segment's equality and hash.
     */
    public int[] getRoadKind() {
        return roadKind;
    }

    public String getMainRoadName() {
        return mainRoadName;
    }

    public String getText() {
        return text;
    }

    public Roundabout getRoundabout() {
        return roundabout;
    }

    public ArrayList<LaneSection> getLaneSections() {
        return laneSections;
    }
}
