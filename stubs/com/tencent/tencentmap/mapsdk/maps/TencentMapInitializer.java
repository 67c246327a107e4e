// Stand-in for Tencent's map SDK (not available): the privacy consent and start of the SDK.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;

public class TencentMapInitializer {
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    /** The SDK starts only after the user agreed to its privacy terms. */
    public static void start(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("TencentMapInitializer: privacy not agreed");
        }
    }
}
