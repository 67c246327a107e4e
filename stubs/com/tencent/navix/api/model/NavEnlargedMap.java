// Stand-in for Tencent's navigation SDK (navix, not available): an enlarged junction map of a route (the app only
// names the type).
package com.tencent.navix.api.model;

public class NavEnlargedMap extends BaseModel {
}
