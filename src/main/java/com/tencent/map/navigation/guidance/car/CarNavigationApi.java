/*
 * Java face of a native car-guidance engine: apart from setlaneinfo, every method here is declared
 * native and does its work in native code, so the Java object itself holds only the two lane
 * counts it is handed. nativeNew and nativeDelete override the NativeClassBase hooks that create
 * and destroy the native side. Callers supply routes, positions, cloud and slice data, reflux
 * settings and switches, register event listeners, and query distances, remaining lights, highway
 * points and traffic events.
 */
package com.tencent.map.navigation.guidance.car;

import com.tencent.map.navigation.guidance.CosFileUploader;
import com.tencent.map.navigation.guidance.data.CityWeather;
import com.tencent.map.navigation.guidance.data.HighwayInstructionInfo;
import com.tencent.map.navigation.guidance.data.Parking;
import com.tencent.map.navigation.guidance.data.RGRefluxBaseInfo;
import com.tencent.map.navigation.guidance.data.RGRefluxTaskInfo;
import com.tencent.map.navigation.guidance.data.RemainRedLightInfo;
import com.tencent.map.navigation.guidance.param.FunctionSwitchParam;
import com.tencent.map.navigation.guidance.param.RouteEtaPair;
import com.tencent.map.navigation.guidance.param.SetRouteParam;
import com.tencent.pangu.mapbase.NativeClassBase;
import com.tencent.pangu.mapbase.RoutePlanVisitor;
import com.tencent.pangu.mapbase.RouteUpdateVisitor;
import com.tencent.pangu.mapbase.common.HDPosPoint;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.RouteEvent;
import com.tencent.pangu.mapbase.common.RoutePos;
import com.tencent.pangu.mapbase.common.TPChangePoint;

import java.util.ArrayList;

/**
 * 驾车导航模块接口
 */
public class CarNavigationApi extends NativeClassBase {
    // 当前转向路口的lane信息uint8_t
    public int curLaneNum;
    /**
     * Total lane count for the same intersection; like curLaneNum it is written only by
     * setlaneinfo in this class, although both fields are public and can be set directly.
     */
    public int totalLaneCnt;
    /**
     * 初始化导航模块
     */
    @Override
    public native void nativeNew();

    /**
     * 销毁导航模块并释放相关资源
     */
    @Override
    public native void nativeDelete();

    public native void clear();

    /**
     * 设置区域
     *
     * @param regionID 区域序号
     */
    public native void setRegion(int regionID);
    /**
     * The reflux calls report success as a boolean from native code; the task, base info and
     * uploader objects are passed across as given.
     */
    public native boolean createRefluxTask(RGRefluxTaskInfo taskInfo);
    // 强制上传日志回流
    public static native boolean forceUploadReflux(String keepAliveFile, CosFileUploader uploader);

    /**
     * 手动触发日志回流
     */
    public native void forceReflux();
    public native boolean stopRefluxTask();
    public native boolean setRefluxBaseInfo(RGRefluxBaseInfo baseInfo, CosFileUploader uploader);
    /**
     * 设置是否上云
     *
     * @param is_load 是否上云
     */
    public native void setCloud(boolean is_load);

    /**
     * 获取当前的云控版本号
     *
     * @return 云控版本号
     */
    public native int getCloudVer();

    public native void setEstrella(int estrella);

    /**
     * 设置零网络状态
     *
     * @param is_load 是否开启
     */
    public native void setZeroNetwork(boolean is_load);

