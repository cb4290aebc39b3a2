package com.velnero.mszz;

import android.app.Application;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class GameApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();
        MiAppInfo appInfo=new MiAppInfo();
        appInfo.setAppId("YOUR_MI_APP_ID");
        appInfo.setAppKey("YOUR_MI_APP_KEY");
        MiCommplatform.Init(this,appInfo, new OnInitProcessListener() {
            @Override
            public void finishInitProcess(List<String> list, int i) {
                Log.i("xiaomi", "初始化成功");


            }
            @Override
            public void onMiSplashEnd() {
                if (SplashActivity._ins != null) {
                    SplashActivity._ins.launchGame();

                }
            }
        });
    }

}
