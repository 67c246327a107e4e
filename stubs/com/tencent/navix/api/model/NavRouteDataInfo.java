// Stand-in for Tencent's navigation SDK (navix, not available): the base of the navigator's progress data.
package com.tencent.navix.api.model;

public class NavRouteDataInfo extends BaseModel {
}
