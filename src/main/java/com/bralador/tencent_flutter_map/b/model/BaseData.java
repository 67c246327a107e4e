/*
 * Holds the parameters shared by every map object: a key, one point, a point list, two scale
 * factors and a local image name. Both constructors pass their key through setKey, so each new
 * object gets a non-empty key, with a random string as the fallback. The setters replace null
 * input with defaults instead of storing null.
 */
package com.bralador.tencent_flutter_map.b.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 地图参数基础类，所有地图对象参数类，应该继承该类
 */
public class BaseData {

    /**
     * Both constructors start this as an empty list.
     */
    public List<LatLng> points;
    // 缩放比例（默认0.5）
    public Float sx, sy;
    // 单一点坐标
    public LatLng point;
    // 地图对象键值, 不能为空
    public String key;

    // 本地图片文件名
    public String imgName;

    public BaseData() {
        this.setKey(null);
        point = new LatLng();
        points = new ArrayList<>();
    }

    public BaseData(String key) {
        this.setKey(key);
        point = new LatLng();
        points = new ArrayList<>();
    }

    public void setKey(String key) {
        // Null or empty input creates a fresh random key, so two calls with "" give two different
        // keys.
        this.key = (key == null || key.isEmpty()) ? this.getMarkerKey() : key;
    }

    public void setPoint(Double lat, Double lon) {

        // Recreates the point if the public field was set to null.
        if (point == null)
            point = new LatLng();

        // A missing coordinate becomes 0, so setPoint(null, 30.5) gives latitude 0 and longitude
        // 30.5.
        point.setLatitude(lat == null ? 0D : lat);
        point.setLongitude(lon == null ? 0D : lon);
    }

    public void setZoom(Float sX, Float sY) {
        // Each factor falls back on its own, so setZoom(null, 1F) gives sx 0.5 and sy 1.
        this.sx = (sX == null) ? 0.5F : sX;
        this.sy = (sY == null) ? 0.5F : sY;
    }

    public String getMarkerKey() {
        // A random UUID with its four dashes removed, which leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public void setImgName(String imgName) {
        this.imgName = imgName == null ? "" : imgName;
    }

}
