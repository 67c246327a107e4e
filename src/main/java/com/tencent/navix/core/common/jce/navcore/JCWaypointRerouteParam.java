/*
 * Carries a reroute request as a Jce struct: an int reason code under tag 0 and a list of waypoint
 * search points under tag 1. The no-argument constructor sets the reason to the int value of
 * RouteSearchReason.ChangeWaypoints and leaves the list null. When decoding, tag 0 is optional but
 * tag 1 is required, and the shared static cache_waypoints_ list tells the stream what type of
 * element to decode. writeTo writes both tags.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCWaypointRerouteParam extends JceStruct
    implements Cloneable
{

    public JCWaypointRerouteParam()
    {
        // Stores the numeric value of the enum constant, not the constant itself, because the wire
        // format and the field are plain ints.
        reroute_reason_ = RouteSearchReason.ChangeWaypoints.value();
        // Stays null until a list is set, passed to the constructor or read by readFrom.
        waypoints_ = null;
    }

    public Object clone()
    {
        Object obj = null;
        try
        {
            obj = super.clone();
        }
        catch(CloneNotSupportedException ignore) { }
        return obj;
    }

    public void display(StringBuilder stringbuilder, int indent)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, indent);
        jcedisplayer.display(reroute_reason_, "reroute_reason_");
        jcedisplayer.display(waypoints_, "waypoints_");
    }

    public void displaySimple(StringBuilder stringbuilder, int indent)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, indent);
        jcedisplayer.displaySimple(reroute_reason_, true);
        jcedisplayer.displaySimple(waypoints_, false);
    }

    public boolean equals(Object obj)
    {
        if(obj == null)
            return false;
        JCWaypointRerouteParam other = (JCWaypointRerouteParam)obj;
        return JceUtil.equals(reroute_reason_, other.reroute_reason_) && JceUtil.equals(waypoints_, other.waypoints_);
    }

    public int hashCode()
    {
        try
        {
            throw new Exception("Need define key first!");
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        return 0;
    }

    public void readFrom(JceInputStream jceinputstream)
    {
        // The current field value is passed as the first argument and is returned when tag 0 is
        // absent.
        reroute_reason_ = jceinputstream.read(reroute_reason_, 0, false);
        // Unlike tag 0, the waypoint list is read with required set to true. cache_waypoints_ is
        // only a sample that gives the element type, and the decoded list comes back as a raw
        // ArrayList that is cast here.
        waypoints_ = (ArrayList)jceinputstream.read(cache_waypoints_, 1, true);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(reroute_reason_, 0);
        jceoutputstream.write(waypoints_, 1);
    }

    /**
     * Stores the list reference as given, without copying it, so later changes by the caller show
     * up in this object.
     */
    public JCWaypointRerouteParam(int reroute_reason_, ArrayList<JCNaviSearchPoint> waypoints_)
    {
        this.reroute_reason_ = reroute_reason_;
        this.waypoints_ = waypoints_;
    }

    public String className()
    {
        return "navcore.JCWaypointRerouteParam";
    }

    public String fullClassName()
    {
        return "com.tencent.navix.core.common.jce.navcore.JCWaypointRerouteParam";
    }

    public int getReroute_reason_()
    {
        return reroute_reason_;
    }

    public ArrayList<JCNaviSearchPoint> getWaypoints_()
    {
        return waypoints_;
    }

    public void setReroute_reason_(int reroute_reason_)
    {
        this.reroute_reason_ = reroute_reason_;
    }

    public void setWaypoints_(ArrayList<JCNaviSearchPoint> waypoints_)
    {
        this.waypoints_ = waypoints_;
    }

    /**
     * A class-wide sample list with one default point, used by readFrom to give the element type.
     * It is shared by all instances and is not part of any instance's data.
     */
    public static ArrayList<JCNaviSearchPoint> cache_waypoints_;
    public static int cache_reroute_reason_;
    public int reroute_reason_;
    public ArrayList<JCNaviSearchPoint> waypoints_;

    /**
     * One default JCNaviSearchPoint is added so the sample has an element from which the decoder
     * can take the point type.
     */
    static 
    {
        cache_waypoints_ = new ArrayList<JCNaviSearchPoint>();
        cache_waypoints_.add(new JCNaviSearchPoint());
    }
}
