/*
 * Relays route-match results, high-frequency location updates and map-match feedback from the data
 * bus to listeners supplied by the caller, each on the Looper the caller chose. Each of the three
 * channels has its own add method, remove method, Handler and removed-flag. An add builds a
 * Handler around a weak reference to the listener, registers this object with the bus and calls
 * the matching RmJni add method. updateInner runs for each bus item, picks the channel by type
 * code and posts the item to that channel's Handler, whose handleMessage invokes the listener. The
 * bus registration is dropped only after all three channels have been removed.
 */
package com.tencent.map.geolocation.routematch.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import c.t.m.ga.fp;
import c.t.m.ga.fv;
import c.t.m.ga.gy;
import c.t.m.ga.hc;
import c.t.m.ga.hk;
import c.t.m.ga.hp;
import c.t.m.ga.ix;
import c.t.m.ga.po;
import c.t.m.ga.pp;

import com.tencent.map.fusionlocation.HighFreqLocInfoListener;
import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.databus.DataBus;
import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.map.geolocation.databus.base.DataListener;
import com.tencent.map.geolocation.routematch.api.MapMatchFeedbackObserver;
import com.tencent.map.geolocation.routematch.api.PosMatchResultListener;
import com.tencent.map.geolocation.routematch.bean.callback.MapMatchFeedbackInfo;
import com.tencent.map.geolocation.routematch.jni.RmJni;

import java.lang.ref.WeakReference;

public class PosMatchResultImpl extends DataListener {

    private static final String TAG = "PosMatchResultImpl";

    private static final int MSG_MATCH_INFO = 1;
    private static final int MSG_HIGH_FREQ_INFO = 2;
    private static final int MSG_MAP_MATCH_FEEDBACK = 3;
    private static final int MSG_MATCH_MONITOR = 4;

    private InnerMatchResultHandler mInnerMatchResultHandler;
    private InnerHighFreqHandler mInnerHighFreqHandler;
    private InnerMapMatchFeedbackHandler mInnerMMFHandler;

    /**
     * Each flag is true while its channel has no listener. All three start true so that
     * safeUnregisterDataListener unregisters only when every channel is down.
     */
    private boolean mRmRouteMatchFlag = true;
    private boolean mRmHighFreqLocFlag = true;
    private boolean mRmMMFFlag = true;

    /**
     * Stored by setLastTencentGeoLocation and attached to every route-match result before it
     * reaches the listener; it stays null until the first set call.
     */
    private TencentGeoLocation mLastTencentGeoLocation;

    public void addHighFreqLocInfoListener(HighFreqLocInfoListener listener, Looper looper){
        fv.b(TAG,"addHighFreqLocInfoListener()");
        // Only a weak reference is kept, so the caller must hold the listener strongly itself;
        // once the listener is collected, updates on this channel are dropped without any error.
        WeakReference<HighFreqLocInfoListener> wrListener = new WeakReference<HighFreqLocInfoListener>(listener);
        mInnerHighFreqHandler = new InnerHighFreqHandler(looper,wrListener);
        // Any of the three add methods registers this object; clearing this channel's flag next is
        // what later stops a removal on another channel from unregistering it.
        DataBus.getDataBus().registerDataListener(this);
        mRmHighFreqLocFlag = false;
        RmJni.addHighFreqLocInfoListener();
    }

    public void addMapMatchFeedbackObserver(MapMatchFeedbackObserver observer, Looper looper){
        fv.b(TAG,"addMapMatchFeedbackObserver()");
        WeakReference<MapMatchFeedbackObserver> wrObserver = new WeakReference<>(observer);
        mInnerMMFHandler = new InnerMapMatchFeedbackHandler(looper,wrObserver);
        DataBus.getDataBus().registerDataListener(this);
        // As with the high-frequency channel, any handler from an earlier add is replaced without
        // its pending messages being cleared.
        mRmMMFFlag = false;
        RmJni.addMapMatchFeedbackObserver();
    }

