/*
 * Value object that names one slice of a route's guidance data by index, count and route id, with
 * equals, hashCode and toString all built from those three fields.
 */
package com.tencent.map.navigation.guidance.data;

public class GuidanceSliceInfo {
    public int index;
    public int count;
    public String route_id;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GuidanceSliceInfo that = (GuidanceSliceInfo) o;

        if (index != that.index) {
            return false;
        }
        if (count != that.count) {
            return false;
        }
        // A null route id equals only another null route id.
        return route_id != null ? route_id.equals(that.route_id) : that.route_id == null;
    }

    @Override
    public String toString() {
        return "GuidanceSliceInfo{" +
                "index=" + index +
                ", count=" + count +
                ", route_id='" + route_id + '\'' +
                '}';
    }

    @Override
    public int hashCode() {
        // Example: index 1, count 2 and a null route id give 31*1+2 = 33, then 31*33+0 = 1023.
        int result = index;
        result = 31 * result + count;
        result = 31 * result + (route_id != null ? route_id.hashCode() : 0);
        return result;
    }
}
