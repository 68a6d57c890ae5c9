package com.valritor.elite;

// ---------------------------------------------------------
class c_EaseOutBounce implements c_Tweener {
	// ---------------------------------------------------------
	public final float p_Do(float t, float b, float c, float d) {
		// Four falling arcs, each landing on b + c; the last ends there at t = d.
		t = t / d;
		if (t < 1.0f / 2.75f) {
			return c * (7.5625f * t * t) + b;
		} else if (t < 2.0f / 2.75f) {
			t = t - 1.5f / 2.75f;
			return c * (7.5625f * t * t + 0.75f) + b;
		} else if (t < 2.5f / 2.75f) {
			t = t - 2.25f / 2.75f;
			return c * (7.5625f * t * t + 0.9375f) + b;
		}
		t = t - 2.625f / 2.75f;
		return c * (7.5625f * t * t + 0.984375f) + b;
	}
}
