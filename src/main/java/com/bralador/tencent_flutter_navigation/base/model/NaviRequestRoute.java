/*
 * Route request holder: start and end points, via points, a scene code and a route ID.
 */
package com.bralador.tencent_flutter_navigation.base.model;

public class NaviRequestRoute {
    public LatLon start;    //开始
    public LatLon end;  //结束
    public LatLon[] ways;   // 途径点
    public Integer naviScene;   // 导航场景
    public String routeID;
}
