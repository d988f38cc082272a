/*
 * Runs the vivo channel inside Robolectric as Android would start it: the application's onCreate
 * puts a VivoLianYun into Jsni.jsni.platformAD, then each launch builds a fresh MainActivity that
 * adds its ad containers. Tests call the channel directly and check what it leaves behind: child
 * views of the content frame, VivoAd and SDKInit log lines, alert dialogs, requested permissions
 * and the events the game listener receives. SDK answers arrive as tasks posted to the main
 * looper, so tests run that looper before checking; static SDK switches and the media id are set
 * per test and put back in reset.
 */
package com.zalrarel.vivoly;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.exitFloat.UnifiedVivoExitFloadAdHelper;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.zalrarel.jsni.Jsni;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The jobs of the vivo channel, run through the app as Android launches it. */
@RunWith(RobolectricTestRunner.class)
public class VivoChannelTest {
    /**
     * Matches Jsni.basicPermission; it serves both as the expected permission request and as the
     * list fed to onRequestPermissionsResult.
     */
    private static final String[] PHONE_STATE = { Manifest.permission.READ_PHONE_STATE };
    /**
     * Every event string Jsni.java2NativeEvent hands to the listener, in arrival order.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Read when JUnit creates the test instance, before any test changes it, so reset can restore
     * the value that emptyMediaIdFailsInitAndRewards blanks.
     */
    private final String mediaId = VivoLianYun.appAdId;
    /**
     * Set by launch; container and pressBack read it, so they work only after a launch.
     */
    private MainActivity activity;

    @Before
    public void listen() {
        // Jsni keeps one static listener, so each test points it at this instance's list;
        // otherwise the previous test's list, or the one eventsReachTheOneListenerTheGameSet
        // installs, would keep receiving.
        Jsni.setEventListener(events::add);
    }

    @After
    public void reset() {
        // These fields are static and keep their values into the next test, so every switch a test
        // may change is set back here.
        VivoLianYun.appAdId = mediaId;
        VivoUnionSDK.appId = null;
        VivoUnionSDK.privacyAgreed = false;
        UnifiedVivoSplashAd.price = 0;
        UnifiedVivoSplashAd.winNotification = null;
        UnifiedVivoSplashAd.lossNotification = null;
        UnifiedVivoExitFloadAdHelper.adAvailable = false;
    }

