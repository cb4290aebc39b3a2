/*
 * Drives MFWrap's interstitial pacing through a real GameActivity under Robolectric, with q's
 * static fields choosing the mode. In ordinary mode each game request is checked against
 * nextOpenTime. In black-box mode a background thread asks on its own. Each test starts from a
 * cleared MFWrap._ins. Each ends by destroying the wrapper and putting q.control back to 0,
 * because q's fields are static and shared with every other test.
 */
package com.fenrovan.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.r.k.d.q;
import com.velnero.mszz.GameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    ActivityController<GameActivity> controller;

    @Before
    public void freshPacing() {
        MFWrap._ins = null;
    }

    @After
    public void endThreadAndBlackBox() {
        wrap().onDestroy();
        q.control = 0;
    }

    GameActivity start() {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        return controller.get();
    }

    // Black-box mode: the thread asks for an interstitial every second, with no interval between two.
    void startBlackBox(int showMax) {
        q.control = 1;
        q.endsaShow = 1;
        q.interval = 0;
        q.showMax = showMax;
        start();
    }

    MFWrap wrap() {
        return MFWrap.getInstance();
    }

    // Runs the main looper until the condition holds, or the seconds run out.
    static boolean within(double seconds, BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (System.nanoTime() < end) {
            // Robolectric runs main-looper tasks only when the looper is idled, so anything posted
            // to the main looper would otherwise wait here forever.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // Real sleep lets the background thread reach its next tick; for example, a 5-second
            // wait polls about 100 times.
            Thread.sleep(50);
        }
        return false;
    }

    static boolean logged(String message) {
        return ShadowLog.getLogsForTag("MF_WRAP").stream().anyMatch(l -> l.msg.equals(message));
    }

    @Test
    public void gameRequestIsPacedBySixtySeconds() {
        GameActivity activity = start();
        assertNull(wrap()._thread);
        activity.showInsertAds();
        assertEquals(1, wrap().openCount);
        // The gap is one short of sixty so the check still holds if GetServerTime() moves on
        // between the request and this read.
        assertTrue(wrap().nextOpenTime - wrap().GetServerTime() >= 59);

        activity.showInsertAds();
        assertEquals(1, wrap().openCount);
        assertTrue(logged("时间未到 不弹"));

        wrap().nextOpenTime = wrap().GetServerTime();
        activity.showInsertAds();
        assertEquals(2, wrap().openCount);
    }

    @Test
    public void blackBoxShowsByItselfUpToMax() throws InterruptedException {
        startBlackBox(2);
        // No game request is made here, so both opens come from the thread; the refusal log then
        // shows showMax = 2 stopping a third.
        assertTrue(within(5, () -> wrap().openCount == 2));
        assertTrue(within(3, () -> logged("次数达到上限 不弹")));
        assertEquals(2, wrap().openCount);
    }

    @Test
    public void threadFollowsPauseResumeAndDestroy() throws InterruptedException {
        startBlackBox(100);
        assertTrue(within(3, () -> wrap().openCount >= 1));

        controller.pause();
        within(1.5, () -> false); // a tick already under way may still land
        int shown = wrap().openCount;
        // Two and a half seconds span more than two one-second ticks, so any new open would mean
        // the thread kept asking while paused.
        assertFalse(within(2.5, () -> wrap().openCount > shown));

        controller.resume();
        assertTrue(within(3, () -> wrap().openCount > shown));

        Thread thread = wrap()._thread;
        controller.pause().stop().destroy();
        thread.join(3000);
        assertFalse(thread.isAlive());
    }
}
