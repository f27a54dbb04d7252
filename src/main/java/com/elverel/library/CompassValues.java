/*
 * Holds one magnetometer reading's three axis values plus a derived sum of squares and metal
 * intensity. It exposes only setters.
 */
package com.elverel.library;

public class CompassValues {
	private float x, y, z;
	private double sumOfSquares, metalIntensity;

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setZ(float z) {
		this.z = z;
	}

	public void setSumOfSquares(double sumOfSquares) {
		this.sumOfSquares = sumOfSquares;
	}

	public void setMetalIntensity(double metalIntensity) {
		this.metalIntensity = metalIntensity;
	}
}
