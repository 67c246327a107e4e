/*
 * Describes a recommended alternative to the current route: two route ids, a reason code and two
 * texts, all stored as public fields. getRecommendType converts the stored int reason into a Type
 * through NavEnum.asEnum.
 */
package com.tencent.navix.api.model;

public class NavRecommendRouteInfo {

    /**
     * asValue returns the ordinal, so TIME_SHORT is 0, ROAD_CLOSURE 1 and TRAFFIC_RESTRICTION 2;
     * reordering or inserting constants changes these codes.
     */
    public enum Type implements NavEnum<Integer> {
        /**
         * 用时更短
         */
        TIME_SHORT,
        /**
         * 替代路径没有封路
         */
        ROAD_CLOSURE,
        /**
         * 限行,替代路径无限行
         */
        TRAFFIC_RESTRICTION;

        @Override
        public Integer asValue() {
            return ordinal();
        }
    }

    public NavRecommendRouteInfo(String currRouteId, String recommendRouteId, int recommendType, String recommendText, String broadcastText) {
        this.currRouteId = currRouteId;
        this.recommendRouteId = recommendRouteId;
        this.recommendType = recommendType;
        this.recommendText = recommendText;
        this.broadcastText = broadcastText;
    }
    
    public String currRouteId;
    /**
    * 推荐路线 id
    */
    public String recommendRouteId;
    /**
    * 推荐原因，参考 NavRecommendRouteInfo#Type
    */
    public int recommendType;
    /**
    * 推荐描述文字
    */
    public String recommendText;
    /**
    * 用于 tts 播报的描述
    */
    public String broadcastText;
    
    public String getBroadcastText() {
        return broadcastText;
    }
    
    public String getCurrRouteId() {
        return currRouteId;
    }
    
    public String getRecommendRouteId() {
        return recommendRouteId;
    }
    
    /**
     * Runs the lookup on the raw int on every call and, unlike NavRouteExplain.getType, passes no
     * fallback constant.
     */
    public Type getRecommendType() {
        return NavEnum.asEnum(Type.values(), recommendType);
    }

    public String getRecommendText() {
        return recommendText;
    }

}
