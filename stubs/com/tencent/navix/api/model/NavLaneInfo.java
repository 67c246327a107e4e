// Stand-in for Tencent's navigation SDK (navix, not available): the lanes at the next junction (the app only
// names the type).
package com.tencent.navix.api.model;

public class NavLaneInfo extends BaseModel {
}
