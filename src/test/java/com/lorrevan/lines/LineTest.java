/*
 * Starts the game's activity as the launcher would and checks the platform jobs its static calls
 * set off: share, feedback mail, rating, the ad banner and the loading dialog. Those calls post
 * their work to the main looper, so each is followed by idle() before the started intents or the
 * views are inspected through Robolectric's shadows.
 */
package com.lorrevan.lines;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.inmobi.androidsdk.IMAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;

/** The platform jobs, called as the game calls them: static calls, then the main looper run. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLine.class)
public class LineTest {

	private line activity;

	/** Starts the game as Android does: the manifest's launcher entry. */
	@Before
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.lorrevan.lines");
		// The class name comes from the manifest's launcher entry, so the cast below fails if that
		// entry stops naming the line activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		activity = (line) Robolectric.buildActivity(launcher, launch).setup().get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private IMAdView banner() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Walks from the content view to the engine frame set by Cocos2dxActivity.onCreate, then
		// to its first child group and that group's first child, the banner. Reordering those
		// views breaks the lookup.
		ViewGroup frame = (ViewGroup) content.getChildAt(0);
		return (IMAdView) ((ViewGroup) frame.getChildAt(0)).getChildAt(0);
	}

	@Test
	public void startShowsBannerInEngineFrameAndRequestsAd() {
		assertSame(activity, line.lineActivity);
		assertTrue(banner().isShown());
		// One IMAd log entry is expected after start-up. The banner's loadNewAd completes its
		// request at once, inside the call.
		assertEquals(1, ShadowLog.getLogsForTag("IMAd").size());
	}

	@Test
	public void shareOffersTextWithStoreLink() {
		line.showShare("Lines", "I scored 1250 ");
		idle();
		// The send intent comes wrapped in a chooser, so it is read from the chooser's
		// EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Lines", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The store link is appended straight after the given text, so the text's own trailing
		// space is what separates them.
		assertEquals("I scored 1250 https://play.google.com/store/apps/details?id=com.lorrevan.lines",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void feedbackMailsTheGivenAddress() {
		line.feedBack("Idea", "More colours");
		idle();
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", send.getType());
		assertArrayEquals(new String[] {activity.getString(R.string.email_address)},
				send.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Idea", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("More colours", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void rateOpensStoreAppOrElseStorePage() {
		line.rateUs();
		idle();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Uri.parse("market://details?id=com.lorrevan.lines"), store.getData());
		// Activity checking is off here, so the store-app intent starts as built, naming the
		// store's browser activity.
		assertEquals("com.android.vending.AssetBrowserActivity", store.getComponent().getClassName());

		Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.lorrevan.lines"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Main";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(page, browser);
		// With checkActivities(true), starting an intent that nothing resolves fails. No store app
		// is registered, so only the web page, resolved by the browser added above, can start.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		line.rateUs();
		idle();
		assertEquals(page.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void bannerStatusPlacesShowsOrHidesTheBanner() {
		float density = activity.getResources().getDisplayMetrics().density;
		line.changeBannerStatus(true, false, true);
		idle();
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner().getLayoutParams();
		assertEquals(View.GONE, banner().getVisibility());
		// Sizes are dp rounded to whole pixels. At density 1.5, 320 gives 480.5, which becomes
		// 480, and 50 gives 75.5, which becomes 75.
		assertEquals((int) (320 * density + 0.5f), params.width);
		assertEquals((int) (50 * density + 0.5f), params.height);
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_RIGHT]);

		line.changeBannerStatus(false, true, false);
		idle();
		params = (RelativeLayout.LayoutParams) banner().getLayoutParams();
		assertEquals(View.VISIBLE, banner().getVisibility());
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
		// The top rule from the first call must be cleared, not left beside the new bottom rule.
		assertEquals(0, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
		// Two more IMAd entries than at start-up are expected after the two status changes.
		assertEquals(3, ShadowLog.getLogsForTag("IMAd").size());
	}

	@Test
	public void loadingDialogIsReportedAndDismissed() {
		ScoreLoopActivity.getScore("Player");
		// Runs just the first posted task, so the dialog is showing while the score requests'
		// answers still wait on the looper.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertTrue(line.isShowingLoadingDialog());
		line.dismissLoadingDialog();
		idle();
		assertFalse(line.isShowingLoadingDialog());
		// Once the dialog is dismissed, the waiting answers must not reach onReceiveScores, so
		// names stays null.
		assertNull(((ShadowLine) Shadow.extract(activity)).names);
	}
}
