/*
 * Robolectric tests drive MainActivity through its lifecycle with a shadow sensor manager. They
 * check that a magnetic reading fills the axis text views and the progress ring, and that
 * listening depends on the sensor's presence and ends on destroy. They also check that the exit
 * icon opens a non-cancelable policy dialog whose buttons open the policy link or dismiss it.
 */
package com.elverel.metalintensity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import com.HiddenCam.CC.R;
import com.elverel.library.CircularProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
	private ShadowSensorManager sensors;

	/**
	 * The sensor is added after create but before start and resume. The shadow is kept in the
	 * sensors field so tests can send events and inspect listeners.
	 */
	private ActivityController<MainActivity> start(boolean withSensor) {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
		sensors = shadowOf(controller.get().getSystemService(SensorManager.class));
		if (withSensor)
			sensors.addSensor(sensor);
		return controller.start().resume();
	}

	@Test
	public void readingShowsAxesAndIntensity() {
		MainActivity activity = start(true).get();
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor)
				.setValues(new float[] { 3, 4, 12 }).build());
		assertEquals("3", ((TextView) activity.findViewById(R.id.txtx)).getText());
		assertEquals("4", ((TextView) activity.findViewById(R.id.txty)).getText());
		assertEquals("12", ((TextView) activity.findViewById(R.id.txtz)).getText());
		// Readings 3, 4 and 12 give a sum of squares of 169, whose square root 13 is the expected
		// progress.
		assertEquals(13, ((CircularProgressBar) activity.findViewById(R.id.circularprogressbar1)).getProgress());
	}

	@Test
	public void withoutSensorNothingListensAndDestroyStopsListening() {
		start(false);
		// Without a sensor the activity must register no listener.
		assertTrue(sensors.getListeners().isEmpty());
		ActivityController<MainActivity> controller = start(true);
		assertFalse(sensors.getListeners().isEmpty());
		controller.destroy();
		assertTrue(sensors.getListeners().isEmpty());
		// Destroy is expected to clear the static context that MagneticField reads.
		assertNull(MainActivity.getContext());
	}

	private AlertDialog openPolicy(MainActivity activity) {
		activity.findViewById(R.id.imgExit).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelable());
		return dialog;
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling the main looper runs work the click posted, such as dismissing the dialog or
		// starting an activity.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void exitIconOpensPolicyWhoseButtonsVisitOrClose() {
		MainActivity activity = start(false).get();
		click(openPolicy(activity), AlertDialog.BUTTON_NEGATIVE);
		Intent visit = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, visit.getAction());
		assertEquals(activity.getString(R.string.privacy_policy_url), visit.getDataString());
		AlertDialog dialog = openPolicy(activity);
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
	}

	@Test
	public void visitWithoutBrowserLeavesAppRunning() {
		MainActivity activity = start(false).get();
		// Makes starting an activity throw when nothing resolves the intent, so the test passes
		// only if the visit click handles that without crashing.
		shadowOf(activity.getApplication()).checkActivities(true);
		click(openPolicy(activity), AlertDialog.BUTTON_NEGATIVE);
	}
}
