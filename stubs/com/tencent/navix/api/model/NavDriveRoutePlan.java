// Stand-in for Tencent's navigation SDK (navix, not available): the drive routes planned for one request.
package com.tencent.navix.api.model;

import java.util.List;

public class NavDriveRoutePlan extends NavRoutePlan<NavDriveRoute> {
    public NavDriveRoutePlan(List<NavDriveRoute> routes) {
        super(routes);
    }
}
