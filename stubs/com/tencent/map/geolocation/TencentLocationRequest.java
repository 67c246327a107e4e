// Stand-in for Tencent's location SDK (not available): a location request, only named as a type.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
}
