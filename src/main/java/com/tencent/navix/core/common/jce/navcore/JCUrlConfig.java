/*
 * Holds ten endpoint address strings as a Jce struct that can be written to and read from a tagged
 * binary stream. The no-argument constructor fills every field with a built-in address, and
 * readFrom then replaces them with values from the stream. readFrom and writeTo map the fields to
 * tags 0 through 9 in declaration order, so a field's tag number must match on both sides. Every
 * field is optional on the wire: writeTo leaves out null fields and readFrom reads each tag with
 * required set to false. display, displaySimple and equals all walk the same ten fields in that
 * same tag order.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCUrlConfig extends JceStruct
    implements Cloneable
{

    /**
     * Gives each field a fixed default address, so a new instance has a full set of endpoints
     * before anything is read or set.
     */
    public JCUrlConfig()
    {
        drive_route_url = "https://sdkgw.map.qq.com/nav/route";
        drive_traffic_url = "https://sdkgw.map.qq.com/nav/traffic";
        upload_location_url = "https://sdkgw.map.qq.com/nav/trackupload";
        walk_route_url = "https://sdkgw.map.qq.com/nav/walk";
        action_url = "https://sdkgw.map.qq.com/nav/actionupload";
        reflux_url = "https://newsso.map.qq.com";
        replaced_enlarged_map_url = "https://mvectors.map.qq.com";
        toll_station_url = "https://sdkgw.map.qq.com/nav/etctoll";
        traffic_light_url = "https://sdkgw.map.qq.com/nav/traffic/light_sync";
        guidance_url = "https://sdkgw.map.qq.com/nav/guidance";
    }

    /**
     * Shallow copy through Object.clone. The copy shares the String references, and Strings cannot
     * change, so editing a field on one object leaves the other alone. The catch branch, which
     * would return null, is not reached because the class implements Cloneable.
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

    /**
     * Writes each field next to its name label, one per field, in tag order 0 to 9, using the
     * given indent.
     */
    public void display(StringBuilder stringbuilder, int indent)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, indent);
        jcedisplayer.display(drive_route_url, "drive_route_url");
        jcedisplayer.display(drive_traffic_url, "drive_traffic_url");
        jcedisplayer.display(upload_location_url, "upload_location_url");
        jcedisplayer.display(walk_route_url, "walk_route_url");
        jcedisplayer.display(action_url, "action_url");
        jcedisplayer.display(reflux_url, "reflux_url");
        jcedisplayer.display(replaced_enlarged_map_url, "replaced_enlarged_map_url");
        jcedisplayer.display(toll_station_url, "toll_station_url");
        jcedisplayer.display(traffic_light_url, "traffic_light_url");
        jcedisplayer.display(guidance_url, "guidance_url");
    }

    /**
     * Writes the bare values in tag order. Every call passes true except the last one for
     * guidance_url, which passes false, so it is marked as the end of the list. If a field is
     * appended, the false flag has to move to the new last call.
     */
    public void displaySimple(StringBuilder stringbuilder, int indent)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, indent);
        jcedisplayer.displaySimple(drive_route_url, true);
        jcedisplayer.displaySimple(drive_traffic_url, true);
        jcedisplayer.displaySimple(upload_location_url, true);
        jcedisplayer.displaySimple(walk_route_url, true);
        jcedisplayer.displaySimple(action_url, true);
        jcedisplayer.displaySimple(reflux_url, true);
        jcedisplayer.displaySimple(replaced_enlarged_map_url, true);
        jcedisplayer.displaySimple(toll_station_url, true);
        jcedisplayer.displaySimple(traffic_light_url, true);
        jcedisplayer.displaySimple(guidance_url, false);
    }

    /**
     * Compares the ten fields pairwise with JceUtil.equals in tag order and returns false at the
     * first pair that differs. A null argument returns false before the cast.
     */
    public boolean equals(Object obj)
    {
        if(obj == null)
            return false;
        JCUrlConfig other = (JCUrlConfig)obj;
        return JceUtil.equals(drive_route_url, other.drive_route_url) && JceUtil.equals(drive_traffic_url, other.drive_traffic_url) && JceUtil.equals(upload_location_url, other.upload_location_url) && JceUtil.equals(walk_route_url, other.walk_route_url) && JceUtil.equals(action_url, other.action_url) && JceUtil.equals(reflux_url, other.reflux_url) && JceUtil.equals(replaced_enlarged_map_url, other.replaced_enlarged_map_url) && JceUtil.equals(toll_station_url, other.toll_station_url) && JceUtil.equals(traffic_light_url, other.traffic_light_url) && JceUtil.equals(guidance_url, other.guidance_url);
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

    /**
     * Reads tags 0 to 9 as optional strings, each into the field that writeTo writes under the
     * same tag. If tags are renumbered here, writeTo must be renumbered to match, or values will
     * land in the wrong fields.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        drive_route_url = jceinputstream.readString(0, false);
        drive_traffic_url = jceinputstream.readString(1, false);
        upload_location_url = jceinputstream.readString(2, false);
        walk_route_url = jceinputstream.readString(3, false);
        action_url = jceinputstream.readString(4, false);
        reflux_url = jceinputstream.readString(5, false);
        replaced_enlarged_map_url = jceinputstream.readString(6, false);
        toll_station_url = jceinputstream.readString(7, false);
        traffic_light_url = jceinputstream.readString(8, false);
        guidance_url = jceinputstream.readString(9, false);
    }

    /**
     * Each field is written only when it is non-null. A null field is omitted from the stream
     * instead of being written as an empty string, so the reader sees that tag as absent.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(drive_route_url != null)
            jceoutputstream.write(drive_route_url, 0);
        if(drive_traffic_url != null)
            jceoutputstream.write(drive_traffic_url, 1);
        if(upload_location_url != null)
            jceoutputstream.write(upload_location_url, 2);
        if(walk_route_url != null)
            jceoutputstream.write(walk_route_url, 3);
        if(action_url != null)
            jceoutputstream.write(action_url, 4);
        if(reflux_url != null)
            jceoutputstream.write(reflux_url, 5);
        if(replaced_enlarged_map_url != null)
            jceoutputstream.write(replaced_enlarged_map_url, 6);
        if(toll_station_url != null)
            jceoutputstream.write(toll_station_url, 7);
        if(traffic_light_url != null)
            jceoutputstream.write(traffic_light_url, 8);
        if(guidance_url != null)
            jceoutputstream.write(guidance_url, 9);
    }

    /**
     * Arguments come in tag order 0 to 9. No argument is checked, and a null passed here leads
     * writeTo to skip that tag.
     */
    public JCUrlConfig(String drive_route_url, String drive_traffic_url, String upload_location_url, String walk_route_url, String action_url, String reflux_url, String replaced_enlarged_map_url, String toll_station_url, 
            String traffic_light_url, String guidance_url)
    {
        this.drive_route_url = drive_route_url;
        this.drive_traffic_url = drive_traffic_url;
        this.upload_location_url = upload_location_url;
        this.walk_route_url = walk_route_url;
        this.action_url = action_url;
        this.reflux_url = reflux_url;
        this.replaced_enlarged_map_url = replaced_enlarged_map_url;
        this.toll_station_url = toll_station_url;
        this.traffic_light_url = traffic_light_url;
        this.guidance_url = guidance_url;
    }

    /**
     * Short name made of a module prefix and the type name; fullClassName below returns the Java
     * qualified name.
     */
    public String className()
    {
        return "navcore.JCUrlConfig";
    }

    public String fullClassName()
    {
        return "com.tencent.navix.core.common.jce.navcore.JCUrlConfig";
    }

    public String getAction_url()
    {
        return action_url;
    }

    public String getDrive_route_url()
    {
        return drive_route_url;
    }

    public String getDrive_traffic_url()
    {
        return drive_traffic_url;
    }

    public String getGuidance_url()
    {
        return guidance_url;
    }

    public String getReflux_url()
    {
        return reflux_url;
    }

    public String getReplaced_enlarged_map_url()
    {
        return replaced_enlarged_map_url;
    }

    public String getToll_station_url()
    {
        return toll_station_url;
    }

    public String getTraffic_light_url()
    {
        return traffic_light_url;
    }

    public String getUpload_location_url()
    {
        return upload_location_url;
    }

    public String getWalk_route_url()
    {
        return walk_route_url;
    }

    public void setAction_url(String action_url)
    {
        this.action_url = action_url;
    }

    public void setDrive_route_url(String drive_route_url)
    {
        this.drive_route_url = drive_route_url;
    }

    public void setDrive_traffic_url(String drive_traffic_url)
    {
        this.drive_traffic_url = drive_traffic_url;
    }

    public void setGuidance_url(String guidance_url)
    {
        this.guidance_url = guidance_url;
    }

    public void setReflux_url(String reflux_url)
    {
        this.reflux_url = reflux_url;
    }

    public void setReplaced_enlarged_map_url(String replaced_enlarged_map_url)
    {
        this.replaced_enlarged_map_url = replaced_enlarged_map_url;
    }

    public void setToll_station_url(String toll_station_url)
    {
        this.toll_station_url = toll_station_url;
    }

    public void setTraffic_light_url(String traffic_light_url)
    {
        this.traffic_light_url = traffic_light_url;
    }

    public void setUpload_location_url(String upload_location_url)
    {
        this.upload_location_url = upload_location_url;
    }

    public void setWalk_route_url(String walk_route_url)
    {
        this.walk_route_url = walk_route_url;
    }

    /**
     * The fields are public, so direct access and the getters and setters read and change the same
     * state.
     */
    public String drive_route_url;
    public String drive_traffic_url;
    public String upload_location_url;
    public String walk_route_url;
    public String action_url;
    public String reflux_url;
    public String replaced_enlarged_map_url;
    public String toll_station_url;
    public String traffic_light_url;
    public String guidance_url;
}
