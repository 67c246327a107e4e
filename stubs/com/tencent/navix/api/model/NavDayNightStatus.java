// Stand-in for Tencent's navigation SDK (navix, not available): whether the navigator shows day or night.
package com.tencent.navix.api.model;

public enum NavDayNightStatus {
    DAY, NIGHT
}
