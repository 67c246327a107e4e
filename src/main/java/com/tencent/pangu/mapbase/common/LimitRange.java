/*
 * Holds a start RoutePos and an end RoutePos as a pair, with value equality and hashing over both
 * ends.
 */
package com.tencent.pangu.mapbase.common;

import java.util.Objects;

public class LimitRange {
    private RoutePos start;
    private RoutePos end;

    /**
     * Leaves both ends null. equals and hashCode accept nulls through Objects.equals and
     * Objects.hash.
     */
    public LimitRange() {
    }

    /**
     * Stores the given positions as they are, without checking that start comes before end.
     */
    public LimitRange(RoutePos start, RoutePos end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LimitRange that = (LimitRange) o;
        return Objects.equals(start, that.start) &&
                Objects.equals(end, that.end);
    }

    @Override
    public int hashCode() {
        return Objects.hash(start, end);
    }

    public RoutePos getEnd() {
        return end;
    }

    public RoutePos getStart() {
        return start;
    }

    public void setEnd(RoutePos end) {
        this.end = end;
    }

    public void setStart(RoutePos start) {
        this.start = start;
    }
}
