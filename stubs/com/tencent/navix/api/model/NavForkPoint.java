// Stand-in for Tencent's navigation SDK (navix, not available): a fork along a route (the app only
// names the type).
package com.tencent.navix.api.model;

public class NavForkPoint extends BaseModel {
}
