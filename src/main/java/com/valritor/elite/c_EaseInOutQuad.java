/*
 * Quadratic ease in and out. For example, t = 3d/4 scales to 1.5, shifts to 0.5, and gives b +
 * 0.875·c.
 */
package com.valritor.elite;

// ---------------------------------------------------------
class c_EaseInOutQuad implements c_Tweener {
	// ---------------------------------------------------------
	public final c_EaseInOutQuad m_EaseInOutQuad_new() {
		return this;
	}

	// ---------------------------------------------------------
	public final float p_Do(float t, float b, float c, float d) {
		t = t / (d / 2.0f);
		
		if (t < 1.0f) {
			return c / 2.0f * t * t + b;
		}
		
		t = t - 1.0f;
		return -c / 2.0f * (t * (t - 2.0f) - 1.0f) + b;
	}
}
