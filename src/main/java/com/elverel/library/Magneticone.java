package com.elverel.library;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.elverel.metalintensity.MainActivity;

public class Magneticone {
	private static SensorManager sensorManager;
	private static MagneticFieldListenerone listener;

	private static final SensorEventListener sensorEventListener = new SensorEventListener() {
		@Override
		public void onSensorChanged(SensorEvent event) {
			listener.onCompassChanged(event.values[0], event.values[1], event.values[2]);
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
	};

	private static Sensor getSensor() {
		sensorManager = MainActivity.getContext().getSystemService(SensorManager.class);
		return sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
	}

	public static boolean isSupported() {
		return getSensor() != null;
	}

	public static boolean isListening() {
		return listener != null;
	}

	public static void startListening(MagneticFieldListenerone magneticFieldListener) {
		Sensor sensor = getSensor();
		listener = magneticFieldListener;
		sensorManager.registerListener(sensorEventListener, sensor, SensorManager.SENSOR_DELAY_UI);
	}

	public static void stopListening() {
		sensorManager.unregisterListener(sensorEventListener);
		listener = null;
	}
}
