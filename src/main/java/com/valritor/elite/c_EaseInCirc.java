/*
 * Quarter-circle ease-in, b + c·(1 − √(1 − (t/d)²)), which starts slowly and ends steeply; t
 * beyond d makes the root NaN.
 */
package com.valritor.elite;

// ---------------------------------------------------------
class c_EaseInCirc implements c_Tweener {
	// ---------------------------------------------------------
	public final float p_Do(float t, float b, float c, float d) {
		t = t / d;
		return -c * ((float)Math.sqrt(1.0f - t * t) - 1.0f) + b;
	}

	// ---------------------------------------------------------
	public final c_EaseInCirc m_EaseInCirc_new() {
		return this;
	}
}
