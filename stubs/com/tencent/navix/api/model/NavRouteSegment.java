// Stand-in for Tencent's navigation SDK (navix, not available): a segment of a route (the app only
// names the type).
package com.tencent.navix.api.model;

public class NavRouteSegment extends BaseModel {
}
