// Stand-in for Tencent's navigation SDK (navix, not available): a stretch of the route without guidance (the app only
// names the type).
package com.tencent.navix.api.model;

public class NavIdleSectionInfo extends BaseModel {
}
