// Stand-in for Xiaomi's Mimo ad SDK (not served by any registry). Its workers fetch and show nothing:
// every load is filled at once, and showing plays the ad's events through to its end.
package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

public class AdWorkerFactory {
    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        Worker worker = new Worker();
        worker.listener = listener;
        return worker;
    }

    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String positionId, AdType type) {
        return new Worker();
    }

    public static class Worker implements IAdWorker, IRewardVideoAdWorker {
        // Public so that a test can play the listener's other events, such as a failed load.
        public MimoAdListener listener;

        @Override
        public void setListener(MimoRewardVideoListener listener) {
            this.listener = listener;
        }

        @Override
        public void load(String positionId) {
            load();
        }

        @Override
        public void load() {
            listener.onAdLoaded(1);
        }

        @Override
        public void show() {
            listener.onAdPresent();
            if (listener instanceof MimoRewardVideoListener) {
                MimoRewardVideoListener video = (MimoRewardVideoListener) listener;
                video.onVideoStart();
                video.onVideoComplete();
            }
            listener.onAdDismissed();
        }
    }
}
