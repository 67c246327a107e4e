/*
 * Pairs a traffic time in seconds (tag 0) with a distance (tag 1), as a Jce struct holding two
 * ints that both default to 0. readFrom reads both tags as optional and keeps the current value
 * when a tag is missing. writeTo always writes both tags, so a round trip keeps zeros as well.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCWaypointTrafficItem extends JceStruct
    implements Cloneable
{

    public JCWaypointTrafficItem()
    {
        traffic_time_sec_ = 0;
        distance_ = 0;
    }

    /**
     * Shallow copy through Object.clone. Both fields are primitives, so the copy is fully
     * independent of the original.
     */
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
        jcedisplayer.display(traffic_time_sec_, "traffic_time_sec_");
        jcedisplayer.display(distance_, "distance_");
    }

    public void displaySimple(StringBuilder stringbuilder, int indent)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, indent);
        jcedisplayer.displaySimple(traffic_time_sec_, true);
        jcedisplayer.displaySimple(distance_, false);
    }

    /**
     * Equal only when both the time and the distance match; a null argument returns false.
     */
    public boolean equals(Object obj)
    {
        if(obj == null)
            return false;
        JCWaypointTrafficItem other = (JCWaypointTrafficItem)obj;
        return JceUtil.equals(traffic_time_sec_, other.traffic_time_sec_) && JceUtil.equals(distance_, other.distance_);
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
        // Each read passes the current field value as the default, so on a fresh instance a
        // missing tag leaves 0.
        traffic_time_sec_ = jceinputstream.read(traffic_time_sec_, 0, false);
        distance_ = jceinputstream.read(distance_, 1, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // The ints are written without any condition, including when they are 0.
        jceoutputstream.write(traffic_time_sec_, 0);
        jceoutputstream.write(distance_, 1);
    }

    /**
     * Arguments are stored in tag order: time first, then distance.
     */
    public JCWaypointTrafficItem(int traffic_time_sec_, int distance_)
    {
        this.traffic_time_sec_ = traffic_time_sec_;
        this.distance_ = distance_;
    }

    public String className()
    {
        return "navcore.JCWaypointTrafficItem";
    }

    public String fullClassName()
    {
        return "com.tencent.navix.core.common.jce.navcore.JCWaypointTrafficItem";
    }

    public int getDistance_()
    {
        return distance_;
    }

    public int getTraffic_time_sec_()
    {
        return traffic_time_sec_;
    }

    public void setDistance_(int distance_)
    {
        this.distance_ = distance_;
    }

    public void setTraffic_time_sec_(int traffic_time_sec_)
    {
        this.traffic_time_sec_ = traffic_time_sec_;
    }

    public int traffic_time_sec_;
    public int distance_;
}
