/*
 * Defines a hand-built enumeration of location fusion sources. Each of the seven constants has a
 * slot index in the __values array, an int code and a name. The private constructor registers each
 * constant in its slot, so the array must exist before any constant is built. The two convert
 * methods scan that array to turn an int code or a name back into a constant, and return null when
 * nothing matches. The public int fields repeat the codes for use as plain numbers.
 */
package com.tencent.navix.core.common.jce.navcore;

import java.io.Serializable;

public final class LocationFusionType
    implements Serializable
{

    /**
     * index is the slot in __values and value is the code returned by value(). For example, DR
     * uses slot 5 and code 4, so slot and code can differ.
     */
    private LocationFusionType(int index, int value, String name)
    {
        __T = new String();
        __T = name;
        __value = value;
        // This works because __values is declared above the constants. Static initializers run in
        // the order they appear, so moving the array below the constants would cause a
        // NullPointerException here.
        __values[index] = this;
    }

    /**
     * Linear scan over all seven slots. For example, convert(2) returns LocationFusionType_RTK
     * from slot 3, and convert(7) finds no match and returns null. Every slot must be filled,
     * since a null slot would throw when value() is called on it.
     */
    public static LocationFusionType convert(int value)
    {
        for(int i = 0; i < __values.length; i++)
            if(__values[i].value() == value)
                return __values[i];

        return null;
    }

    /**
     * Exact, case-sensitive match on the full constant name, such as "LocationFusionType_GPS". A
     * null argument matches nothing and returns null.
     */
    public static LocationFusionType convert(String name)
    {
        for(int i = 0; i < __values.length; i++)
            if(__values[i].toString().equals(name))
                return __values[i];

        return null;
    }

    public String toString()
    {
        return __T;
    }

    public int value()
    {
        return __value;
    }

    /**
     * These int codes must stay equal to the codes given to the matching constants below; nothing
     * ties the two together.
     */
    public static final int _LocationFusionType_DR = 4;
    public static final int _LocationFusionType_GPS = 0;
    public static final int _LocationFusionType_NETWORK = 1;

    public static final int _LocationFusionType_Smart = 3;
    public static final int _LocationFusionType_Unknown = -1;

    /**
     * Size 7 matches the seven constants, whose slot indices 0 to 6 are each used once.
     */
    private static LocationFusionType __values[] = new LocationFusionType[7];
    public static final LocationFusionType LocationFusionType_DR = new LocationFusionType(5, 4, "LocationFusionType_DR");
    public static final LocationFusionType LocationFusionType_GPS = new LocationFusionType(1, 0, "LocationFusionType_GPS");
    public static final LocationFusionType LocationFusionType_NETWORK = new LocationFusionType(2, 1, "LocationFusionType_NETWORK");
    public static final LocationFusionType LocationFusionType_RTK = new LocationFusionType(3, 2, "LocationFusionType_RTK");
    public static final LocationFusionType LocationFusionType_Smart = new LocationFusionType(4, 3, "LocationFusionType_Smart");
    public static final LocationFusionType LocationFusionType_Unknown = new LocationFusionType(0, -1, "LocationFusionType_Unknown");
    public static final LocationFusionType LocationFusionType_Vision = new LocationFusionType(6, 5, "LocationFusionType_Vision");


    public static final int _LocationFusionType_RTK = 2;
    public static final int _LocationFusionType_Vision = 5;
    private String __T;
    private int __value;
}
