/*
 * Defines a two-value enumeration of location providers, GPS with code 0 and NETWORK with code 1,
 * using the same pattern as the other enumeration: a private constructor that registers each
 * constant in a static array, and convert methods that scan it by code or by name and return null
 * on no match.
 */
package com.tencent.navix.core.common.jce.navcore;

import java.io.Serializable;

public final class LocationProviderType
    implements Serializable
{

    private LocationProviderType(int index, int value, String name)
    {
        __T = new String();
        __T = name;
        __value = value;
        __values[index] = this;
    }

    /**
     * Only 0 and 1 match; any other code returns null. For example, convert(1) returns NETWORK.
     */
    public static LocationProviderType convert(int value)
    {
        for(int i = 0; i < __values.length; i++)
            if(__values[i].value() == value)
                return __values[i];

        return null;
    }

    public static LocationProviderType convert(String name)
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

    public static final int _GPS = 0;
    public static final int _NETWORK = 1;
    /**
     * Must be declared before GPS and NETWORK, because their constructors write into it while the
     * class initializes. The size of 2 must grow if a constant is added.
     */
    private static LocationProviderType __values[] = new LocationProviderType[2];
    /**
     * Here the slot index equals the code for both constants.
     */
    public static final LocationProviderType GPS = new LocationProviderType(0, 0, "GPS");
    public static final LocationProviderType NETWORK = new LocationProviderType(1, 1, "NETWORK");
    private String __T;
    private int __value;

}
