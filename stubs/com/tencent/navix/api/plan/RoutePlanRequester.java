// Stand-in for Tencent's navigation SDK (navix, not available): a route request: start, waypoints in order,
// end and options; the travel mode is taken but nothing reads it.
package com.tencent.navix.api.plan;

import com.tencent.navix.api.model.NavRouteReqParam;
import com.tencent.navix.api.model.NavSearchPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A Builder starts with a null start and end, no waypoints and default options. build() hands
 * these fields to the getters, and wayPoints copies the list it gets, so later changes to the
 * caller's list do not reach the request.
 */
public class RoutePlanRequester {
    public static final Companion Companion = new Companion();

    private final NavSearchPoint start;
    private final NavSearchPoint end;
    private final List<NavSearchPoint> wayPoints;
    private final DriveRoutePlanOptions options;

    private RoutePlanRequester(Builder builder) {
        start = builder.start;
        end = builder.end;
        wayPoints = builder.wayPoints;
        options = builder.options;
    }

    public NavSearchPoint getStart() {
        return start;
    }

    public NavSearchPoint getEnd() {
        return end;
    }

    public List<NavSearchPoint> getWayPoints() {
        return wayPoints;
    }

    public DriveRoutePlanOptions getOptions() {
        return options;
    }

    public static final class Companion {
        private Companion() {
        }

        public Builder newBuilder(NavRouteReqParam.TravelMode travelMode) {
            return new Builder();
        }
    }

    public static class Builder {
        private NavSearchPoint start;
        private NavSearchPoint end;
        private List<NavSearchPoint> wayPoints = new ArrayList<>();
        private DriveRoutePlanOptions options = DriveRoutePlanOptions.Companion.newBuilder().build();

        private Builder() {
        }

        public Builder start(NavSearchPoint point) {
            start = point;
            return this;
        }

        public Builder end(NavSearchPoint point) {
            end = point;
            return this;
        }

        public Builder wayPoints(List<NavSearchPoint> points) {
            wayPoints = new ArrayList<>(points);
            return this;
        }

        public Builder options(DriveRoutePlanOptions options) {
            this.options = options;
            return this;
        }

        public RoutePlanRequester build() {
            return new RoutePlanRequester(this);
        }
    }
}
