/*
 * Pairs a location string with its creation time, as a bean with a no-arg constructor, a full
 * constructor and plain accessors.
 */
package com.tencent.map.geolocation.offline;

import c.t.m.ga.oq;

public class TxCacheLocationDao {

    @oq
    private String location;

    private long createTime;

    public TxCacheLocationDao() {
    }

    @Override
    public String toString() {
        return "TxCacheLocationDao{" +
                "location='" + location + '\'' +
                ", createTime=" + createTime +
                '}';
    }

    public TxCacheLocationDao(String location, long createTime) {
        this.location = location;
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getLocation() {
        return location;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
