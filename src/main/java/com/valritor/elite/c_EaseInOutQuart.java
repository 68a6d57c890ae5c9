/*
 * Quartic ease in and out meeting at b + c/2 at mid-duration. For example, t = d/4 gives b + c/32,
 * since 0.5⁴/2 = 1/32.
 */
package com.valritor.elite;

// ---------------------------------------------------------
class c_EaseInOutQuart implements c_Tweener {
	// ---------------------------------------------------------
	public final c_EaseInOutQuart m_EaseInOutQuart_new() {
		return this;
	}

	// ---------------------------------------------------------
	public final float p_Do(float t, float b, float c, float d) {
		t = t / (d / 2.0f);
		
		if (t < 1.0f) {
			return c / 2.0f * t * t * t * t + b;
		}
		
		t = t - 2.0f;
		
		return -c / 2.0f * (t * t * t * t - 2.0f) + b;
	}
}
