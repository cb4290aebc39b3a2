/*
 * Runs the app's start-up end to end as a printed walkthrough rather than a check. It replays
 * earlier log lines and streams new ones to standard output. It then lets the splash hand over to
 * GameActivity and calls the game's entry points one by one, marking each step through say with a
 * "[start]" prefix.
 */
package com.velnero.mszz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.velnero.u564p4.IPayListener;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

// Starts the app as Android does, then plays the part of the game's Unity scripts.
// Run it with: mvn -B test -Dtest=StartExample
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    static void say(String what) {
        System.out.println("[start] " + what);
    }

    static void toast() {
        say("toast: " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void start() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) { // logged before the stream was set
            say("log " + item.tag + ": " + item.msg);
        }
        // From here on each log line prints as it is written, so MF_WRAP and other log messages
        // interleave with the say lines.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        say("application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MiCommplatform.SPLASH_MILLIS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        say("splash started " + next.getComponent().getClassName() + ", finishing: " + splash.isFinishing());

        // Started with the intent the splash sent, so the game receives exactly what a real
        // hand-over would give it.
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, next).setup();
        GameActivity game = controller.get();
        game.setPayListener(new IPayListener() {
            @Override
            public void onSuccess(int id) {
                say("listener: onSuccess " + id);
            }

            @Override
            public void onVideoComplete(boolean success) {
                say("listener: onVideoComplete " + success);
            }
        });
        say("payForItem(1)");
        // payCode still holds its default -18003 here, so the toast printed next reports a failed
        // purchase and the listener stays silent.
        game.payForItem(1);
        toast();
        say("showVideoAd()");
        game.showVideoAd();
        say("showInsertAds() twice");
        // The second call falls inside the pacing window opened by the first, so only one
        // interstitial opens and a refusal goes to the log.
        game.showInsertAds();
        game.showInsertAds();
        say("isBlack: " + game.isBlack());
        controller.pause();
        say("paused");
        controller.resume();
        say("resumed");
        controller.pause().stop().destroy();
        say("destroyed");
    }
}