    private MainActivity launch() {
        // Events from an earlier launch in the same test are dropped so checks see only this one.
        events.clear();
        // setup() drives create, start and resume, so the channel's onActivityCreate has run; the
        // application and its channel are not rebuilt, so a second launch in one test reuses the
        // same VivoLianYun.
        return activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private VivoLianYun channel() {
        return (VivoLianYun) Jsni.jsni.platformAD;
    }

    private static void idle() {
        // Runs every task due at the current clock time but does not move the clock, so delayed
        // work such as the splash countdown needs idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup container(int index) {
        // Index into the content frame's children: as the tests below use them, 0 holds the
        // banner, 1 the splash and 2 the native express ad; the icon goes in as a fourth child.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(index);
    }

    private static List<String> log(String tag) {
        // ShadowLog keeps every line of the whole test, so counts include earlier launches and
        // loads.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Lets the work a button posts run before the test looks.
        idle();
    }

    private void pressBack() {
        // Both halves are needed: Activity starts tracking back on key down and calls
        // onBackPressed only on the matching key up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void appStartInitsBothSdks() {
        launch();
        // App start alone, before any ad call, has initialised the union SDK with the channel's
        // app id and logged the ad SDK's success callback by its own name.
        assertEquals(VivoLianYun.appId, VivoUnionSDK.appId);
        assertTrue(VivoUnionSDK.privacyAgreed);
        assertEquals(List.of("suceess"), log("SDKInit"));
    }

    @Test
    public void activityStartAddsContainersShowsSplashPreloadsRewardAndAsksPermission() {
        launch();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Three full-size containers are added to the content frame; container 1 holds the splash
        // until it leaves.
        assertEquals(3, content.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container(i).getLayoutParams().width);
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container(i).getLayoutParams().height);
        }
        assertEquals(1, container(1).getChildCount());
        // The reward preload logs a load with the reward position id, and the phone-state
        // permission, not granted by Robolectric by default, brings a request.
        assertTrue(log("VivoAd").contains("load b6c35f476b454546996c235ef707e5e0"));
        assertArrayEquals(PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void splashReportsBidAndGoesOnSkipOrTimeOver() {
        launch();
        // With the default price of 0 the splash still reports a win, with 0 as its value.
        assertEquals(Integer.valueOf(0), UnifiedVivoSplashAd.winNotification);
        container(1).getChildAt(0).performClick();
        assertEquals(0, container(1).getChildCount());

        launch();
        assertEquals(1, container(1).getChildCount());
        // A fresh launch shows the splash again; advancing the looper clock five seconds with
        // idleFor takes it down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, container(1).getChildCount());
    }

    @Test
    public void bannerReplacesTheEarlierOneAndHides() {
        launch();
        channel().showBannerAd();
        idle();
        View first = container(0).getChildAt(0);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) first.getLayoutParams()).gravity);
        // Loading again with autoShow replaces the first banner rather than adding a second.
        channel().initBannerAd(true);
        idle();
        assertEquals(1, container(0).getChildCount());
        assertNotSame(first, container(0).getChildAt(0));
        channel().showBannerAd();
        // Hide comes before the looper runs the show's pending work, and the container must still
        // end up empty.
        channel().hideBannerAd();
        idle();
        assertEquals(0, container(0).getChildCount());
    }

    @Test
    public void interstitialsLoadTheVideoSlotAndShowWhenReady() {
        launch();
        channel().showInterstitialAd();
        channel().showInterstitialVideoAd();
        channel().initInterstitialAd(false);
        channel().initInterstitialVideoAd(false);
        idle();
        // Both interstitial kinds use the one video position id; these four calls must give four
        // shows, even the two with autoShow false.
        assertEquals(4, log("VivoAd").stream().filter("show 7e79d26f0a3448129f63a27fef36aded"::equals).count());
    }

    @Test
    public void rewardSendsSuccessAndPreloadsTheNext() {
        launch();
        channel().showRewardAd();
        idle();
        // One playADSuccess; the loads count 2, the preload at activity start and the next one
        // after playing.
        assertEquals(List.of("playADSuccess"), events);
        assertEquals(2, log("VivoAd").stream().filter("load b6c35f476b454546996c235ef707e5e0"::equals).count());
    }

    @Test
    public void iconShowsWhenReadyHidesAndShowsAgain() {
        launch();
        channel().showIconAd();
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(4, content.getChildCount());
        // A second show while the icon is up adds nothing, hide removes it, and showing again
        // needs the looper, so it loads anew.
        channel().showIconAd();
        assertEquals(4, content.getChildCount());
        channel().hideIconAd();
        assertEquals(3, content.getChildCount());
        channel().showIconAd();
        idle();
        assertEquals(4, content.getChildCount());
    }

    @Test
    public void nativeExpressStandsAloneInItsContainerHidesAndLoadsAfresh() {
        launch();
        channel().showNativeExpressAd();
        idle();
        // Showing twice still leaves one view in container 2; after hide, a new show must bring a
        // different view, not the hidden one.
        channel().showNativeExpressAd();
        assertEquals(1, container(2).getChildCount());
        View hidden = container(2).getChildAt(0);
        assertTrue(hidden instanceof VivoNativeExpressView);
        channel().hideNativeExpressAd();
        assertEquals(0, container(2).getChildCount());
        channel().showNativeExpressAd();
        idle();
        assertEquals(1, container(2).getChildCount());
        assertNotSame(hidden, container(2).getChildAt(0));
    }

    @Test
    public void backAsksBeforeExitUnlessAnExitAdShows() {
        launch();
        // Without an exit ad, back opens a dialog: negative keeps the activity, positive finishes
        // it.
        pressBack();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        pressBack();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());

        launch();
        UnifiedVivoExitFloadAdHelper.adAvailable = true;
        // Clearing the latest dialog makes the null check prove no new dialog opened; with an exit
        // ad available, back shows that ad and the activity stays.
        ShadowAlertDialog.reset();
        pressBack();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(log("VivoAd").contains("show exit float"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusedPermissionOpensTheGateAndAgreeAsksAgain() {
        launch();
        // A refusal leaves permissionOK false and opens the gate dialog; its positive button sends
        // a new permission request, seen as a different last-request object.
        activity.onRequestPermissionsResult(0, PHONE_STATE, new int[] { PackageManager.PERMISSION_DENIED });
        assertFalse(Jsni.jsni.permissionOK);
        AlertDialog gate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("需要基础权限", shadowOf(gate).getTitle());
        Object asked = shadowOf(activity).getLastRequestedPermission();
        click(gate, DialogInterface.BUTTON_POSITIVE);
        assertNotSame(asked, shadowOf(activity).getLastRequestedPermission());

        // Granting in the application first keeps the shadow's permission state in line with the
        // granted result; then no gate dialog opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE_STATE);
        ShadowAlertDialog.reset();
        activity.onRequestPermissionsResult(0, PHONE_STATE, new int[] { PackageManager.PERMISSION_GRANTED });
        assertTrue(Jsni.jsni.permissionOK);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void eventsReachTheOneListenerTheGameSet() {
        // "a" goes to the listener set in listen; after setEventListener only the new list gets
        // "b".
        Jsni.java2NativeEvent("a");
        List<String> other = new ArrayList<>();
        Jsni.setEventListener(other::add);
        Jsni.java2NativeEvent("b");
        assertEquals(List.of("a"), events);
        assertEquals(List.of("b"), other);
    }

    // The rules the jobs rest on.

    @Test
    public void splashBidWinsAtMostOneAndNegativeLoses() {
        // A price of 5 sends a win with 1 and no loss; a price of -1 sends no win and a loss of
        // {1, 0}. winNotification is cleared first so the null check sees only the second launch.
        UnifiedVivoSplashAd.price = 5;
        launch();
        assertEquals(Integer.valueOf(1), UnifiedVivoSplashAd.winNotification);
        assertNull(UnifiedVivoSplashAd.lossNotification);
        UnifiedVivoSplashAd.price = -1;
        UnifiedVivoSplashAd.winNotification = null;
        launch();
        assertNull(UnifiedVivoSplashAd.winNotification);
        assertArrayEquals(new int[] { 1, 0 }, UnifiedVivoSplashAd.lossNotification);
    }

    @Test
    public void emptyMediaIdFailsInitAndRewards() {
        // The blanked media id takes effect only when the application runs onCreate again, which
        // builds a new VivoLianYun and reinitialises both SDKs; the latest SDKInit line is then a
        // failure.
        VivoLianYun.appAdId = "";
        RuntimeEnvironment.getApplication().onCreate();
        launch();
        assertTrue(log("SDKInit").get(log("SDKInit").size() - 1).startsWith("failed: "));
        // Launch events are cleared so the one event left is the reward's playADFailed.
        events.clear();
        channel().showRewardAd();
        idle();
        assertEquals(List.of("playADFailed"), events);
    }

    @Test
    public void rewardPlaysThePreloadAtOnceElseLoadsOnDemand() {
        launch();
        channel().showRewardAd();
        // One task is enough when the preload is ready: playADSuccess arrives at once.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(List.of("playADSuccess"), events);
        // The next preload is still loading: this one loads on demand and plays once ready.
        channel().showRewardAd();
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(1, events.size());
        idle();
        assertEquals(List.of("playADSuccess", "playADSuccess"), events);
    }

    @Test
    public void refusingTheGateAsksAgainAfterTenSeconds() throws InterruptedException {
        launch();
        Jsni.jsni.platformAD.checkPermmission();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        // Real sleeps on the wall clock, not idleFor: at 9 s the refused dialog is still the
        // latest, and at 9 + 2 = 11 s, past the ten-second mark, a new one has opened, so the test
        // takes over eleven seconds.
        Thread.sleep(9000);
        idle();
        assertSame(refused, ShadowAlertDialog.getLatestAlertDialog());
        Thread.sleep(2000);
        idle();
        assertNotSame(refused, ShadowAlertDialog.getLatestAlertDialog());
    }
}
