/*
 * Runs the floating clock service FServiceSecond under Robolectric and checks it through the
 * shadow WindowManager that records added views. The first test seeds the "setting" preferences,
 * creates the service and waits for the clock text. It then checks the colour, size and time
 * offset, drags the window and destroys the service. The second test repeats create and destroy
 * with the app targeting API 24.
 */
package com.ixbevia.copyfloatingwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class FServiceSecondTest {

	@Test
	public void clockShowsTheSavedSettingsFollowsTheFingerAndLeavesOnDestroy() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Blue is not stored here, so the expected colour 0xffc8107d is red 200 (c8), green 16
		// (10) and the service's blue 125 (7d); timeCorrect -5 shifts the shown time back five
		// seconds.
		app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
				.putInt("colorRed", 200).putInt("colorGreen", 16).putInt("textSize", 30)
				.putInt("timeCorrect", -5).commit();
		ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf(
				(WindowManager) app.getSystemService(Context.WINDOW_SERVICE));
		// The clock's second may tick between these two readings, so the shown time is accepted
		// against either bound minus 5000 ms.
		long before = System.currentTimeMillis();
		ServiceController<FServiceSecond> controller = Robolectric.buildService(FServiceSecond.class).create();
		assertEquals(1, windows.getViews().size());
		ViewGroup window = (ViewGroup) windows.getViews().get(0);
		TextView clock = (TextView) window.findViewById(R.id.ch);
		// Polls at most 50 times, 20 ms apart (about one second), idling the main looper so posted
		// clock updates run, until the first text appears.
		for (int i = 0; i < 50 && clock.getText().length() == 0; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		long after = System.currentTimeMillis();
		SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
		String shown = clock.getText().toString();
		assertTrue(shown, shown.equals(format.format(new Date(before - 5000)))
				|| shown.equals(format.format(new Date(after - 5000))));
		assertEquals(0xffc8107d, clock.getCurrentTextColor());
		// textSize is in sp, so 30 becomes 30 times scaledDensity pixels.
		assertEquals(30 * app.getResources().getDisplayMetrics().scaledDensity, clock.getTextSize(), 0.01);

		// Measuring and laying out first gives the clock real sizes, which the drag centring
		// depends on.
		window.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
		window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300, 400, 0));
		WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
		// The window is centred on the finger and raised a further 25 px; a 100×40 clock dragged
		// to (300, 400) would land at x 250, y 355.
		assertEquals(300 - clock.getMeasuredWidth() / 2, params.x);
		assertEquals(400 - clock.getMeasuredHeight() / 2 - 25, params.y);

		// After destroy, the window must be gone. Once more than a second has passed, nothing may
		// be due on the main looper, so the per-second update no longer reschedules itself.
		controller.destroy();
		assertTrue(windows.getViews().isEmpty());
		Thread.sleep(50);
		shadowOf(Looper.getMainLooper()).idle();
		Thread.sleep(1100);
		assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
	}

	@Test
	public void clockStartsWhereOtherAppsMayNotReadTheSettings() {
		Application app = RuntimeEnvironment.getApplication();
		// With a target of API 24, create and destroy must both complete and leave no window
		// behind.
		app.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		Robolectric.buildService(FServiceSecond.class).create().destroy();
		assertTrue(((ShadowWindowManagerImpl) shadowOf((WindowManager) app.getSystemService(
				Context.WINDOW_SERVICE))).getViews().isEmpty());
	}
}
