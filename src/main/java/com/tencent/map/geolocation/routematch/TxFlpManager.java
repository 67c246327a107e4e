/*
 * Turns an RTK path on or off by matching the current city code against a remotely configured list
 * of allowed codes. It also registers its PostFlpImpl as a data listener on the DataBus. Callers
 * set the public static citycode before calling switchRTKAIDL, and the static initRTKflag records
 * whether start was last triggered.
 */
package com.tencent.map.geolocation.routematch;

import c.t.m.ga.cy;
import c.t.m.ga.fv;
import c.t.m.ga.pd;

import com.tencent.map.geolocation.databus.DataBus;
import com.tencent.map.geolocation.routematch.impl.PostFlpImpl;

public class TxFlpManager {

    private static final String TAG = "TxFlpManager";

    /**
     * Matched by substring, so a list entry "310000" also matches a citycode of "3100001". The
     * empty initial value matches no non-empty entry.
     */
    public static String citycode = "";
    private static boolean initRTKflag = false;
    private static TxFlpManager mInstance;
    /**
     * Created with the manager, so addLaneGroupListener registers this same object on every call.
     */
    private PostFlpImpl mPostFlpImpl = new PostFlpImpl();

    /**
     * Acts only when pd.a() is 3 and pd.b() is 0. RTK is enabled when citycode contains any
     * non-empty entry of the comma-separated list, for example list "110000,310000" with citycode
     * "310000".
     * initRTKflag makes start and stop fire only on a change.
     */
    public static void switchRTKAIDL(){
        if (pd.a() == 3 &&
                pd.b() == 0) {
            try{
                // A null value from cy.a() throws on split. The catch below swallows it, leaving
                // initRTKflag unchanged.
                String switchRtk = cy.a().e("set_allow_cityCode");
                fv.b(TAG,"switchRTKAIDL adcode"+citycode+" writeLists: "+switchRtk);
                boolean enableRtk = false;

                // split drops trailing empty strings, and the isEmpty check skips inner ones; for
                // example, ",110000" yields "" and "110000".
                String[] cityCodes = switchRtk.split(",");
                for(int i = 0; i < cityCodes.length; i++){
                    if(!cityCodes[i].isEmpty() && citycode.contains(cityCodes[i])){
                        enableRtk = true;
                        break;
                    }
                }
                if(enableRtk){
                    if(!initRTKflag){
                        initRTKflag = true;
                        TxFlpManager.startRTKAIDL();
                        fv.b(TAG,"startRTKAIDL");
                    }
                }

                if(!enableRtk){
                    if(initRTKflag){
                        initRTKflag = false;
                        TxFlpManager.stopRTKAIDL();
                        fv.b(TAG,"stopRTKAIDL");
                    }
                }
            }catch (Throwable e){}
        }
    }

    public void addLaneGroupListener(){
        fv.b(TAG,"addLaneGroupListener()");
        DataBus.getDataBus().registerDataListener(mPostFlpImpl);
    }

    public static void stopRTKAIDL(){

    }

    public static void startRTKAIDL(){

    }

    /**
     * Lazily created on the first call and reused afterwards.
     */
    public static TxFlpManager getInstance() {

        if(mInstance == null){
            mInstance = new TxFlpManager();
        }
        return mInstance;
    }
}