    public void addMatchResultListener(PosMatchResultListener listener, Looper looper){
        fv.b(TAG,"addMatchResultListener()");
        WeakReference<PosMatchResultListener> wrListener = new WeakReference<>(listener);
        // The replaced handler's liveness loop ends here, so only one loop runs.
        releaseMatchResultMessage();
        mInnerMatchResultHandler = new InnerMatchResultHandler(looper,wrListener);
        DataBus.getDataBus().registerDataListener(this);
        mRmRouteMatchFlag = false;
        RmJni.addMatchResultListener();
        // Starts the liveness loop on the new handler, using the same 5000 ms value the monitor
        // case uses when it reposts itself.
        fp.a(mInnerMatchResultHandler, MSG_MATCH_MONITOR, 5000L);
        ix.h().a(new Looper[]{looper});
    }

    public String getCachedLocationStream(){
        if(fv.a()){
            fv.b(TAG, "getCachedLocationStream");
        }
        return RmJni.getCachedLocationStream();
    }

    public TencentGeoLocation getLastTencentGeoLocation() {
        if (fv.a()) {
            fv.b(TAG, "setLastTencentGeoLocation -> geoLocation: " + (mLastTencentGeoLocation == null));
        }
        return mLastTencentGeoLocation;
    }

    /**
     * Removal works per channel: the listener argument is not read, so whichever listener was last
     * added here stops receiving updates. The flag is set before safeUnregisterDataListener so
     * that the last removal sees all three flags true.
     */
    public void removeHighFreqLocInfoListener(HighFreqLocInfoListener listener){
        fv.b(TAG,"removeHighFreqLocInfoListener()");
        releaseHighFreqLocInfoMessage();
        RmJni.removeHighFreqLocInfoListener();
        mRmHighFreqLocFlag = true;
        safeUnregisterDataListener();
    }

    public void removeMapMatchFeedbackObserver(MapMatchFeedbackObserver observer){
        fv.b(TAG,"removeMapMatchFeedbackObserver()");
        releaseMapMatchFeedbackMessage();
        RmJni.removeMapMatchFeedbackObserver();
        mRmMMFFlag = true;
        safeUnregisterDataListener();
    }

    /**
     * Clearing pending messages first also stops the monitor loop, because
     * releaseMatchResultMessage removes MSG_MATCH_MONITOR too.
     */
    public void removeMatchResultListener(PosMatchResultListener listener){
        fv.b(TAG,"removeMatchResultListener()");
        releaseMatchResultMessage();
        RmJni.removeMatchResultListener();
        mRmRouteMatchFlag = true;
        safeUnregisterDataListener();
    }

    public void setLastTencentGeoLocation(TencentGeoLocation geoLocation) {
        if (fv.a()) {
            fv.b(TAG, "setLastTencentGeoLocation -> geoLocation: " + geoLocation);
        }
        mLastTencentGeoLocation = geoLocation;
    }

