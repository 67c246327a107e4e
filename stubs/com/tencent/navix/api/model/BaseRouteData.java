// Stand-in for Tencent's navigation SDK (navix, not available): the base of the progress data of one route.
package com.tencent.navix.api.model;

public class BaseRouteData extends BaseModel {
}
