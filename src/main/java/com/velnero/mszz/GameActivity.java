package com.velnero.mszz;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.velnero.u564p4.BuildConfig;
import com.velnero.u564p4.IPayListener;
import com.velnero.u564p4.PayItem;
import com.velnero.u564p4.UnityPlayerActivity;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.fenrovan.utils.IMF;
import com.fenrovan.utils.MFWrap;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.ad.common.pojo.AdType;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.UUID;

public class GameActivity extends UnityPlayerActivity implements IMF {
    IPayListener listener;
    IAdWorker myAdWorker;
    IRewardVideoAdWorker videoAdWorker;
    int lastId = -1;


    @Override
    protected void onPause() {
        MFWrap.getInstance().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        MFWrap.getInstance().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        MFWrap.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UMConfigure.init(this, BuildConfig.UMENG_KEY, BuildConfig.FLAVOR, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MFWrap.getInstance().init(this, this, this);
        MFWrap.getInstance().SetIntervalTime(60);
        MiCommplatform.getInstance().onMainActivityCreate(this);
        //初始化SDK
        MimoSdk.init(this, "YOUR_MI_APP_ID", "fake_app_key", "fake_app_token", new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess() {
                Log.d("xiaomi", "广告sdk 初始化完成");
                try {
                    //初始化插屏广告
                    GameActivity.this.myAdWorker = AdWorkerFactory.getAdWorker(GameActivity.this, (ViewGroup) getWindow().getDecorView(), new MimoAdListener() {
                        @Override
                        public void onStimulateSuccess() {
                        }

                        @Override
                        public void onAdPresent() {
                        }

                        @Override
                        public void onAdClick() {
                        }

                        @Override
                        public void onAdDismissed() {
                        }

                        @Override
                        public void onAdFailed(String s) {
                        }

                        @Override
                        public void onAdLoaded(int i) {
                            try {
                                GameActivity.this.myAdWorker.show();
                                MFWrap.getInstance().onAdsShow();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, AdType.AD_INTERSTITIAL);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    GameActivity.this.videoAdWorker = AdWorkerFactory.getRewardVideoAdWorker(GameActivity.this.getApplicationContext(), "YOUR_REWARD_VIDEO_POSITION_ID", AdType.AD_REWARDED_VIDEO);
                    GameActivity.this.videoAdWorker.setListener(new MimoRewardVideoListener() {

                                                                    @Override
                                                                    public void onStimulateSuccess() {

                                                                    }

                                                                    @Override
                                                                    public void onAdPresent() {

                                                                    }

                                                                    @Override
                                                                    public void onAdClick() {

                                                                    }

                                                                    @Override
                                                                    public void onAdDismissed() {

                                                                    }

                                                                    @Override
                                                                    public void onAdFailed(String arg0) {
                                                                        Toast.makeText(GameActivity.this, "视频广告加载失败:" + arg0, Toast.LENGTH_SHORT).show();
                                                                    }

                                                                    @Override
                                                                    public void onAdLoaded(int arg0) {
                                                                        try {
                                                                            GameActivity.this.videoAdWorker.show();
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onVideoStart() {

                                                                    }

                                                                    @Override
                                                                    public void onVideoPause() {

                                                                    }

                                                                    @Override
                                                                    public void onVideoComplete() {
                                                                        listener.onVideoComplete(true);
                                                                    }
                                                                }
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSdkInitFailed() {
                Log.d("xiaomi", "广告sdk 初始化失败");

            }
        });

        //登录用户
        MiCommplatform.getInstance().miLogin(this, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int i, MiAccountInfo miAccountInfo) {
            }
        });

    }

    public void exitFromUnity() {
        MiCommplatform.getInstance().miAppExit(this, new OnExitListner() {
                @Override
                public void onExit(int code) {
                    // 10001: 用户确认退出
                    if (code == 10001) {
                        GameActivity.this.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }
                }
            });
    }

   public void setPayListener(IPayListener listener) {
        this.listener = listener;
    }

    public void payForItem(final int id) {
        lastId = id;
        PayItem item = items.get(id);
        String productCode = "item" + id;
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setCpOrderId(UUID.randomUUID().toString());// 订单号唯一
        miBuyInfo.setProductCode(productCode); // 此商品的产品code
        miBuyInfo.setCount(1); // 购买此商品的数量

        try {
            MiCommplatform.getInstance().miUniPay(this,miBuyInfo, new OnPayProcessListener()
                {
                    public void finishPayProcess(int code) {
                        switch (code) {
                            case 0:{

                                listener.onSuccess(id);
                                Toast.makeText(GameActivity.this, "购买成功",Toast.LENGTH_SHORT).show();
                                break;
                            }
                            case -102:
                            {
                                Toast.makeText(GameActivity.this, "未登录",
                                        Toast.LENGTH_LONG).show();
                                break;
                            }
                            case -12:
                            case -18004:
                            {
                                Toast.makeText(GameActivity.this, "取消支付",
                                        Toast.LENGTH_LONG).show();
                                break;
                            }
                            case -18003:
                            {
                                Toast.makeText(GameActivity.this, "支付失败",
                                        Toast.LENGTH_LONG).show();
                                break;
                            }
                            default:
                                break;
                        }
                        return;
                    }
                });
            }
        catch (Exception e) {
                e.printStackTrace();
         }
    }

    public void showVideoAd() {
        if (videoAdWorker != null) {
            runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  try {
                                      videoAdWorker.load();
                                  } catch (Exception e) {
                                      e.printStackTrace();
                                  }
                              }
                          }
            );
        }
    }


    private void ShowAds() {
        if (myAdWorker != null) {
            runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  try {
                                      myAdWorker.load("YOUR_INTERSTITIAL_POSITION_ID");
                                  } catch (Exception e) {
                                      e.printStackTrace();
                                  }
                              }
                          }
            );

        } else {
            Log.e("xiaomi", "广告初始化失败");
        }
    }

    public boolean isBlack(){
        return false;
    }

    public void showInsertAds() {
        MFWrap.getInstance().runInsertAds();
    }

    @Override
    public void runInsertAds() {
        ShowAds();
    }

    @Override
    public void detactMaxTime() {

    }
}
