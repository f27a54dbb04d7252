package com.elverel.library;

	/**
	 * Callback receiving compass's state periodically.
	 *
	 */
	public interface MagneticFieldListener {
		/**
		 * Do not call onCompassChanged method directly. This method is called
		 * periodically when compass state is changed.
		 */
		void onCompassChanged(float azimuth, float pitch, float roll);
	}
