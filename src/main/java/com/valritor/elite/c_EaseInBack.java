/*
 * Back ease-in from b to b + c over duration d. The value first dips below b, by an amount set by
 * the shared g_Bounce, then reaches exactly b + c at t = d.
 */
package com.valritor.elite;

// ---------------------------------------------------------
class c_EaseInBack implements c_Tweener {
	// ---------------------------------------------------------
	public final float p_Do(float t, float b, float c, float d) {
		t = t / d;
		return c * t * t * ((bb_tweening.g_Bounce + 1.0f) * t - bb_tweening.g_Bounce) + b;
	}

	// ---------------------------------------------------------
	public final c_EaseInBack m_EaseInBack_new() {
		return this;
	}
}