    /**
     * 更新导航处理
     *
     * @param state_ptr 提供需要更新的数据和状态的访问器
     * @return 可能出现的事件的integer形式
     */
    public native int updateGuidance(RouteUpdateVisitor state_ptr);
    /**
     * Parking suggestions go in as a list with a boolean result; clearRecommendParking is the
     * matching call that drops them.
     */
    public native boolean setRecommendParking(ArrayList<Parking> parkings);
    /**
     * Each byte is widened to int with its sign kept, so a curlane of 3 stores 3, but a source
     * value of 128 to 255, as a uint8_t can hold, arrives here as a negative number.
     */
    public void setlaneinfo(byte curlane, byte totallane)
    {
        curLaneNum = curlane;
        totalLaneCnt = totallane;
    }
    /**
     * 设置主路线
     *
     * @param backup_id       路线的id
     * @param is_patial_share 是否部分共享
     */
    public native void setMainRoute(String backup_id, boolean is_patial_share);
    /**
     * Clears the companion routes on the native side; setMainRoute selects the main route by its
     * id.
     */
    public native void clearCompanionRoutes();

    /**
     * 设置导航状态
     *
     * @param is_main 是否主路
     * @param is_GPS  是否是GPS状态
     */
    public native void setMode(boolean is_main, boolean is_GPS);

    /**
     * 设置高精度定位点
     */
    public native void setHighFreqLocInfo(HDPosPoint info);

    /**
     * 设置路况信息更新结果
     *
     * @param isUse 是否使用
     */
    public native void setTrafficUpdateResult(boolean isUse);

    /**
     * 设置路线费用
     */
    public native void setTollFee(String route_id, float price);

    /**
     * 更新导航云数据
     *
     * @param ids   一组数据的id
     * @param datas 一组数据，和ids对应
     * @return 是否更新成功
     */
    public native boolean updateGuidanceCloudData(ArrayList<String> ids, ArrayList<byte[]> datas);

    public native boolean setTTSMode(int mode);

    public native void setTPChangePoint(TPChangePoint point);

    public native void setConflictReason(int reason);

    // 设置事件监听
    public native void setListener(GuidanceEventListener listener);
    /**
     * Separate listener slots for behavior, HD and statistics events, alongside the main listener
     * that setListener registers.
     */
    public native void setBehaviorListener(GuidanceBehaviorEventListener listener);
    public native void setHDListener(GuidanceHDEventListener listener);
    public native void setStatistics(GuidanceStatisticsListener listener);

    public native void setSwitches(FunctionSwitchParam params);

    /**
     * Slice data comes in two forms, one byte array with its index or a whole list of arrays, and
     * each form reports success as a boolean.
     */
    public native boolean setUgsGuidanceSlice(byte[] data, int index);
    public native boolean setSliceData(ArrayList<byte[]> data);
    public native void setMatchService(long timeout);
    /**
     * A match point carries a sequence id next to the location, while setMatchService takes its
     * timeout as a long.
     */
    public native void setMatchPoint(MatchLocationInfo info, int seqId);

    public native void setRoutesEta(ArrayList<RouteEtaPair> data);
    public native void setNaviMode(int mode);
    public native void setRefluxFlag(int flag);
    public native boolean setWeather(ArrayList<CityWeather> list);
    /**
     * A route is supplied as a visitor plus a parameter object, and the call reports success as a
     * boolean.
     */
    public native boolean setRoute(RoutePlanVisitor visitor, SetRouteParam param);
    public native void clearRecommendParking();

    // 返回当前路线剩余红绿灯数量
    public native ArrayList<RemainRedLightInfo> getRemainLightCount();

    /**
     * 获取路线上接下来的高速路口信息
     *
     * @param routeIndex 路线索引
     * @param limit      获取的路口数
     * @return 高速路口信息
     */
    public native ArrayList<HighwayInstructionInfo> getHighwayInstructionsInfo(int routeIndex, int limit);

    // 获取前方范围内的路况事件
    public native ArrayList<RouteEvent> getTrafficInRange(int look_forward, ArrayList<RouteEvent> list);

    /**
     * Distances come back as ints computed natively from RoutePos values: remaining distance from
     * one position, distance between two positions, or distance from the route start.
     */
    public native int getRemainDistance(RoutePos pos);
    public native int getDistanceToPoint(RoutePos origin, RoutePos pos);

    public native int getDistanceToBegin();

    public native void setLanguageType(int language_type);
}
