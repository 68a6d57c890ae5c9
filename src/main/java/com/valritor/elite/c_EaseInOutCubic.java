/*
 * Cubic ease in and out meeting at b + c/2 at mid-duration. For example, t = d/4 scales to 0.5 and
 * gives b + c/16.
 */
package com.valritor.elite;

// ---------------------------------------------------------
class c_EaseInOutCubic implements c_Tweener {
	// ---------------------------------------------------------
	public final c_EaseInOutCubic m_EaseInOutCubic_new() {
		return this;
	}

	// ---------------------------------------------------------
	public final float p_Do(float t, float b, float c, float d) {
		t = t / (d / 2.0f);

		if (t < 1.0f) {
			return c / 2.0f * t * t * t + b;
		}
		
		t = t - 2.0f;
		return c / 2.0f * (t * t * t + 2.0f) + b;
	}
}
