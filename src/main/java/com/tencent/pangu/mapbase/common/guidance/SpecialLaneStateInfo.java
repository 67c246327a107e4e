/*
 * Holds a lane state record (state, type, a start and end rate, and a list of lane ids) with
 * value-based toString, equals and hashCode over all five fields.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.HADLaneID;

import java.util.ArrayList;

public class SpecialLaneStateInfo {
    public double endRate;
    public ArrayList<HADLaneID> lanes;
    public double startRate;
    public int state;
    public int type;

    @Override
    public String toString() {
        return "SpecialLaneStateInfo{state=" + this.state + ", type=" + this.type + ", startRate=" + this.startRate + ", endRate=" + this.endRate + ", lanes=" + this.lanes + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SpecialLaneStateInfo that = (SpecialLaneStateInfo) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // bit-based hash below. With plain ==, a NaN rate would make an object unequal to itself.
        if (this.state != that.state || this.type != that.type || Double.compare(that.startRate, this.startRate) != 0 || Double.compare(that.endRate, this.endRate) != 0) {
            return false;
        }
        ArrayList<HADLaneID> lanes = this.lanes;
        ArrayList<HADLaneID> otherLanes = that.lanes;
        if (lanes != null) {
            return lanes.equals(otherLanes);
        }
        if (otherLanes != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.state;
        int result2 = ((((result * 31) + this.type) * 31) + ((int) (Double.doubleToLongBits(this.startRate) ^ (Double.doubleToLongBits(this.startRate) >>> 32)))) * 31;
        long endRateBits = Double.doubleToLongBits(this.endRate);
        // Each double folds its 64 bits into an int by XORing the high half into the low half.
        // endRate writes the operands in the other order, which gives the same value since XOR is
        // commutative. A null lane list adds 0.
        return ((result2 + ((int) ((endRateBits >>> 32) ^ Double.doubleToLongBits(this.endRate)))) * 31) + (this.lanes != null ? this.lanes.hashCode() : 0);
    }
}
