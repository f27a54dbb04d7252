// Stand-in for the ads service: no ad is ever served.
package com.google.android.gms.ads;

public class AdListener {
	/**
	 * Never called here. The real SDK calls it once an ad has loaded.
	 */
	public void onAdLoaded() {
	}
}