    @Override
    public void updateInner(BaseBusData obj) {
        // Type codes 7, 14 and 17 select the channel, and every other type is ignored. Each case
        // posts the bus object itself, so its runtime class must match the cast in the receiving
        // handler.
        switch (obj.getType()) {
            case 7: // route match
                fv.b(TAG,"hotfixbug DATABUS_TYPE_ROUTE_MATCH update");
                // The message is obtained before the null check. If the handler is null or its
                // looper thread has died, the message is never sent and the update is lost; only
                // this case also reports the drop through hp.a.
                Message message = Message.obtain(mInnerMatchResultHandler, MSG_MATCH_INFO);
                message.obj = obj;
                if (null != mInnerMatchResultHandler && mInnerMatchResultHandler.getLooper().getThread().isAlive()) {
                    fv.b(TAG, "thread state: " + mInnerMatchResultHandler.getLooper().getThread().getState().name());
                    mInnerMatchResultHandler.sendMessage(message);
                } else {
                    hp.a("rmexp", "cb not alive");
                    fv.b(TAG,"DATABUS_TYPE_ROUTE_MATCH update,but thread is null");
                }
                break;
            case 14: // high frequency location
                message = Message.obtain(mInnerHighFreqHandler, MSG_HIGH_FREQ_INFO);
                // Unlike the other cases, the cast happens here on the bus thread, so an object
                // that is not a gy throws from updateInner itself rather than inside a handler.
                gy highFreqLocInfo = (gy) obj;
                message.obj = highFreqLocInfo;
                fv.b(TAG, "updateInner -> highFreqLocInfo: " + highFreqLocInfo.toString());
                if(null != mInnerHighFreqHandler && mInnerHighFreqHandler.getLooper().getThread().isAlive()){
                    mInnerHighFreqHandler.sendMessage(message);
                }else {
                    fv.b(TAG,"DATABUS_TYPE_HIGH_FREQ update,but thread is null");
                }
                break;
            case 17: // map match feedback
                message = Message.obtain(mInnerMMFHandler,MSG_MAP_MATCH_FEEDBACK);
                message.obj = obj;
                if(null != mInnerMMFHandler && mInnerMMFHandler.getLooper().getThread().isAlive()){
                    mInnerMMFHandler.sendMessage(message);
                }else {
                    fv.b(TAG,"DATABUS_TYPE_MAP_MATCH_FEEDBACK udpate, but thread is null");
                }
                break;
            default:
                break;
        }
    }

    private void safeUnregisterDataListener(){
        // Example: after adding route-match and high-frequency listeners and then removing only
        // route-match, mRmHighFreqLocFlag is still false, so the bus keeps delivering to this
        // object.
        if(mRmRouteMatchFlag && mRmHighFreqLocFlag && mRmMMFFlag){
            DataBus.getDataBus().unregisterDataListener(this);
        }
    }

    public void releaseHighFreqLocInfoMessage() {
        if(null != mInnerHighFreqHandler){
            mInnerHighFreqHandler.removeMessages(MSG_HIGH_FREQ_INFO);
        }
    }

    public void releaseMapMatchFeedbackMessage() {
        if(null != mInnerMMFHandler){
            mInnerMMFHandler.removeMessages(MSG_MAP_MATCH_FEEDBACK);
        }
    }

    /**
     * Removing MSG_MATCH_MONITOR as well as pending results ends the self-rescheduling monitor
     * loop on this handler.
     */
    public void releaseMatchResultMessage() {
        if(null != mInnerMatchResultHandler){
            mInnerMatchResultHandler.removeMessages(MSG_MATCH_INFO);
            mInnerMatchResultHandler.removeMessages(MSG_MATCH_MONITOR);
        }
    }

