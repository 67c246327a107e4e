/*
 * Forwards every route-matching call to one IRouteMatch held by a lazily built singleton. Each
 * forwarding method first calls getiRouteMatch, which returns the cached implementation or, when
 * none is held, picks the built-in ot or a proxy loaded through a patch class loader.
 * resetIRouteMatch clears the cache, so the next call makes that choice again. Many methods lock
 * the instance, some take no lock, and the two match-result listener methods lock lock instead,
 * taking the instance lock only briefly inside getiRouteMatch.
 */
package com.tencent.map.geolocation.routematch;

import android.content.Context;
import android.os.Looper;

import c.t.m.ga.ot;
import c.t.m.ga.rl;
import c.t.m.ga.rm;
import c.t.m.ga.ro;

import com.tencent.map.fusionlocation.GuideArea;
import com.tencent.map.fusionlocation.HighFreqLocInfoListener;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.bridge.IRouteMatch;
import com.tencent.map.geolocation.routematch.api.MapMatchFeedbackObserver;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;
import com.tencent.moduleSDK.impl.a;

import java.lang.reflect.Constructor;

public class TencentRouteMatcher {

    private static final String TAG = "TencentRouteMatcher";
    /**
     * Volatile, so the unlocked first check in getInstance sees a fully constructed object.
     */
    private static volatile TencentRouteMatcher mInstance;

    /**
     * Null only before the first getiRouteMatch call or after resetIRouteMatch. Each forwarding
     * method reassigns it from getiRouteMatch, which returns it unchanged once it is set.
     */
    private IRouteMatch iRouteMatch;
    /**
     * A separate monitor for adding and removing match-result listeners. Those two calls exclude
     * each other without holding the instance lock while the implementation runs.
     */
    private final byte[] lock = new byte[1];

    /**
     * Resolves the implementation eagerly, so the first getInstance call already pays for choosing
     * and loading it.
     */
    private TencentRouteMatcher(){
        iRouteMatch = getiRouteMatch();
    }

    public void addHighFreqLocInfoListener(final HighFreqLocInfoListener listener, Looper looper){
        iRouteMatch = getiRouteMatch();
        iRouteMatch.addHighFreqLocInfoListener(listener, looper);
    }

    public void addMapMatchFeedbackObserver(final MapMatchFeedbackObserver listener, final Looper looper){
        iRouteMatch = getiRouteMatch();
        iRouteMatch.addMapMatchFeedbackObserver(listener, looper);
    }

    public void addMatchResultListener(PosMatchResultListener listener, Looper looper) {
        synchronized (lock){
            iRouteMatch = getiRouteMatch();
            iRouteMatch.addMatchResultListener(listener, looper);
        }
    }

    public synchronized void destroy() {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.destroy();
    }

    public synchronized String getCachedLocationStream(){
        iRouteMatch = getiRouteMatch();
        return iRouteMatch.getCachedLocationStream();
    }

    public MatchLocation getLastMatchLocation(){
        iRouteMatch = getiRouteMatch();
        return iRouteMatch.getLastMatchLocation();
    }

    public long getNPDHandler() {
        iRouteMatch = getiRouteMatch();
        return iRouteMatch.getNPDHandler();
    }

    public String getVersion(){
        iRouteMatch = getiRouteMatch();
        return iRouteMatch.getVersion();
    }

    /**
     * config and its location preference must be non-null, because both are dereferenced before
     * the call is forwarded.
     */
    public synchronized long[] init(Context context, LocationConfig config){
        if(context == null){
            throw new IllegalArgumentException("context should not be null!");
        }
        iRouteMatch = getiRouteMatch();

        // LocType 3 with VisType 0 also registers the TxFlpManager data listener before the
        // implementation is initialised; other combinations skip that step.
        if (
                config.getLocationPreference().getLocType() == 3
                        && config.getLocationPreference().getVisType() == 0
        ) {
            TxFlpManager.getInstance().addLaneGroupListener();
        }


        // Returns whatever array the chosen implementation produces; this class never reads it.
        return iRouteMatch.init(context, config);
    }

    public void removeHighFreqLocInfoListener(final HighFreqLocInfoListener observer){
        iRouteMatch = getiRouteMatch();
        iRouteMatch.removeHighFreqLocInfoListener(observer);
    }

