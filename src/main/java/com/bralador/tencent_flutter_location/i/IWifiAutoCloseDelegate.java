package com.bralador.tencent_flutter_location.i;

import android.content.Context;

/**
 *
 * wifi自动关闭的接口，主要用于各种监听的回调
 */
public interface IWifiAutoCloseDelegate {

    /**
     * 回调：关闭功能是否可用
     * 1.关闭wifi 功能辅助
     * @param context application context
     * @return true 可用
     */
    boolean isUseful(Context context);

    /**
     * 回调：辅助核心服务开始时初始化（isUseful返回true之后）
     * 2
     * @param context
     */
    void initOnServiceStarted(Context context);

    /**
     * 回调：定位成功
     * 3
     * @param context
     * @param isScreenOpened 屏幕是否点亮
     * @param isMobileAva 手机是否有可用的移动数据
     */
    void onLocateSuccess(Context context, boolean isScreenOpened,
                         boolean isMobileAva);

    /**
     * 回调：定位错误
     * 4
     * @param errorCode
     * @param isScreenOpened 屏幕是否点亮
     * @param iswifiCon wifi是否连接
     */
    void onLocateFail(Context context, int errorCode, boolean isScreenOpened,
                      boolean iswifiCon);
}
