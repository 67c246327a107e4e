// Stand-in for Tencent's navigation SDK (navix, not available): an enlarged junction map shown while navigating (the app only
// names the type).
package com.tencent.navix.api.model;

public class NavEnlargedMapInfo extends BaseModel {
}
