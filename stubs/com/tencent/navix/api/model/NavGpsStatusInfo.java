// Stand-in for Tencent's navigation SDK (navix, not available): a change of the GPS signal (the app only
// names the type).
package com.tencent.navix.api.model;

public class NavGpsStatusInfo extends BaseModel {
}
