package com.fenrovan.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class MFWrap {

    private static final int BLACK_BOX=1;
    private Activity activity;
    private Context context;
    private IMF mf;
    private boolean inited;
    private static final String LOG_TAG = "MF_WRAP";

    int openMax = 999999;
    int showInterval = 0;
    int openCount=0;

    long nextOpenTime = 0;

    private int whiteInterval = 0;

    static MFWrap _ins;
    private boolean paused=false;
    ResumeabelThread _thread;
    private ICallBack callBack;
    private String appID = "YOUR_MF_APP_ID";
    private String channel = "2030";

    public MFWrap() {
        logD("设置MF-sdk "+appID+" - "+channel);
    }

    private void  error(String error){
        Log.e(LOG_TAG, error);
    }
    private void  logD(String message){
        Log.d(LOG_TAG, message);
    }

    public void  init(final Context context, Activity activity, IMF mf){
        if(inited){
            error("重复设定参数");
        }
        this.context = context;
        this.activity = activity;
        this.mf = mf;
        inited = true;
        initMF();
    }

    public boolean isBlack(){
        return com.r.k.d.q.Control()==BLACK_BOX;
    }
    private void initMF() {
        com.r.k.d.q.t(this.context, this.activity,appID,channel);
        Activity _self=activity;
        int endsaShow = com.r.k.d.q.endsaShow();
       Log.d(LOG_TAG,"kg ="+Integer.toString(com.r.k.d.q.Control()));
       if(com.r.k.d.q.Control()==BLACK_BOX) {
           openMax = com.r.k.d.q.showMax();
           showInterval = com.r.k.d.q.interval();
           Log.d(LOG_TAG,String.format("start max=%d interval=%d time=%d",openMax,showInterval,endsaShow));
           _thread=new ResumeabelThread(endsaShow*1000, new ICallBack(){
               @Override
               public void Run() {
                   if(com.r.k.d.q.Control()==BLACK_BOX){
                       Log.d(LOG_TAG,"执行线程");
                       _self.runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                                MFWrap.this.runInsertAds();
                           }
                       });
                   }
               }
           });
           _thread.start();
           Log.d(LOG_TAG,"启动线程");
       }

    }

    public void runInsertAds(){
        if(GetServerTime() < nextOpenTime){
            logD("时间未到 不弹");
            return;
        }
        if(openCount >= openMax){
            logD("次数达到上限 不弹");
            mf.detactMaxTime();
            return;
        }
        Log.d(LOG_TAG,String.format("展示插屏 openCount=%d openMax=%d ",openCount,openMax));
        mf.runInsertAds();

    }

    public void SetIntervalTime(int interval){
        this.whiteInterval = interval;
    }

    public void onAdsShow(){
        openCount+=1;
        int interval = isBlack() ? showInterval : whiteInterval;
        nextOpenTime = GetServerTime() + interval;
    }

    public long GetServerTime(){
        return System.currentTimeMillis() / 1000;
    }

    public static MFWrap getInstance(){
        if(_ins == null){
            _ins = new MFWrap();
        }
        return _ins;
    }

    public void onDestroy(){
        if(_thread!=null)
            _thread.interrupt();
    }
    public void onPause(){
        if(this.paused==true)
            return;
        paused=true;
        if(_thread!=null)
            _thread.pauseThread();
    }
    public void onResume(){
        if(this.paused==false)
            return;
        paused=false;
        if(_thread!=null)
            _thread.resumeThread();
    }
}
