/*
 * Ties a cell key to a location string, a block id and a refresh time, as a bean with a no-arg
 * constructor, a full constructor and plain accessors.
 */
package com.tencent.map.geolocation.offline;

import c.t.m.ga.oq;

public class TxBlockInfoDao {

    @oq
    private String cellKey;
    private String location;
    private String blockId;
    private long freshTime;

    public TxBlockInfoDao() {
    }

    @Override
    public String toString() {
        // The printed label is "TxCacheBlockDao", so logs show this object under that name rather
        // than the class name.
        return "TxCacheBlockDao{" +
                "cellKey='" + cellKey + '\'' +
                ", location='" + location + '\'' +
                ", blockId='" + blockId + '\'' +
                ", freshTime=" + freshTime +
                '}';
    }

    public TxBlockInfoDao(String cellKey, String location, String blockId, long freshTime) {
        this.cellKey = cellKey;
        this.location = location;
        this.blockId = blockId;
        this.freshTime = freshTime;
    }

    public String getBlockId() {
        return blockId;
    }

    public String getCellKey() {
        return cellKey;
    }

    public long getFreshTime() {
        return freshTime;
    }

    public String getLocation() {
        return location;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setCellKey(String cellKey) {
        this.cellKey = cellKey;
    }

    public void setFreshTime(long freshTime) {
        this.freshTime = freshTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
