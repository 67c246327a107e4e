// Stand-in for Tencent's navigation SDK (navix, not available): a facility along a highway (the app only
// names the type).
package com.tencent.navix.api.model;

public class NavHighwayFacility extends BaseModel {
}
