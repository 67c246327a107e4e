/*
 * Queries ActivityManager for running processes, the top task and running services, and reports
 * whether one of them matches a given name. Each check compares strings for exact equality, so
 * callers must pass full names.
 */
package com.bralador.tencent_flutter_location.u;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SystemUtil {

    /**
     * APPS是否运行
     *
     * @param context
     * @param packageName
     * @return true:运行中
     */
    public static boolean isAPPALive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        // Only an exact process-name match counts, so an app running only in a process with a
        // suffixed name is not found.
        for (ActivityManager.RunningAppProcessInfo process : processes) {


            if (packageName.equals(process.processName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 获取Activity是否在前台
     *
     * @param context
     * @param activityClassName
     */
    public static boolean isActivityForeground(Context context, String activityClassName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asking for one task checks only the top activity of the most recent task, so an activity
        // lower in the stack reports false.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTaskInfos) {
            if (activityClassName.equals(runningTaskInfo.topActivity.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断Service服务是否启动
     *
     * @param context
     * @param className
     */
    public static boolean isServiceWork(Context context, String className) {
        boolean isWork = false;
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 services are returned, so a service beyond that limit is reported as not
        // running.
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(100);
        if (runningService.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            // The service's full class name must match, for example
            // GlobalConstant.LOCATION_SERVICE_NAME.
            if (runningService.get(i).service.getClassName().toString().equals(className)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }


}