    public void removeMapMatchFeedbackObserver(final MapMatchFeedbackObserver listener){
        iRouteMatch = getiRouteMatch();
        iRouteMatch.removeMapMatchFeedbackObserver(listener);
    }

    public void removeMatchResultListener(PosMatchResultListener listener) {
        synchronized (lock){
            iRouteMatch = getiRouteMatch();
            iRouteMatch.removeMatchResultListener(listener);
        }
    }
    public synchronized void setCloudControlBoolValue(String key, boolean value){
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setCloudControlBoolValue(key, value);
    }

    public synchronized void setCloudControlIntValue(String key, int value){
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setCloudControlIntValue(key, value);
    }

    public synchronized void setCloudControlStringValue(String key, String value){
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setCloudControlStringValue(key, value);
    }
    public synchronized void setDebuggable(boolean isDebuggable, int logLevel){
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setDebuggable(isDebuggable, logLevel);
    }

    public void setGuideArea(GuideArea guideArea){
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setGuideArea(guideArea);
    }

    public synchronized void setIfNpdUseNetwork(boolean use) {
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setIfNpdUseNetwork(use);
    }

    public synchronized void setLogSwitch(boolean useBaseLog, int baseCapacity, int patchesCapacity){
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setLogSwitch(useBaseLog, baseCapacity, patchesCapacity);
    }

    public synchronized void setNaviType(int naviType){
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setNaviType(naviType);
    }

    public synchronized void setRouteMode(int mode){
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setRouteMode(mode);
    }

    public synchronized void setTencentGeoLocation(TencentGeoLocation location){
        // A null location returns before the implementation is resolved, so it never triggers
        // loading.
        if(location == null){
            return;
        }
        iRouteMatch = getiRouteMatch();
        iRouteMatch.setTencentGeoLocation(location);
    }

    public synchronized void updateAppStatus(int status){
        iRouteMatch = getiRouteMatch();
        iRouteMatch.updateAppStatus(status);
    }

    /**
     * Double-checked creation on the class lock; the volatile field lets the unlocked check see a
     * finished instance.
     */
    public static TencentRouteMatcher getInstance() {
        if(mInstance == null){
            synchronized (TencentRouteMatcher.class){
                if(mInstance == null){
                    mInstance = new TencentRouteMatcher();
                }
            }
        }
        return mInstance;
    }

    /**
     * Does not destroy the current implementation. It only forgets it, so the next forwarding call
     * runs the selection in getiRouteMatch again.
     */
    public synchronized void resetIRouteMatch() {
        iRouteMatch = null;
        if(rl.a){
            rl.a("resetEntry", "iRouteMatch will be null");
        }
    }

    /**
     * Uses the built-in ot when ro reports no patch (rv.a false). Otherwise it loads the proxy
     * class from rv.b and calls its no-arg constructor. The one it builds is kept for all threads.
     */
    private synchronized IRouteMatch getiRouteMatch(){
        // Fast path: once an implementation is held, no class loading or logging happens.
        if (iRouteMatch != null) return iRouteMatch;
        if(rl.a){
            rl.a("resetEntry", "iRMatch will be init");
        }
        IRouteMatch iRMatch = null;
        // rv.b is the class loader the proxy class is loaded from when rv.a is set.
        rm rv = ro.a().c();
        if (!rv.a) {
            iRMatch = new ot();
            a.d().a("iRMatch", "base");
        }else {
            try {
                Class proxyClass = rv.b.loadClass("com.tencent.map.geolocation.proxy.TencentRouteMatcherProxy");
                Constructor constructor = proxyClass.getConstructor();
                iRMatch = (IRouteMatch) constructor.newInstance();
                a.d().a("iRMatch", "patch");
            } catch (Throwable e) {
                e.printStackTrace();
                a.d().a(e, true, "iRMatchError");
                iRMatch = null;
            }
        }

        // fall back to the built-in implementation when the patch could not be loaded
        if (iRMatch == null) {
            // Clears the patch flag on the object that ro.a().c() returned. If that same object is
            // returned after a reset, the selection goes straight to ot.
            rv.a = false;
            iRMatch = new ot();
            a.d().a("iRMatch", "base backup");
        }
        // Stores and returns in one expression; together with the synchronized method, this keeps
        // one implementation per instance.
        return iRouteMatch = iRMatch;
    }
}
