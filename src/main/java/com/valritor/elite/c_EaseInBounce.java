/*
 * Runs shared tween 26 backwards in time (d − t) and flips it about c, so the result is c minus
 * that tween's value, plus b.
 */
package com.valritor.elite;

// ---------------------------------------------------------
class c_EaseInBounce implements c_Tweener {
	// ---------------------------------------------------------
	public final float p_Do(float t, float b, float c, float d) {
		return c - bb_tweening.g_Tweening(26, d - t, 0.0f, c, d) + b;
	}

	// ---------------------------------------------------------
	public final c_EaseInBounce m_EaseInBounce_new() {
		return this;
	}
}
