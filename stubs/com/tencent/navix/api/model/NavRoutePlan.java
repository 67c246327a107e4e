// Stand-in for Tencent's navigation SDK (navix, not available): the routes planned for one request.
package com.tencent.navix.api.model;

import java.util.List;

public class NavRoutePlan<T extends NavRoute> extends BaseModel {
    private final List<T> routes;

    public NavRoutePlan(List<T> routes) {
        this.routes = routes;
    }

    public List<T> getRoutes() {
        return routes;
    }
}
