/*
 * Drives SplashActivity through its lifecycle on Robolectric's main looper. With
 * Host.network(true, false) it must start MainMenuActivity and finish 2800 ms after resume. With
 * Host.network(true, true), or with the http.proxyHost property set, it must finish at once and
 * start nothing. A last case removes the VPN network info and expects the screen to stay open.
 */
package com.belnolia.exampledemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void opensMainMenu2800msAfterResume() {
        Host.network(true, false);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create().start();
        // Uptime is read before resume so the delay is measured from resume. Idling to resumedAt +
        // 2799 stops one millisecond short of the launch, and the next 1 ms reaches it.
        long resumedAt = SystemClock.uptimeMillis();
        SplashActivity splash = controller.resume().visible().get();
        assertFalse(splash.isFinishing());
        // idleFor takes a duration, so subtracting the current uptime turns the absolute target
        // time into the time that is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(resumedAt + 2799 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainMenuActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void vpnOrProxyClosesTheApp() {
        Host.network(true, true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(controller.get().isFinishing());
        // Pausing and stopping the finished screen, then idling for 5 s, shows that no delayed
        // launch of the menu is still queued.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        Host.network(true, false);
        // The finally block clears the property so it cannot leak into later tests running in the
        // same JVM.
        System.setProperty("http.proxyHost", "127.0.0.1");
        try {
            assertTrue(Robolectric.buildActivity(SplashActivity.class).setup().get().isFinishing());
        } finally {
            System.clearProperty("http.proxyHost");
        }

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the VPN entry set to null, the screen must stay open, so an absent VPN network must
        // not be treated as a VPN.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_VPN, null); // a phone with no VPN network at all
        assertFalse(Robolectric.buildActivity(SplashActivity.class).setup().get().isFinishing());
    }
}
