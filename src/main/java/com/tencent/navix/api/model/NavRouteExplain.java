/*
 * Describes one explanation attached to a route, such as an avoided jam, a restriction or a passed
 * event. It holds the explanation's from and to values, priority, icon flag, text, points and
 * detail ids in public fields. The type is kept as a raw int and turned into a Type only when
 * getType is called, through NavEnum.asEnum with UNKNOWN_TYPE supplied.
 */
package com.tencent.navix.api.model;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class NavRouteExplain {

    /**
     * Each constant carries an explicit code. The codes run from 0 to 63 in declaration order,
     * grouped as general route notes, car restrictions, truck restrictions, avoided events,
     * destination opening hours, cameras, point events and truck avoidances.
     */
    public enum Type implements NavEnum<Integer> {

        /**
         * 未知类型
         */
        UNKNOWN_TYPE(0),

        /**
         * 轮渡路线
         */
        FERRY_TYPE(1),

        /**
         * 避开拥堵
         */
        AVOID_JAM_TYPE(2),

        /**
         * 避开封闭道路（即将）
         */
        AVOID_CLOSING_ROAD_TYPE(3),

        /**
         * 封闭道路
         */
        CLOSING_ROAD_TYPE(4),

        /**
         * 避开狭窄道路
         */
        AVOID_NARROW_ROAD_TYPE(5),

        /**
         * 狭窄道路
         */
        NARROW_ROAD_TYPE(6),

        /**
         * 避开山路
         */
        AVOID_MOUNTAIN_ROAD_TYPE(7),

        /**
         * 山路
         */
        MOUNTAIN_ROAD_TYPE(8),

        /**
         * 起点限行
         */
        LIMIT_AT_START(9),

        /**
         * 终点限行
         */
        LIMIT_AT_END(10),

        /**
         * 起点终点限行
         */
        LIMIT_AT_START_END(11),

        /**
         * 不可绕开限行
         */
        CANNOT_AVOID_LIMIT(12),

        /* 货车信息 */

        /**
         * 起点限行
         */
        TRUCK_LIMIT_AT_START(13),

        /**
         * 终点限行
         */
        TRUCK_LIMIT_AT_END(14),

        /**
         * 起点终点限行
         */
        TRUCK_LIMIT_AT_START_AND_END(15),

        /**
         * 可绕开限行，货车无视可搜该点
         */
        TRUCK_LIMIT_AT_WAYPOINT(16),

        /**
         * 避开（即将）封路
         */
        AVOID_NEW_CLOSING_ROAD(17),

        /**
         * 避开限行道路
         */
        AVOID_LIMIT_ROAD(18),

        /**
         * 避开禁止进入事件
         */
        AVOID_PROHIBITED_ENTER(19),

        /**
         * 避开禁止通行事件
         */
        AVOID_NO_TURNING(20),

        /**
         * 避开禁止右转事件
         */
        AVOID_NO_RIGHT_TURNING(21),

        /**
         * 避开禁止左转事件
         */
        AVOID_NO_LEFT_TURNING(22),

        /**
         * 避开禁止直行事件
         */
        AVOID_NO_STRAIGHT_AHEAD(23),

        /**
         * 路线经过内部路段
         */
        INTERNAL_ROAD(24),

        /**
         * 避开轮渡路线
         */
        AVOID_FERRY(25),

        /**
         * 避开禁行高速
         */
        AVOID_NO_HIGHWAY(26),

        /**
         * 营业时间无法抵达-即将关门
         */
        DEST_IS_ABOUT_TO_CLOSE(27),

        /**
         * 营业时间无法抵达-已经关门
         */
        DEST_IS_CLOSE(28),

        /**
         * 营业时间无法抵达-正在休息
         */
        DEST_IS_RESTING(29),

        /**
         * 营业时间无法抵达-今日不营业
         */
        DEST_IS_NOT_OPEN_TODAY(30),

        /**
         * 营业时间无法抵达-即将营业
         */
        DEST_IS_ABOUT_TO_OPEN(31),

        /**
         * 营业时间无法抵达-尚未开业
         */
        DEST_HAS_NOT_YET_OPENED(32),

        /**
         * 营业时间无法抵达-尚未开始营业
         */
        DEST_HAS_NOT_YET_STARTED_BUSINESS(33),

        /**
         * 营业时间无法抵达-尚未开始工作
         */
        DEST_HAS_NOT_YET_STARTED_WORKING(34),

        /**
         * 营业时间无法抵达-已经临时关闭
         */
        DEST_IS_TEMPORARILY_CLOSED(35),

        /**
         * 营业时间无法抵达-已经临时停业
         */
        DEST_IS_TEMPORARILY_OUT_OF_BUSINESS(36),

        /**
         * 营业时间无法抵达-已经临时停工
         */
        DEST_IS_TEMPORARILY_NOT_WORKING(37),

        /**
         * 营业时间无法抵达-已经永久关闭
         */
        DEST_IS_CLOSED(38),

        /**
         * Code 39 has no note of its own; it sits between DEST_IS_CLOSED and the area-level
         * opening-hours codes.
         */
        DEST_IS_UNDER_CONSTRUCTION(39),

        /**
         * 营业时间无法抵达-该区域临时停业
         */
        DEST_AREA_IS_TEMPORARILY_OUT_OF_BUSINESS(40),

        /**
         * 营业时间无法抵达-该区域暂未开始营业
         */
        DEST_AREA_HAS_NOT_YET_STARTED_BUSINESS(41),

        /**
         * 营业时间无法抵达-该区域还未开放
         */
        DEST_AREA_IS_UNDER_CONSTRUCTION(42),

        /**
         * 经过新摄像头
         */
        CAMERA_OF_NEW(43),

        /**
         * 经过违章摄像头
         */
        CAMERA_OF_VIOLATION(44),

        /**
         * 经过点事件-事故
         */
        POINT_EVENT_ACCIDENT(45),

        /**
         * 经过点事件-交通管制
         */
        POINT_EVENT_CONTROL(46),

        /**
         * 经过点事件-施工
         */
        POINT_EVENT_CONSTRUCTION(47),

        /**
         * 经过点事件-障碍物
         */
        POINT_EVENT_OBSTACLE(48),

        /**
         * 经过点事件-大型活动
         */
        POINT_EVENT_ACTIVITY(49),

        /**
         * 经过点事件-恶劣天气
         */
        POINT_EVENT_BAD_WEATHER(50),

        /**
         * 经过点事件-灾害事故
         */
        POINT_EVENT_DISASTER(51),

        /**
         * 经过点事件-突发盘查
         */
        POINT_EVENT_CHECK(52),

        /**
         * 经过点事件-积水
         */
        POINT_EVENT_WATERLOGGED(53),

        /**
         * 经过点事件-通知
         */
        POINT_EVENT_NOTIFICATION(54),

        /**
         * 经过积水点
         */
        PASSING_THROUGH_WATERLOGGED_POINT(55),

        /* 避开事件 */

        /**
         * 避开限高、货车无视无需提示
         */
        TRUCK_AVOID_NO_HEIGHT(56),

        /**
         * 避开限宽、货车无视无需提示
         */
        TRUCK_AVOID_NO_WIDTH(57),

        /**
         * 避开限重、货车无视无需提示
         */
        TRUCK_AVOID_NO_WEIGHT(58),

        /**
         * 避开禁直、货车无视无需提示
         */
        TRUCK_AVOID_NO_STRAIGHT_AHEAD(59),

        /**
         * 避开禁右、货车无视无需提示
         */
        TRUCK_AVOID_NO_RIGHT_TURNING(60),

        /**
         * 避开禁左、货车无视无需提示
         */
        TRUCK_AVOID_NO_LEFT_TURNING(61),

        /**
         * 避开禁行、货车无视无需提示
         */
        TRUCK_AVOID_NO_TURNING(62),

        /**
         * 避开禁令、货车无视无需提示
         */
        TRUCK_AVOID_NO_PROHIBITED_ENTER(63);

        /**
         * asValue returns this stored code rather than the ordinal, unlike
         * NavRecommendRouteInfo.Type. Reordering constants therefore keeps their values, but a new
         * constant needs a code of its own.
         */
        private final int value;

        Type(int code) {
            this.value = code;
        }

        @Override
        public Integer asValue() {
            return value;
        }
    }

    /**
     * Stores every argument as given, including the points and detailIDs lists, which are not
     * copied, so later changes made by the caller show through.
     */
    public NavRouteExplain(int from, int to, int priority, boolean showIcon, int type, String content, List<LatLng> points, String title, List<String> detailIDs) {
        this.from = from;
        this.to = to;
        this.priority = priority;
        this.showIcon = showIcon;
        this.type = type;
        this.content = content;
        this.points = points;
        this.title = title;
        this.detailIDs = detailIDs;
    }
    
    /**
     * from, to, priority and showIcon are stored without any range check and read back unchanged
     * by the getters.
     */
    public int from;
    public int to;
    public int priority;
    public boolean showIcon;
    /**
     * Raw Type code; getType converts it on each call, and toString prints this number rather than
     * the constant name.
     */
    public int type;
    public String content;
    public List<LatLng> points;
    public String title;
    public List<String> detailIDs;
    
    public String getContent() {
        return content;
    }
    
    public List<String> getDetailIDs() {
        return detailIDs;
    }
    
    public int getFrom() {
        return from;
    }
    
    public List<LatLng> getPoints() {
        return points;
    }
    
    public int getPriority() {
        return priority;
    }
    
    public String getTitle() {
        return title;
    }
    
    public int getTo() {
        return to;
    }

    /**
     * Hands the stored int, for example 2, to NavEnum.asEnum together with all Type constants,
     * whose codes include 2 for AVOID_JAM_TYPE, and passes UNKNOWN_TYPE as the extra argument.
     */
    public Type getType() {
        return NavEnum.asEnum(Type.values(), type, Type.UNKNOWN_TYPE);
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    /**
     * content and title are wrapped in single quotes, so a null prints as 'null'; the lists print
     * through their own toString.
     */
    @Override
    public String toString() {
        return "NavRouteExplain{" +
                "from=" + from +
                ", to=" + to +
                ", priority=" + priority +
                ", showIcon=" + showIcon +
                ", type=" + type +
                ", content='" + content + '\'' +
                ", points=" + points +
                ", title='" + title + '\'' +
                ", detailIDs=" + detailIDs +
                '}';
    }

}
