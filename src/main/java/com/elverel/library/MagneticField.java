/*
 * Wraps the default magnetic field sensor behind static methods and forwards each reading's three
 * axis values to one registered MagneticFieldListener. The sensor manager is fetched from
 * MainActivity's context on every call, so that context must be set. The listener field doubles as
 * the listening flag.
 */
package com.elverel.library;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.elverel.metalintensity.MainActivity;

public class MagneticField {
	private static MagneticFieldListener listener;

	private static final SensorEventListener sensorEventListener = new SensorEventListener() {
		@Override
		public void onSensorChanged(SensorEvent event) {
			// Relies on startListening having stored a listener before registering.
			listener.onCompassChanged(event.values[0], event.values[1], event.values[2]);
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	private static SensorManager getSensorManager() {
		return MainActivity.getContext().getSystemService(SensorManager.class);
	}

	private static Sensor getSensor() {
		return getSensorManager().getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
	}

	public static boolean isSupported() {
		return getSensor() != null;
	}

	public static boolean isListening() {
		return listener != null;
	}

	public static void startListening(MagneticFieldListener magneticFieldListener) {
		listener = magneticFieldListener;
		getSensorManager().registerListener(sensorEventListener, getSensor(), SensorManager.SENSOR_DELAY_UI);
	}

	public static void stopListening() {
		getSensorManager().unregisterListener(sensorEventListener);
		// Cleared only after unregistering, so isListening turns false once callbacks are removed.
		listener = null;
	}
}
