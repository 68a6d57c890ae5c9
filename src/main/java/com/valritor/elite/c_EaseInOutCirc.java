/*
 * Maps t to 0..2. A quarter-circle ease-in reaches b + c/2 at the midpoint, then a mirrored
 * quarter-circle eases out to b + c at t = d.
 */
package com.valritor.elite;

// ---------------------------------------------------------
class c_EaseInOutCirc implements c_Tweener {
	// ---------------------------------------------------------
	public final float p_Do(float t, float b, float c, float d) {
		t = t / (d / 2.0f);
		if (t < 1.0f) {
			return -c / 2.0f * ((float)Math.sqrt(1 - t * t) - 1.0f) + b;
		}
		
		t = t - 2.0f;
		return c / 2.0f * ((float)Math.sqrt(1 - t * t) + 1.0f) + b;
	}

	// ---------------------------------------------------------
	public final c_EaseInOutCirc m_EaseInOutCirc_new() {
		return this;
	}
}