    /**
     * Non-static so that it can read mLastTencentGeoLocation and the current
     * mInnerMatchResultHandler of the enclosing object.
     */
    public class InnerMatchResultHandler extends Handler{
        private final WeakReference<PosMatchResultListener> mWRListener;
        public InnerMatchResultHandler(Looper l, WeakReference<PosMatchResultListener> listener){
            super(l);
            mWRListener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_MATCH_INFO:
                    try {
                        fv.b(TAG, "handleMessage---MSG_MATCH_INFO");
                        hc matchLocationInfo = (hc) msg.obj;
                        WeakReference<PosMatchResultListener> wrListener = mWRListener;
                        if (null != wrListener) {
                            PosMatchResultListener listener = wrListener.get();
                            // The result gets the last location and the error code and message
                            // before the listener check, so this work still runs when the listener
                            // has been collected.
                            matchLocationInfo.a(mLastTencentGeoLocation);
                            matchLocationInfo.getExtraInfo().setErrorCode(po.a().b());
                            matchLocationInfo.getExtraInfo().setErrorMessage(po.a().c());
                            if (null != listener) {
                                if (fv.a()) {
                                    fv.b(TAG, "handleMessage -> matchLocationInfo: " + matchLocationInfo.toString());
                                }
                                listener.onMatchResultUpdate(matchLocationInfo);
                            } else {
                                hp.a("rmexp", "wr recycled");
                                fv.b(TAG, "handleMessage -> WR has been recycled.");
                            }
                        }
                    }catch (Exception e){
                        // The exception text is flattened to one line before it is reported; for
                        // example, a trace "Foo" newline "at Bar" becomes "Foo&at Bar".
                        String expStr = pp.a(e);
                        if(expStr.contains("\n")){
                            expStr = expStr.replaceAll("\n", "&");
                        }
                        hp.a("rmexp", expStr);
                        fv.c(TAG, "handleMessage error -> "+e.getMessage());
                    }
                    break;
                case MSG_MATCH_MONITOR:
                    // periodic liveness report, rescheduled every 5 seconds
                    hp.a("rmexp", "fcalive");
                    // Reposts on the outer field rather than on this handler. A replacement in
                    // addMatchResultListener first removes the old handler's monitor message, so
                    // the loop then runs only on the new handler.
                    fp.a(mInnerMatchResultHandler, MSG_MATCH_MONITOR, 5000L);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Static, so unlike the other two handlers it reads nothing from the enclosing object.
     */
    public static class InnerHighFreqHandler extends Handler{
        private final WeakReference<HighFreqLocInfoListener> mWRListener;

        public InnerHighFreqHandler(Looper l, WeakReference<HighFreqLocInfoListener> listener){
            super(l);
            mWRListener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_HIGH_FREQ_INFO:
                    fv.b(TAG,"handleMessage---MSG_HIGH_FREQ_INFO");
                    gy highFreqLocInfo = (gy) msg.obj;
                    WeakReference<HighFreqLocInfoListener> wrListener = mWRListener;
                    if(null != wrListener){
                        HighFreqLocInfoListener listener = wrListener.get();
                        if (null != listener) {
                            if (fv.a()) {
                                fv.b(TAG, "handleMessage -> highFreqLocInfo: " + highFreqLocInfo.toString());
                            }
                            // There is no try block here, so an exception from the listener or
                            // from the call below propagates on the caller's looper thread.
                            listener.OnHighFreqLocInfoUpdate(highFreqLocInfo);
                            // After the listener has run, the same object is passed to hk.h().a,
                            // but only when hk.h().j() returns true.
                            if(hk.h().j()) {
                                hk.h().a(highFreqLocInfo);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
          }
    }

    public class InnerMapMatchFeedbackHandler extends Handler{
        private final WeakReference<MapMatchFeedbackObserver> mWRObserver;

        public InnerMapMatchFeedbackHandler(Looper l, WeakReference<MapMatchFeedbackObserver> observer){
            super(l);
            mWRObserver = observer;
        }
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_MAP_MATCH_FEEDBACK:
                    // Exceptions, including a failed cast of msg.obj, are caught and only passed
                    // to fv.c, with no hp.a report as in the route-match handler.
                    try {
                        fv.b(TAG, "handleMessage---MSG_MATCH_INFO");
                        MapMatchFeedbackInfo feedbackInfo = (MapMatchFeedbackInfo) msg.obj;
                        WeakReference<MapMatchFeedbackObserver> wrObserver = mWRObserver;
                        if (null != wrObserver) {
                            MapMatchFeedbackObserver observer = wrObserver.get();
                            if (null != observer) {
                                if (fv.a()) {
                                    fv.b(TAG, "handleMessage -> matchLocationInfo: " + feedbackInfo.toString());
                                }
                                observer.onMMFUpdate(feedbackInfo);
                            } else {
                                fv.b(TAG, "handleMessage -> WR has been recycled.");
                            }
                        }
                    }catch (Exception e){
                        fv.c(TAG, "handleMessage error -> "+e.getMessage());
                    }
                    break;
            }
        }

    }
}
