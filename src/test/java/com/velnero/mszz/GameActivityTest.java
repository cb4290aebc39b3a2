/*
 * Checks GameActivity against the SDK classes on the test path. The launcher splash hands over to
 * the game, and both ad workers exist after start. Purchases and rewarded videos reach the
 * IPayListener only on success, and exiting finishes the activity, kills the process and exits.
 * The listener records each callback as a string in calls, so order and count are compared as one
 * list. Purchase outcomes are picked through the static MiCommplatform.payCode, which is put back
 * to -18003 after every test.
 */
package com.velnero.mszz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.velnero.u564p4.IPayListener;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    final List<String> calls = new ArrayList<>();
    final IPayListener listener = new IPayListener() {
        @Override
        public void onSuccess(int id) {
            calls.add("onSuccess " + id);
        }

        @Override
        public void onVideoComplete(boolean success) {
            calls.add("onVideoComplete " + success);
        }
    };

    @After
    public void resetPayCode() {
        MiCommplatform.payCode = -18003;
    }

    GameActivity startGame() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        activity.setPayListener(listener);
        return activity;
    }

    @Test
    public void launcherSplashOpensGameWhenSplashEnds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Idles for SPLASH_MILLIS (1500 ms), the delay MiCommplatform.Init waits before
        // onMiSplashEnd, so the hand-over has run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MiCommplatform.SPLASH_MILLIS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startMakesBothAdWorkers() {
        GameActivity activity = startGame();
        assertNotNull(activity.myAdWorker);
        assertNotNull(activity.videoAdWorker);
    }

    @Test
    public void purchaseReachesListenerOnlyWhenPaid() {
        GameActivity activity = startGame();
        activity.payForItem(3);
        // The default code -18003 is refused, so only a toast shows and the listener hears
        // nothing.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(calls.isEmpty());

        // Code 0 is the only one here that reaches onSuccess, with the item id 3 passed through
        // unchanged.
        MiCommplatform.payCode = 0;
        activity.payForItem(3);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("onSuccess 3"), calls);

        // Codes -102 and -18004 each give their own toast, and calls still holds just the one
        // earlier success.
        MiCommplatform.payCode = -102;
        activity.payForItem(4);
        assertEquals("未登录", ShadowToast.getTextOfLatestToast());
        MiCommplatform.payCode = -18004;
        activity.payForItem(4);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("onSuccess 3"), calls);
    }

    @Test
    public void rewardedVideoCompletesOrToastsFailure() {
        GameActivity activity = startGame();
        activity.showVideoAd();
        // AdWorkerFactory.Worker plays start, complete and dismiss at once inside show, so true is
        // reported without any waiting.
        assertEquals(List.of("onVideoComplete true"), calls);

        ((AdWorkerFactory.Worker) activity.videoAdWorker).listener.onAdFailed("no fill");
        assertEquals("视频广告加载失败:no fill", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("removal")
    public void exitFinishesKillsAndExits() {
        GameActivity activity = startGame();
        int[] status = {-1};
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything so installing and restoring the manager works.
        // checkExit records the code and throws, turning System.exit into an exception the test
        // can catch.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit trapped");
            }
        });
        try {
            activity.exitFromUnity();
        } catch (SecurityException expected) {
        } finally {
            // Restored in finally so later tests run under the previous manager whether or not the
            // exit was trapped.
            System.setSecurityManager(before);
        }
        assertEquals(0, status[0]);
        assertTrue(activity.isFinishing());
        // ShadowProcess only records the kill of this pid, so the test JVM keeps running.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
