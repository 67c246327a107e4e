/*
 * Reports SDK events through two channels. RecordData goes out as batched HTTP uploads built by
 * ReportQueue. ReportData goes to the Beacon SDK or, when the Beacon kernel is not selected, to
 * FallbackReporter. The switches live in the one AtomicInteger flags, split by masks into kernel,
 * state and init groups and read through BitUtils. onCreated resets these flags and fills them
 * from options and cloud control; report(RecordData) builds the queue on first use and hands
 * records to a background handler that uploads up to 64 at a time; report(ReportData) sets up
 * Beacon once and forwards each event, and onAttached flushes records still waiting.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.monitor.RecordData;
import com.tencent.gaya.foundation.api.comps.monitor.ReportData;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.multitask.job.IJob;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.foundation.api.comps.multitask.job.SubscriberEasing;
import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.tools.Config;
import com.tencent.gaya.foundation.api.comps.tools.SDKAndroidTools;
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;
import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;
import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.SDKOptions;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.tools.BitUtils;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.tmsbeacon.event.open.BeaconConfig;
import com.tencent.tmsbeacon.event.open.BeaconEvent;
import com.tencent.tmsbeacon.event.open.BeaconInitException;
import com.tencent.tmsbeacon.event.open.BeaconReport;
import com.tencent.tmsbeacon.event.open.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@SDKCompRefer(
        builderClasses = {
                ReportComponentBuilder.class,
                ClsReportComponentBuilder.class
        },
        interfaceCls = SDKReport.class
        , optionsClasses = {
        ReportOptions.class
}
)
public class ReportComponent extends StatelessComponent implements SDKReport {

    // The three masks cover separate bit ranges (0x7000, 0xF00, 0xFF). Flag values repeat across
    // groups, so CLS_FLAG and STATE_PRIVACY_FLAG are both 2, and every check must pass the mask of
    // its own group.
    private final static int KERNEL_MASK = 28672;

    private final static int STATE_LOG_FLAG = 1, STATE_PRIVACY_FLAG = 2, STATE_ENABLED_FLAG = 4;
    private final static int STATE_MASK = 3840;
    private final static int INIT_FLAG = 1, CLS_FLAG = 2, BEACON_FLAG = 4;
    private final static int INIT_MASK = 255;
    private final static int DEFAULT_FLAG = 1, ALT_FLAG = 2;
    // Set by initBeacon and used as the app key for every Beacon or fallback event.
    private String productKey;


    final AtomicInteger flags = new AtomicInteger(0);

    // Runs all queue changes and upload callbacks. It is taken from the LOOPER option in
    // onCreated, or else created on the default background looper by the first enqueueRecord.
    private Handler handler;
    // Null until initCls runs; holds pending records and the common info each new record is built
    // from.
    ReportQueue reportQueue;

    // Work is posted to the handler so the queue is only touched on its thread. A batch is sent
    // when flush is set or 64 records are pending, and onAttached posts a null record with flush
    // set to force a send.
    private void enqueueRecord(final ReportRecord record, final boolean flush) {
        if (handler == null) {
            handler = new Handler(SDKAndroidTools.getDefBackgroundLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                reportQueue.add(record);
                if (flush || reportQueue.records.size() >= 64) {
                    List<ReportRecord> batch = new ArrayList<>();
                    ReportQueue queue = reportQueue;
                    while (batch.size() < 64) {
                        if (queue.records.isEmpty()) {
                            break;
                        }
                        // Up to 64 records are taken from the tail, then the rest are cleared
                        // unsent: with 70 pending and flush set, 64 go out and 6 are dropped.
                        batch.add(queue.records.pollLast());
                    }
                    queue.records.clear();
                    if (BitUtils.hasFlag(flags, STATE_MASK, STATE_LOG_FLAG)) {
                        Log.i(LogTags.REPORT.name(), "report eventQueueToArrayBytes...");
                    }
                    ReportComponent.this.sendBatch(batch);
                }
            }
        });
    }

    // Sets up Beacon, then the CLS queue, under the component lock.
    private synchronized void initKernels(SDKContext sdkContext) {
        initBeacon(sdkContext);
        initCls(sdkContext);
    }

    // Encodes the batch and uploads it on a concurrent worker. Callbacks come back on the
    // handler's looper, which is already set because this runs only from the handler's own task.
    // Results are only logged, so a failed batch is not retried.
    private void sendBatch(List<ReportRecord> batch) {
        SDKJobs jobs = mBizContext.getComponent(SDKJobs.class);
        final SDKNetwork net = mBizContext.getComponent(SDKNetwork.class);
        final byte[] bytes = reportQueue.encode(batch);
        IJob<NetResponse> httpJob = jobs.newJob(new NetSendJob(net, bytes));
        httpJob.subscribe(new SubscriberEasing<NetResponse>() {
            @Override
            public void onJobDone(NetResponse resp) {
                if (resp.isSuccess()) {
                    if (BitUtils.hasFlag(flags, KERNEL_MASK, CLS_FLAG)) {
                        Log.i(LogTags.REPORT.name(), "上报成功 cls批量上报 " + resp.toString());
                    }
                } else {
                    if (BitUtils.hasFlag(flags, KERNEL_MASK, CLS_FLAG)) {
                        Log.e(LogTags.REPORT.name(), "上报失败 cls批量上报 " + resp.toString());
                    }
                }
            }

            @Override
            public void onJobError(Throwable t) {
                if (BitUtils.hasFlag(flags, KERNEL_MASK, CLS_FLAG)) {
                    Log.e(LogTags.REPORT.name(), "上报异常 cls批量上报 " + t.getMessage(), t);
                }
            }
        }, handler.getLooper()).postTo(JobWorker.Type.Concurrent);
    }

    // Reporting is on by default and off only for two hard-coded package names; a null package
    // name counts as reportable.
    private boolean isReportableApp() {
        String packageName = mContext.getPackageName();
        if (packageName == null) {
            return true;
        } else {
            if (packageName.equals("com.amh.shortdistancedriver")) {
                return false;
            } else if (packageName.equals("com.xiwei.logistics")) {
                return false;
            }
        }
        return true;

    }

    // Does nothing unless the enabled flag is set. Process info is collected only when both
    // logging and privacy consent are on.
    private void initBeacon(SDKContext sdkContext) {
        if (!BitUtils.hasFlag(flags, STATE_MASK, STATE_ENABLED_FLAG)) {
            return;
        }
        if (BitUtils.hasFlag(this.flags, STATE_MASK, STATE_LOG_FLAG)) {
            Log.i(LogTags.REPORT.name(), "灯塔 初始化");
        }
        Context context = sdkContext.getContext();
        BizOptions bizOptions = sdkContext.getOptions();
        SDKInfo sdkInfo = sdkContext.getComponent(SDKInfo.class);
        Map extraParams = bizOptions.getValue(SDKReport.Options.Attribute.EXTRA_PARAM, HashMap.class, null);
        String chanelID = bizOptions.getStringValue(SDKOptions.GlobalOptions.Attribute.API_KEY);
        productKey = bizOptions.getStringValue(SDKReport.Options.Attribute.PRODUCT_KEY);
        String appVersion = sdkInfo.getSdkVersion();
        String androidID = sdkInfo.getSdkSUID();
        String model = sdkInfo.getDeviceModel();
        Config logEnableCfg = sdkContext.getComponent(SDKCloudControl.class).getConfig("base_config", "beacon", "beacon_log_enable");
        boolean logEnable = BitUtils.hasFlag(this.flags, STATE_MASK, STATE_LOG_FLAG);
        boolean openPrivacy = BitUtils.hasFlag(this.flags, STATE_MASK, STATE_PRIVACY_FLAG);
        // When its config exists, the remote "log_enable" value replaces the local log switch for
        // Beacon only; the state flag itself is left unchanged.
        if (logEnableCfg != null) {
            logEnable = logEnableCfg.getBoolean("log_enable", logEnable);
        }
        if (BitUtils.hasFlag(this.flags, KERNEL_MASK, BEACON_FLAG)) {
            BeaconConfig conf = BeaconConfig.builder().setAndroidID(androidID).setModel(model).setNormalPollingTime(50000L).build();
            BeaconReport.getInstance().setCollectProcessInfo(logEnable && openPrivacy);
            BeaconReport.getInstance().setChannelID(chanelID);
            BeaconReport.getInstance().setAppVersion(appVersion);
            BeaconReport.getInstance().setUserID(androidID);
            BeaconReport.getInstance().setOstar(sdkInfo.getSdkDUID(), sdkInfo.getSdkDUID());
            HashMap<String, String> params = new HashMap<>();
            params.put("map_cm_key", sdkInfo.getSdkApiKey());
            params.put("cm_userid", sdkInfo.getSdkSUID());
            params.put("cm_appid", sdkInfo.getAppName());
            params.put("cm_appver", sdkInfo.getAppVersion());
            params.put("cm_duid", sdkInfo.getSdkDUID());
            // Extra params go in last, so they override the built-in map_cm_key and cm_* values on
            // duplicate keys.
            if (extraParams != null) {
                params.putAll(extraParams);
            }
            BeaconReport.getInstance().setAdditionalParams(params);
            BeaconReport.getInstance().setLogAble(logEnable);
            // A start failure is caught and logged only when logging is on; events are still
            // passed to BeaconReport afterwards.
            try {
                BeaconReport.getInstance().start(context, productKey, conf);
            } catch (BeaconInitException e) {
                if (logEnable) {
                    Log.e(LogTags.REPORT.name(), "灯塔 启动异常", e);
                }
            }
        } else {
            // Without the Beacon kernel, the fallback reporter is set up with the same product
            // key, version and channel.
            FallbackReporter.init(context);
            FallbackReporter.setLogEnabled(logEnable, logEnable);
            FallbackReporter.configure(productKey, appVersion, chanelID);
        }
    }

    // Builds a new ReportQueue on each call, replacing any earlier one. Host and path come from
    // the cls_host and cls_path extra params, with built-in defaults. Unlike initBeacon, it does
    // not check the enabled flag.
    private void initCls(SDKContext sdkContext) {
        Map<String, String> extraParams = sdkContext.getOptions().getValue(SDKReport.Options.Attribute.EXTRA_PARAM, HashMap.class, new HashMap<String, String>());
        String host = Streams.singleWhere(extraParams, "cls_host", "sdkgw.example");
        String path = Streams.singleWhere(extraParams, "cls_path", "sdk/log");
        SDKInfo sdkInfo = sdkContext.getComponent(SDKInfo.class);
        String userApiKey = sdkInfo.getUserApiKey();
        String userApiKey2 = sdkInfo.getUserApiKey2();
        String userAppID = sdkInfo.getUserAppID();
        String userAppId2 = sdkInfo.getUserAppID2();
        String userID = sdkInfo.getUserID();
        String sdkVer = sdkInfo.getAppVersion();
        String definition = sdkInfo.getSdkVersion();
        String deviceName = sdkInfo.getDeviceModel();
        String platform = "Android " + sdkInfo.getSystemVersion();
        String platformVersion = sdkInfo.getPlatform();
        boolean submitLog = BitUtils.hasFlag(flags, STATE_MASK, STATE_LOG_FLAG);
        reportQueue = new ReportQueue(host, path, userApiKey, userApiKey2, userAppID, userAppId2, deviceName, userID, platform, sdkVer, definition, platformVersion);
        // submitLog copies the log flag as it is when the queue is built; later flag changes do
        // not reach it.
        reportQueue.submitLog = submitLog;
    }

    @Override
    public void onAttached() {
        super.onAttached();
        // Pending records are sent as soon as the component is attached, provided the queue
        // exists, is ready and is not empty.
        if (reportQueue != null && reportQueue.isReady() && !reportQueue.records.isEmpty()) {
            enqueueRecord(null, true);
        }
    }

    @Override
    public void onCreated(SDKContext sdkContext) {
        super.onCreated(sdkContext);
        // 解析参数
        BizOptions options = sdkContext.getOptions();
        // All three flag groups are cleared first, so a repeated onCreated does not keep switches
        // from before.
        BitUtils.clearFlags(flags, KERNEL_MASK, STATE_MASK, INIT_MASK);

        // 事件轮询器
        Looper looper = options.getValue(SDKReport.Options.Attribute.LOOPER, Looper.class, null);
        if (looper != null) {
            handler = new Handler(looper);
        }
        // Privacy counts as given only when the option equals Boolean.TRUE.
        if (options.isEquals(SDKOptions.GlobalOptions.Attribute.PRIVACY_POLICY, boolean.class, Boolean.TRUE)) {
            BitUtils.putFlag(flags, STATE_MASK, STATE_PRIVACY_FLAG);
        }
        boolean logEnable = options.getBoolValue(SDKReport.Options.Attribute.OPEN_LOG);
        if (logEnable) {
            BitUtils.putFlag(flags, STATE_MASK, STATE_LOG_FLAG);
        }
        // With no KERNEL option, both CLS and Beacon are selected.
        SDKReport.Kernel[] kernels = sdkContext.getOptions().getValue(SDKReport.Options.Attribute.KERNEL, SDKReport.Kernel[].class, new SDKReport.Kernel[]{SDKReport.Kernel.CLS, SDKReport.Kernel.Beacon});
        if (Streams.asList(kernels).contains(SDKReport.Kernel.Beacon)) {
            BitUtils.putFlag(this.flags, KERNEL_MASK, BEACON_FLAG);
        }
        if (Streams.asList(kernels).contains(SDKReport.Kernel.CLS)) {
            BitUtils.putFlag(this.flags, KERNEL_MASK, CLS_FLAG);
        }
        // 云控检测
        SDKCloudControl cloudControl = sdkContext.getComponent(SDKCloudControl.class);
        // When its config exists, cloud control's "enable" value replaces the package-name
        // default. The result gates only the Beacon path, since report(RecordData) checks just the
        // CLS flag.
        boolean enabled = isReportableApp();
        Config enableCfg = cloudControl.getConfig("base_config", "beacon", "beacon_enable");
        if (enableCfg != null) {
            enabled = enableCfg.getBoolean("enable", isReportableApp());
        }
        if (enabled) {
            BitUtils.putFlag(this.flags, STATE_MASK, STATE_ENABLED_FLAG);
        }
        if (logEnable) {
            Log.i(LogTags.REPORT.name(), "灯塔 remoteBeaconEnable:" + String.valueOf(enabled));
        }
    }

    @Override
    public void report(RecordData data) {
        // 检测是否启用了CLS
        if (!BitUtils.hasFlag(flags, KERNEL_MASK, CLS_FLAG)) {
            return;
        }
        // 检测服务是否初始化
        if (reportQueue == null) {
            // 未初始化 尝试初始化
            initCls(this.mSDKContext);
        }
        // Records arriving while the queue is missing or not ready are dropped, as is null data.
        if (reportQueue != null && reportQueue.isReady()) {
            if (data != null) {
                SDKInfo sdkInfo = mBizContext.getComponent(SDKInfo.class);
                ReportRecord.Builder recBuilder = new ReportRecord.Builder(reportQueue.commonInfo);
                // Each record copies the queue's common info and adds the current network type; a
                // realtime record forces an immediate flush.
                recBuilder.record.netType = sdkInfo.getSystemNetType().name();
                recBuilder.params = data.toJsonModelMap();
                enqueueRecord(recBuilder.build(), data.isRealtime());
            }
        }
    }

    @Override
    public void report(ReportData data) {
        if (!BitUtils.hasFlag(flags, STATE_MASK, STATE_ENABLED_FLAG)) {
            return;
        }
        if (data == null) {
            return;
        }
        if (BitUtils.hasFlag(flags, STATE_MASK, STATE_LOG_FLAG)) {
            Log.i("SDK", "灯塔 report event code:" + data.code());
        }
        // Beacon is set up lazily on the first ReportData, by one thread only. INIT_FLAG is set
        // even if start failed, so setup is never retried.
        synchronized (this) {
            if (!BitUtils.hasFlag(flags, INIT_MASK, INIT_FLAG)) {
                initBeacon(mSDKContext);
                BitUtils.putFlag(flags, INIT_MASK, INIT_FLAG);
            }
        }
        // productKey is already set here, since initBeacon assigns it whenever the enabled flag
        // checked above is on.
        if (BitUtils.hasFlag(flags, KERNEL_MASK, BEACON_FLAG)) {
            BeaconEvent beaconEvent = BeaconEvent.builder().withAppKey(productKey).withCode(data.code()).withParams(data.params()).withType(data.isRealtime() ? EventType.REALTIME : EventType.NORMAL).build();
            BeaconReport.getInstance().report(beaconEvent);
        } else {
            FallbackReporter.report(productKey, data.code(), data.params(), data.isRealtime());
        }
    }
}
