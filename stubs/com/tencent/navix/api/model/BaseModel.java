// Stand-in for Tencent's navigation SDK (navix, not available): the base of its data models.
package com.tencent.navix.api.model;

public class BaseModel {
}
