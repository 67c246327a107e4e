// Stand-in for Tencent's location SDK (not available): its location manager, only named as a type.
package com.tencent.map.geolocation;

public class TencentLocationManager {
}
