/*
 * Holds a PosPoint, a long linkId and the int and float fields matchedIndex, funcClass, roadKind,
 * roadDir and roadKindConf. All are public and have matching getters and setters, and equality and
 * hashing cover all seven.
 */
package com.tencent.pangu.mapbase.common;

import java.util.Objects;

public class RoadMatchResult {
    /**
     * Has no initializer, so it stays null until it is set. equals and hashCode handle that null
     * through Objects.equals and Objects.hash.
     */
    public PosPoint matchPos;       // 匹配的点
    public long linkId;
    public int matchedIndex;
    public int funcClass;
    public int roadKind;          // 道路种类
    public float roadDir;         // 道路行进方向
    public int roadKindConf;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RoadMatchResult that = (RoadMatchResult) o;
        if (linkId != that.linkId) {
            return false;
        }
        if (matchedIndex != that.matchedIndex) {
            return false;
        }
        if (funcClass != that.funcClass) {
            return false;
        }
        if (roadKind != that.roadKind) {
            return false;
        }
        if (roadDir != that.roadDir) {
            return false;
        }
        if (roadKindConf != that.roadKindConf) {
            return false;
        }
        // matchPos is checked last, after the primitive comparisons, so a mismatch in a cheap
        // field returns before the nested PosPoint comparison runs.
        return Objects.equals(matchPos, that.matchPos);
    }

    @Override
    public int hashCode() {

        // Objects.hash boxes linkId into a Long, whose hash XORs its upper and lower 32 bits. For
        // example, linkId 1 and linkId 1L<<32 give the same Long hash of 1.
        return Objects.hash(matchPos, linkId, matchedIndex, funcClass, roadKind, roadDir, roadKindConf);
    }

    public int getFuncClass() {
        return funcClass;
    }

    public long getLinkId() {
        return linkId;
    }

    public PosPoint getMatchPos() {
        return matchPos;
    }

    public int getMatchedIndex() {
        return matchedIndex;
    }

    public float getRoadDir() {
        return roadDir;
    }

    public int getRoadKind() {
        return roadKind;
    }

    public int getRoadKindConf() {
        return roadKindConf;
    }

    public void setFuncClass(int funcClass) {
        this.funcClass = funcClass;
    }

    public void setLinkId(long linkId) {
        this.linkId = linkId;
    }

    public void setMatchPos(PosPoint matchPos) {
        this.matchPos = matchPos;
    }

    public void setMatchedIndex(int matchedIndex) {
        this.matchedIndex = matchedIndex;
    }

    public void setRoadDir(float roadDir) {
        this.roadDir = roadDir;
    }

    public void setRoadKind(int roadKind) {
        this.roadKind = roadKind;
    }

    public void setRoadKindConf(int roadKindConf) {
        this.roadKindConf = roadKindConf;
    }
}
