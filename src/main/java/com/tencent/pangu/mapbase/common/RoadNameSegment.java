/*
 * Holds one named stretch of a route between two coordinate indices. The constructor fills the
 * start side and the name, and the end side is filled later through setters. Until setCoorEnd,
 * setEndOffset and setEndPoint are called, coorEnd and endOffset stay 0 and endPoint stays null.
 */
package com.tencent.pangu.mapbase.common;

public class RoadNameSegment {
    private int coorEnd;  // 结束coor点index
    private int coorStart;  // 开始coor点index
    private int endOffset; // 最后一个debug点到结束点的距离，计算方法同startOffset
    private GeoCoordinate endPoint;  // 结束点坐标
    private String name;  // 路名名称
    private int startOffset;  // 起点距离debug点的距离
    private GeoCoordinate startPoint;   // debug点

    /**
     * Sets only the start-side fields and the name, so the caller must complete the end side
     * before relying on it.
     */
    public RoadNameSegment(GeoCoordinate startPoint, int coorStart, int startOffset, String name) {
        this.startPoint = startPoint;
        this.coorStart = coorStart;
        this.startOffset = startOffset;
        this.name = name;
    }

    @Override
    public String toString() {
        // Leaves out both offsets, so two segments that differ only in startOffset or endOffset
        // print the same.
        return "RoadNameSegment{startPoint=" + this.startPoint + ", coorStart=" + this.coorStart + ", name=" + this.name + ", endPoint=" + this.endPoint + ", coorEnd=" + this.coorEnd + '}';
    }

    public int getCoorEnd() {
        return this.coorEnd;
    }

    public int getCoorStart() {
        return this.coorStart;
    }

    public int getEndOffset() {
        return this.endOffset;
    }

    public GeoCoordinate getEndPoint() {
        return this.endPoint;
    }

    public String getName() {
        return this.name;
    }

    public int getStartOffset() {
        return this.startOffset;
    }

    public GeoCoordinate getStartPoint() {
        return this.startPoint;
    }

    public void setCoorEnd(int coorEnd) {
        this.coorEnd = coorEnd;
    }

    public void setEndOffset(int endOffset) {
        this.endOffset = endOffset;
    }

    public void setEndPoint(GeoCoordinate endPoint) {
        this.endPoint = endPoint;
    }
}
