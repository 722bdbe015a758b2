/*
 * Drives MainActivity under Robolectric: its seekbars, preview clock, buttons and embedded
 * WebView. The activity reads the same "setting" preferences the clock service uses. The page's
 * JavaScript object Mainwebobj reaches device IDs and the points balance, which the in-memory
 * PointsManager keeps. Each test launches a fresh activity through launch(); some first seed
 * preferences, permissions or the target SDK, because the activity reads them while starting.
 */
package com.ixbevia.copyfloatingwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() runs create, start and resume, so the views, listeners and the page load are ready
	 * when this returns.
	 */
	private MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void launchShowsStoredSettingsAndLoadsThePage() {
		Application app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
				.putInt("colorRed", 200).putInt("textSize", 30).putInt("timeCorrect", -2).commit();
		MainActivity activity = launch();

		assertEquals(200, ((SeekBar) activity.findViewById(R.id.seekBarRed)).getProgress());
		// Green was not seeded, so 125 is the activity's default.
		assertEquals(125, ((SeekBar) activity.findViewById(R.id.seekbarGreen)).getProgress());
		// The time seekbar's progress is the offset plus 5: -2 shows as 3, and the last test sets
		// 1 to get -4.
		assertEquals(3, ((SeekBar) activity.findViewById(R.id.seekBarTimeCorrect)).getProgress());
		assertEquals("时间矫正(-2)", ((TextView) activity.findViewById(R.id.textVtimeCorrect)).getText().toString());
		TextView preview = (TextView) activity.findViewById(R.id.testTV);
		assertTrue(preview.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
		// 0xffc87d7d is red 200 with green and blue at their default 125.
		assertEquals(0xffc87d7d, preview.getCurrentTextColor());
		assertEquals(30 * activity.getResources().getDisplayMetrics().scaledDensity, preview.getTextSize(), 0.01);
		assertEquals("请拖动Drag选择颜色O(∩_∩)O~", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.linknewpageBn).getVisibility());
		assertEquals("推荐", ((Button) activity.findViewById(R.id.tuijainbn)).getText().toString());

		WebView web = (WebView) activity.findViewById(R.id.mainweb);
		assertEquals("http://points-site.example:8080/myapp/mainweb.jsp", shadowOf(web).getLastLoadedUrl());
		assertTrue(shadowOf(web).getJavascriptInterface("mainweb") instanceof Mainwebobj);

		// Links on the app's own site load inside the WebView. Any other link leaves the last
		// loaded URL unchanged and is handed to an ACTION_VIEW intent for the system browser.
		WebViewClient client = shadowOf(web).getWebViewClient();
		String ownPage = "http://points-site.example:8080/myapp/help.jsp";
		client.shouldOverrideUrlLoading(web, ownPage);
		assertEquals(ownPage, shadowOf(web).getLastLoadedUrl());
		client.shouldOverrideUrlLoading(web, "http://other.example/page.html");
		assertEquals(ownPage, shadowOf(web).getLastLoadedUrl());
		Intent browser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(Uri.parse("http://other.example/page.html"), browser.getData());
	}

	@Test
	public void buttonsOpenScreensCopyTheGroupAndShowToasts() {
		MainActivity activity = launch();
		// performClick fires the listener even though the button is GONE.
		activity.findViewById(R.id.linknewpageBn).performClick();
		assertEquals(Newpage.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		activity.bn2(null);
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

		activity.bn3(null);
		assertEquals("有新版会提示您哦~", ShadowToast.getTextOfLatestToast());
		// Three toasts have been shown in total since launch by this point.
		assertEquals(3, ShadowToast.shownToastCount());

		activity.bn1(null);
		assertEquals(StartLayout.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// bn1 both opens StartLayout and finishes the main screen.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pageCallsReachDeviceIdsAndPoints() {
		Application app = RuntimeEnvironment.getApplication();
		// The permission, device ID and ANDROID_ID are set before launch so the page object reads
		// these values.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		MainActivity activity = launch();
		Mainwebobj page = (Mainwebobj) shadowOf(activity.mainweb).getJavascriptInterface("mainweb");

		assertEquals("860000000000001", page.getimei());
		assertEquals("a1b2c3", page.getAndroidId());
		// PointsManager is a process-wide singleton, so the balance is read first rather than
		// assumed to be zero.
		int start = page.getIntegral();
		assertTrue(page.awardint(10));
		assertEquals(start + 10, page.getIntegral());
		assertTrue(page.minusintegral(4));
		// Spending start + 7 exceeds the balance of start + 6 and is refused without change; from
		// a start of 0 the balance goes 10, then 6, and a request for 7 fails.
		assertFalse(page.minusintegral(start + 7));
		assertEquals(start + 6, page.getIntegral());
	}

	@Test
	public void seekbarsSaveTheClockSettingsAndRestartIt() {
		// Targets API 24 before launch because the activity reads and writes the settings during
		// setup.
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		MainActivity activity = launch();
		SharedPreferences setting = activity.getSharedPreferences("setting", Context.MODE_PRIVATE);
		TextView preview = (TextView) activity.findViewById(R.id.testTV);

		SeekBar red = (SeekBar) activity.findViewById(R.id.seekBarRed);
		red.setProgress(200);
		// Red is checked after the stop-tracking callback: by then it has been saved, the preview
		// recoloured and the clock service started again.
		shadowOf(red).getOnSeekBarChangeListener().onStopTrackingTouch(red);
		assertEquals(200, setting.getInt("colorRed", 0));
		assertEquals(0xffc87d7d, preview.getCurrentTextColor());
		assertEquals(FServiceSecond.class.getName(),
				shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());

		SeekBar size = (SeekBar) activity.findViewById(R.id.seekBarTextSize);
		size.setProgress(30);
		shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
		assertEquals(30, setting.getInt("textSize", 0));

		SeekBar time = (SeekBar) activity.findViewById(R.id.seekBarTimeCorrect);
		// setProgress alone already stores the offset and updates the label, with no stop-tracking
		// call: progress 1 minus 5 gives -4.
		time.setProgress(1);
		assertEquals(-4, setting.getInt("timeCorrect", 0));
		assertEquals("时间矫正(-4)", ((TextView) activity.findViewById(R.id.textVtimeCorrect)).getText().toString());
	}
}
