/*
 * Shows live magnetometer readings. On resume the activity registers with MagneticField as its
 * listener. Each onCompassChanged call stores the three axis values in a CompassValues, derives
 * their Euclidean magnitude, and writes truncated integers to three text views and the circular
 * progress bar. The activity also loads a banner and an interstitial ad and shows the interstitial
 * once it finishes loading, and its exit image opens the privacy policy dialog. A static field
 * exposes the current instance as a Context to other code.
 */
package com.elverel.metalintensity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.HiddenCam.CC.R;
import com.elverel.library.CircularProgressBar;
import com.elverel.library.CompassValues;
import com.elverel.library.MagneticField;
import com.elverel.library.MagneticFieldListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements MagneticFieldListener {
	/**
	 * Holds the current activity; onDestroy clears it only while it still points at this instance,
	 * so a reference set by a newer instance survives.
	 */
	private static Context CONTEXT;
	CompassValues compassValues;
	TextView txtX, txtY, txtZ, txtIntensity;
	ImageView imgExit;
	private InterstitialAd interstitial;
	AdRequest adRequest;
	AdView adView;
	CircularProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acticity_m);

		compassValues = new CompassValues();

		txtX = findViewById(R.id.txtx);
		txtY = findViewById(R.id.txty);
		txtZ = findViewById(R.id.txtz);
		imgExit = findViewById(R.id.imgExit);
		progressBar = findViewById(R.id.circularprogressbar1);

		CONTEXT = this;

		imgExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				MyPolicy.showPolicy(getContext());
				interstitial.show();
			}
		});

		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.adUnitId_banner));

		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.Interstitial_ad_unit_id));

		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// Initiate a generic request to load it with an ad
		adView = this.findViewById(R.id.adView);
		AdRequest testAdRequest = new AdRequest.Builder()

		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("").build();

		adView.loadAd(testAdRequest);
		interstitial.loadAd(testAdRequest);

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

	}

	/**
	 * Shows the interstitial only when a load has completed; otherwise it does nothing.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Listening starts on every resume, and only if the device reports support; it is stopped
		// in onDestroy, not in onPause.
		if (MagneticField.isSupported())
			MagneticField.startListening(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (MagneticField.isListening())
			MagneticField.stopListening();
		if (CONTEXT == this)
			CONTEXT = null;
	}

	public static Context getContext() {
		return CONTEXT;
	}

	@Override
	public void onCompassChanged(float azimuth, float pitch, float roll) {

		compassValues.setX(azimuth);
		compassValues.setY(pitch);
		compassValues.setZ(roll);

		// This is the magnitude of the reading vector; for example, 30, 40 and 0 give a sum of
		// squares of 2500 and an intensity of 50.
		double sumOfSquares = (azimuth * azimuth) + (pitch * pitch) + (roll * roll);
		compassValues.setSumOfSquares(sumOfSquares);
		double intensity = Math.sqrt(sumOfSquares);
		compassValues.setMetalIntensity(intensity);
		// The int casts truncate toward zero, so 12.9 shows as 12 and -3.7 as -3.
		txtX.setText(String.valueOf((int) azimuth));
		txtY.setText(String.valueOf((int) pitch));
		txtZ.setText(String.valueOf((int) roll));
		progressBar.setProgress((int) intensity);
		progressBar.setTitle("" + (int) intensity);

	}

}
