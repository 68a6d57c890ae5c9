/*
 * Exponential ease in and out split at mid-duration. The endpoints are approximate: about b +
 * c/2048 at t = 0 and b + c − c/2048 at t = d.
 */
package com.valritor.elite;

// ---------------------------------------------------------
class c_EaseInOutExpo implements c_Tweener {
	// ---------------------------------------------------------
	public final float p_Do(float t, float b, float c, float d) {
		t = t / (d / 2.0f);
		
		if (t < 1.0f) {
			return c / 2.0f * (float)Math.pow(2.0, 10.0f * (t - 1.0f)) + b;
		}
		
		return c / 2.0f * (-(float)Math.pow(2.0, -10.0f * (t - 1)) + 2.0f) + b;
	}

	// ---------------------------------------------------------
	public final c_EaseInOutExpo m_EaseInOutExpo_new() {
		return this;
	}
}
