// Stand-in for Tencent's navigation SDK (navix, not available): how the navigator picks day or night: fixed, or
// AUTO by the time of day.
package com.tencent.navix.api.model;

public enum NavDayNightMode {
    DAY, NIGHT, AUTO
}
