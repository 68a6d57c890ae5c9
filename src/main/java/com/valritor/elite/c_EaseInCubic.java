/*
 * Cubic ease-in, b + c·(t/d)³. At half the duration the value has covered only one eighth of c.
 */
package com.valritor.elite;

// ---------------------------------------------------------
class c_EaseInCubic implements c_Tweener {
	// ---------------------------------------------------------
	public final c_EaseInCubic m_EaseInCubic_new() {
		return this;
	}

	// ---------------------------------------------------------
	public final float p_Do(float t, float b, float c, float d) {
		t = t / d;
		return c * t * t * t + b;
	}
}
