/*
 * Holds a block id together with the time it was last refreshed, as a bean with a no-arg
 * constructor, a full constructor and plain accessors.
 */
package com.tencent.map.geolocation.offline;

import c.t.m.ga.oq;

public class TxBlockIDDao {

    @oq
    private String blockId;

    private long freshTime;

    public TxBlockIDDao() {
    }

    @Override
    public String toString() {
        return "TxBlockIDDao{" +
                "blockId='" + blockId + '\'' +
                ", freshTime=" + freshTime +
                '}';
    }

    public TxBlockIDDao(String blockId, long freshTime) {
        this.blockId = blockId;
        this.freshTime = freshTime;
    }

    public String getBlockId() {
        return blockId;
    }

    public long getFreshTime() {
        return freshTime;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setFreshTime(long freshTime) {
        this.freshTime = freshTime;
    }
}
