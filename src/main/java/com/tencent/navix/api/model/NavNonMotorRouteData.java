/*
 * Carries one guidance update for a non-motor route. The constructor copies the route id,
 * remaining distance and time, next intersection type and distance, road names, current point
 * index, the route and two route locations into public fields. The only logic is
 * getNextIntersectionBitmap, which loads a turn icon from the application's drawables on first use
 * and caches it in nextTurn.
 */
package com.tencent.navix.api.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.navix.api.NavigatorZygote;

public class NavNonMotorRouteData extends BaseRouteData {
    
    /**
     * Leaves nextTurn null so that the icon is loaded lazily; the navNonMotorRoute argument is
     * stored in the field named monMotorRoute.
     */
    public NavNonMotorRouteData(String routeId, int remainingDist, int remainingTime, int nextIntersectionType, String currRoadName, String nextRoadName, int nextIntersectionRemainingDistance, int currPointIdx, NavNonMotorRoute navNonMotorRoute, NavRouteLocation navRouteLocation, NavRouteLocation matchedNavRouteLocation) {
        this.routeId = routeId;
        this.remainingDist = remainingDist;
        this.remainingTime = remainingTime;
        this.nextIntersectionType = nextIntersectionType;
        this.currRoadName = currRoadName;
        this.nextRoadName = nextRoadName;
        this.nextIntersectionRemainingDistance = nextIntersectionRemainingDistance;
        this.currPointIdx = currPointIdx;
        this.monMotorRoute = navNonMotorRoute;
        this.navRouteLocation = navRouteLocation;
        this.matchedNavRouteLocation = matchedNavRouteLocation;
    }
    
    public String routeId;
    public int remainingDist;
    public int remainingTime;
    public int nextIntersectionType;
    public String currRoadName;
    public String nextRoadName;
    public NavNonMotorRoute monMotorRoute;
    public NavRouteLocation navRouteLocation;
    public NavRouteLocation matchedNavRouteLocation;
    /**
     * Cache for getNextIntersectionBitmap. It is not tied to nextIntersectionType, so changing
     * that public field after the first call still returns the old icon unless nextTurn is reset
     * to null.
     */
    public Bitmap nextTurn;
    public int nextIntersectionRemainingDistance;
    public int currPointIdx;
    
    /**
     * Builds the drawable name from the type, so type 3 gives navix_ui_turn_icon_3. It resolves
     * that name in the application's package through NavigatorZygote.applicationContext, which
     * must be set before the first call, and decodes it. A null decode result is not cached, so
     * the lookup runs again on the next call.
     */
    public Bitmap getNextIntersectionBitmap() {
        if (nextTurn == null) {
            int resId = NavigatorZygote.applicationContext.getResources().getIdentifier("navix_ui_turn_icon_" + nextIntersectionType, "drawable", NavigatorZygote.applicationContext.getPackageName());
            nextTurn = BitmapFactory.decodeResource(NavigatorZygote.applicationContext.getResources(), resId);
        }
        return nextTurn;
    }
    
    public int getCurrPointIdx() {
        return currPointIdx;
    }
    
    public String getCurrRoadName() {
        return currRoadName;
    }
    
    public NavRouteLocation getMatchedNavRouteLocation() {
        return matchedNavRouteLocation;
    }

    public NavNonMotorRoute getMonMotorRoute() {
        return monMotorRoute;
    }
    
    public NavRouteLocation getNavRouteLocation() {
        return navRouteLocation;
    }
    
    public int getNextIntersectionRemainingDistance() {
        return nextIntersectionRemainingDistance;
    }
    
    public int getNextIntersectionType() {
        return nextIntersectionType;
    }
    
    public String getNextRoadName() {
        return nextRoadName;
    }
    
    public int getRemainingDist() {
        return remainingDist;
    }
    
    public int getRemainingTime() {
        return remainingTime;
    }
    
    public String getRouteId() {
        return routeId;
    }


}
