/*
 * Bundles one road-matching outcome: the matched position as a PosPoint, a link id, a matched
 * index, a function class, a road kind and its confidence, a road direction, a match status, and
 * whether the matched heading was used. Setters store values unchanged and getters return them.
 * toString nests the PosPoint's own string form.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

public class RoadMatchResult {
    private boolean mIsUsedMatchedHead;
    private float mRoadDir;
    /**
     * mFuncClass and mRoadKind start at -1 while the other ints start at 0, so a result built
     * without their setters reports -1 for both.
     */
    private int mFuncClass = -1;
    private int mMatchedIndex;
    private int mRoadKind = -1;
    private int mRoadKindConf;
    private int mRoadMatchStatus;
    /**
     * The link id is a long, so ids beyond the int range fit here, unlike laneId in ObstacleInfo.
     */
    private long mLinkId;
    /**
     * Null until setMatchPos runs; until then getMatchPos returns null and toString prints null in
     * its place.
     */
    private PosPoint mMatchPos;

    @Override
    public String toString() {
        return "RoadMatchResult{"
                + "mMatchPos=" + mMatchPos
                + ", mLinkId=" + mLinkId
                + ", mMatchedIndex=" + mMatchedIndex
                + ", mFuncClass=" + mFuncClass
                + ", mRoadKind=" + mRoadKind
                + ", mRoadDir=" + mRoadDir
                + ", mRoadKindConf=" + mRoadKindConf
                + ", mIsUsedMatchedHead=" + mIsUsedMatchedHead
                + ", mRoadMatchStatus=" + mRoadMatchStatus
                + '}';
    }

    /**
     * 获得 匹配到道路线的道路等级
     * @return 道路等级
     */
    @SuppressWarnings("unused")
    public int getFuncClass() {
        return mFuncClass;
    }

    /**
     * 获得 匹配到道路线id
     * @return 道路线id
     */
    @SuppressWarnings("unused")
    public long getLinkId() {
        return mLinkId;
    }

    /**
     * 获得 匹配后的位置
     * @return 匹配后的位置
     */
    @SuppressWarnings("unused")
    public PosPoint getMatchPos() {
        // Returns the same PosPoint object held here, so calling PosPoint setters on it alters
        // this result too.
        return mMatchPos;
    }

    /**
     * 获得道路线匹配下标
     * @return 道路线匹配下标
     */
    @SuppressWarnings("unused")
    public int getMatchedIndex() {
        return mMatchedIndex;
    }


    /**
     * 获得 匹配到道路线的道路方向
     * @return 道路方向
     */
    @SuppressWarnings("unused")
    public float getRoadDir() {
        return mRoadDir;
    }

    /**
     * 获得 匹配到道路线的道路类型
     * @return 道路类型
     */
    @SuppressWarnings("unused")
    public int getRoadKind() {
        return mRoadKind;
    }

    /**
     * 获得 匹配到道路线类型的置信度
     * @return 道路类型置信度
     */
    @SuppressWarnings("unused")
    public int getRoadKindConf() {
        return mRoadKindConf;
    }

    /**
     * 获得 匹配状态
     * @return 匹配状态
     */
    @SuppressWarnings("unused")
    public int getRoadMatchStatus() {
        return mRoadMatchStatus;
    }

    /**
     * 获得是否使用匹配方向
     * @return 当使用匹配方向为true，否则为false
     */
    @SuppressWarnings("unused")
    public boolean isIsUsedMatchedHead() {
        // Paired with setIsUsedMatchedHead; false until that setter runs.
        return mIsUsedMatchedHead;
    }

    public void setFuncClass(int mFuncClass) {
        this.mFuncClass = mFuncClass;
    }

    public void setIsUsedMatchedHead(boolean mIsUsedMatchedHead) {
        this.mIsUsedMatchedHead = mIsUsedMatchedHead;
    }

    public void setLinkId(long mLinkId) {
        this.mLinkId = mLinkId;
    }

    public void setMatchPos(PosPoint mMatchPos) {
        this.mMatchPos = mMatchPos;
    }

    public void setMatchedIndex(int mMatchedIndex) {
        this.mMatchedIndex = mMatchedIndex;
    }

    public void setRoadDir(float mRoadDir) {
        this.mRoadDir = mRoadDir;
    }

    public void setRoadKind(int mRoadKind) {
        this.mRoadKind = mRoadKind;
    }

    public void setRoadKindConf(int mRoadKindConf) {
        this.mRoadKindConf = mRoadKindConf;
    }

    public void setRoadMatchStatus(int mRoadMatchStatus) {
        // The status is any int; this class defines no status codes and checks none.
        this.mRoadMatchStatus = mRoadMatchStatus;
    }
}
