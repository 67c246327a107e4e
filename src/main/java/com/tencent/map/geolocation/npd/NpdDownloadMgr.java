/*
 * Sends route-data request bytes to a configurable server on background threads and passes the
 * response to a callback. One lazily created instance holds an HTTP client, built once in the
 * constructor, and a cached thread pool that is created on the first download. Each download call
 * wraps its bytes and callback in a task. The task posts to the static URL and maps the returned
 * bundle to success or failure. setLocationConfig and setNpdServerUrl replace that URL for every
 * task that runs afterwards, including tasks already queued, because run reads it only when it
 * executes.
 */
package com.tencent.map.geolocation.npd;

import android.os.Bundle;
import android.webkit.URLUtil;

import c.t.m.ga.cy;
import c.t.m.ga.fa;
import c.t.m.ga.fg;
import c.t.m.ga.fv;
import c.t.m.ga.fz;
import c.t.m.ga.gm;
import c.t.m.ga.ij;
import c.t.m.ga.jm;
import c.t.m.ga.rl;

import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class NpdDownloadMgr {
    private static final String TAG = "NpdDownloadMgr";
    private static NpdDownloadMgr mInstance;
    /**
     * Static, so a change made through either setter is seen by every later task, whichever
     * instance it came from.
     */
    private static String URL = fg.u ;
    private ExecutorService mDownloadExecutor;
    /**
     * Built once in the private constructor and passed to every DownloadTask, so all downloads
     * share this client.
     */
    private final jm mHttpClient;

    /**
     * Runnable for one request: a run ends in one onSuccess or onFail call unless an exception
     * other than IOException is thrown.
     */
    public static class DownloadTask implements Runnable{
        private byte[] param;
        private NpdResultCallback<NpdResponse> callback;
        private jm httpClient;
        // 测试域名地址
        private String testDomain = "test.navdata.example";
        // 正式域名地址
        private String formDomain = "prod.navdata.example";
        public DownloadTask(byte[] param, NpdResultCallback<NpdResponse> callback, jm httpClient) {
            this.param = param;
            this.callback = callback;
            this.httpClient = httpClient;
        }

        @Override
        public void run() {

            try {
                // URL starts as fg.u; a value set by setLocationConfig or setNpdServerUrl is used
                // as it is.
                final Bundle bundle = httpClient.a(NpdDownloadMgr.URL, param);
                // The bundle is read under the keys "data_bytes" and "httpstatus". A missing int
                // key reads as 0, which takes the failure branch.
                byte[] response = bundle.getByteArray("data_bytes");
                int httpStatus = bundle.getInt("httpstatus");
                fv.b(TAG, "httpstatus: " + httpStatus);

                // Success needs both a status of 1 and a non-empty body, so status 1 with a null
                // or zero-length array still goes to onFail.
                if(httpStatus == 1) {
                    if(response != null && response.length > 0){
                        NpdResponse npdResponse = new NpdResponse();
                        npdResponse.responseData = response;

                        callback.onSuccess(npdResponse);
                    }else {

                        callback.onFail("response is null");
                    }
                } else {
                    callback.onFail("response is null");
                }
            } catch (IOException e) {
                // The IOException message is passed as is and may be null; the exception is then
                // logged.
                callback.onFail(e.getMessage());
                fv.a(TAG,"",e);
            }
        }
    }
    /**
     * Builds the shared client from fa.a(), from fz.a applied to gm.n() and "MD5", and from the
     * "set_enable_halley" value of cy.a(). It runs once per instance, and only getInstance creates
     * one.
     */
    private NpdDownloadMgr(){

        mHttpClient = new ij(
                fa.a(),
                fz.a(gm.n(),"MD5"),
                cy.a().d("set_enable_halley"));
    }

    /**
     * Double-checked lazy creation under the class lock: the first caller builds the instance and
     * later callers reuse it.
     */
    public static NpdDownloadMgr getInstance(){

        if(mInstance == null){
            synchronized (NpdDownloadMgr.class){
                if(mInstance == null){
                    mInstance = new NpdDownloadMgr();
                }
            }
        }
        return mInstance;
    }

    /**
     * Synchronized with destroy, so the pool cannot be shut down or replaced between the null
     * check and submit. A call after destroy builds a new pool.
     */
    public synchronized void downloadRouteData(byte[] param,NpdResultCallback<NpdResponse> callback){
        if(mDownloadExecutor == null){
            mDownloadExecutor = Executors.newCachedThreadPool();
        }
        if (!mDownloadExecutor.isShutdown()) {
            DownloadTask task = new DownloadTask(param,callback,mHttpClient);
            mDownloadExecutor.submit(task);
        }else {

            // A shut-down pool means the task is never submitted and its callback is never called.
            fv.b(TAG, "thread pool is shutdown");
        }
    }

    /**
     * shutdown lets already submitted tasks finish but accepts no new ones. Nulling the field
     * makes the next downloadRouteData start a fresh pool.
     */
    public synchronized void destroy(){
        if(mDownloadExecutor != null){
            if(!mDownloadExecutor.isShutdown()){
                mDownloadExecutor.shutdown();
                mDownloadExecutor = null;
            }
        }
    }

    /**
     * The cast holds because Executors.newCachedThreadPool returns a ThreadPoolExecutor. Threads
     * are picked by the "pool-" prefix that the default thread factory of Executors gives, so
     * threads of other default pools are listed too.
     */
    public void printlog(){
        ThreadPoolExecutor executor = (ThreadPoolExecutor)mDownloadExecutor;
        StringBuilder sb = new StringBuilder();
        sb.append("getActiveCount: ");
        sb.append(executor.getActiveCount());
        sb.append(",");
        sb.append("getCorePoolSize: ");
        sb.append(executor.getCorePoolSize());
        sb.append(",");
        sb.append("getPoolSize: ");
        sb.append(executor.getPoolSize());
        sb.append(",");
        sb.append("getCompletedTaskCount: ");
        sb.append(executor.getCompletedTaskCount());
        sb.append(",");
        sb.append("getTaskCount: ");
        sb.append(executor.getTaskCount());
        fv.b(TAG, sb.toString());
        Map<Thread,StackTraceElement[]> threads = Thread.getAllStackTraces();
        // Counts every live thread, not only pool threads.
        int size = threads.size();
        StringBuilder stringBuilder = new StringBuilder("");
        for (Map.Entry<Thread,StackTraceElement[]> entry: threads.entrySet()){
            Thread thread = entry.getKey();
            String name = thread.getName();
            if (name.contains("pool-")){
                stringBuilder.append(name).append(", ").append(thread.getState()).append(";");
            }
        }
        fv.b(TAG, "size:"+size+",pool thread: "+stringBuilder.toString());
    }

    /**
     * Platform 0 fixes the URL to a built-in offline-navigation endpoint. Any other platform, or a
     * null preference, takes the URL from the resource config, but only if URLUtil.isValidUrl
     * accepts it. A null config or a rejected URL leaves the current URL unchanged.
     */
    public void setLocationConfig(LocationConfig config) {

        if(rl.a){
            rl.a(TAG,"setLocationConfig, config is " + config);
        }
        if(config != null){
            if(config.getLocationPreference()!= null &&
                    config.getLocationPreference().getPlatform() == 0){
                NpdDownloadMgr.URL = "https://prod.navdata.example/basemap/offlinenav";
                if(rl.a){
                    rl.a(TAG,"setLocationConfig, url is " + NpdDownloadMgr.URL);
                }
            }else {
                if(config.getResConfig() != null){
                    String url = config.getResConfig().getNpdServerUrl();
                    if(rl.a){
                        rl.a(TAG,"setLocationConfig, baoma url is " + url);
                    }
                    if(URLUtil.isValidUrl(url)){
                        NpdDownloadMgr.URL = url;
                    }
                }
            }
        }
    }

    public void setNpdServerUrl(String url) {
        // URLUtil.isValidUrl returns false for null or empty input, so such a call changes
        // nothing.
        if(URLUtil.isValidUrl(url)){
            NpdDownloadMgr.URL = url;
        }
    }

    public String getNpdServerUrl(){
        return NpdDownloadMgr.URL;
    }
}
