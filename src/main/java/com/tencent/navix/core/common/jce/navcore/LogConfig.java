/*
 * Holds logging settings as a Jce struct: an int level (tag 0), a directory string (tag 1), a map
 * from Integer to Integer called filters (tag 2) and a trace list of Integers (tag 3). All four
 * tags are read as optional. writeTo always writes the level and leaves out any field that is
 * null. The static cache_filters and cache_trace_list each hold one entry and serve only as type
 * samples that tell the stream how to decode the map and the list.
 */
package com.tencent.navix.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class LogConfig extends JceStruct
    implements Cloneable
{

    public LogConfig()
    {
        // With these defaults, a new instance writes only tags 0 and 1, because filters and
        // trace_list are null and are skipped.
        level = 0;
        log_dir = "";
        filters = null;
        trace_list = null;
    }

    /**
     * Shallow copy: the clone and the original share the same filters map and trace_list, so
     * changing either collection in place affects both objects.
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
        jcedisplayer.display(level, "level");
        jcedisplayer.display(log_dir, "log_dir");
        jcedisplayer.display(filters, "filters");
        jcedisplayer.display(trace_list, "trace_list");
    }

    public void displaySimple(StringBuilder stringbuilder, int indent)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, indent);
        jcedisplayer.displaySimple(level, true);
        jcedisplayer.displaySimple(log_dir, true);
        jcedisplayer.displaySimple(filters, true);
        jcedisplayer.displaySimple(trace_list, false);
    }

    /**
     * Compares all four fields in tag order; null returns false. Collection fields are compared
     * with JceUtil.equals.
     */
    public boolean equals(Object obj)
    {
        if(obj == null)
            return false;
        LogConfig other = (LogConfig)obj;
        return JceUtil.equals(level, other.level) && JceUtil.equals(log_dir, other.log_dir) && JceUtil.equals(filters, other.filters) && JceUtil.equals(trace_list, other.trace_list);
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
        // The current level is passed as the default for a missing tag 0. The map and list reads
        // use the static samples only for their types and cast the raw results.
        level = jceinputstream.read(level, 0, false);
        log_dir = jceinputstream.readString(1, false);
        filters = (Map)jceinputstream.read(cache_filters, 2, false);
        trace_list = (ArrayList)jceinputstream.read(cache_trace_list, 3, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        // level is a primitive and is always written. The other three fields are written only when
        // non-null.
        jceoutputstream.write(level, 0);
        if(log_dir != null)
            jceoutputstream.write(log_dir, 1);
        if(filters != null)
            jceoutputstream.write(filters, 2);
        if(trace_list != null)
            jceoutputstream.write(trace_list, 3);
    }

    /**
     * Stores the map and list references as given, without copying them.
     */
    public LogConfig(int level, String log_dir, Map<Integer, Integer> filters, ArrayList<Integer> trace_list)
    {
        this.level = level;
        this.log_dir = log_dir;
        this.filters = filters;
        this.trace_list = trace_list;
    }

    public String className()
    {
        return "navcore.LogConfig";
    }

    public String fullClassName()
    {
        return "com.tencent.navix.core.common.jce.navcore.LogConfig";
    }

    public Map<Integer, Integer> getFilters()
    {
        return filters;
    }

    public int getLevel()
    {
        return level;
    }

    public String getLog_dir()
    {
        return log_dir;
    }

    public ArrayList<Integer> getTrace_list()
    {
        return trace_list;
    }

    public void setFilters(Map<Integer, Integer> filters)
    {
        this.filters = filters;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public void setLog_dir(String log_dir)
    {
        this.log_dir = log_dir;
    }

    public void setTrace_list(ArrayList<Integer> trace_list)
    {
        this.trace_list = trace_list;
    }

    public static int cache_level;
    public static Map<Integer, Integer> cache_filters;
    public static ArrayList<Integer> cache_trace_list;
    public int level;
    public String log_dir;
    public Map<Integer, Integer> filters;
    public ArrayList<Integer> trace_list;

    /**
     * Key 0 mapped to value 0, and a list holding 0, are enough for the decoder to tell that keys,
     * values and list elements are Integers. Their contents never become part of any instance.
     */
    static 
    {
        cache_filters = new HashMap<Integer, Integer>();
        Integer integer = Integer.valueOf(0);
        cache_filters.put(integer, integer);
        cache_trace_list = new ArrayList<Integer>();
        cache_trace_list.add(integer);
    }
}
