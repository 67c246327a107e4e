// Stand-in for Tencent's navigation SDK (navix, not available): whether a parallel road is near (the app only
// names the type).
package com.tencent.navix.api.model;

public class NavParallelRoadStatus extends BaseModel {
}
