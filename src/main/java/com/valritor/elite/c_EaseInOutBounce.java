/*
 * Splits the duration in half. The first half plays tween 25 at double speed scaled to c/2; the
 * second plays tween 26 restarted from time 0, halved and offset by c/2.
 */
package com.valritor.elite;

// ---------------------------------------------------------
class c_EaseInOutBounce implements c_Tweener {
	// ---------------------------------------------------------
	public final float p_Do(float t, float b, float c, float d) {
		if (t < d / 2.0f) {
			return bb_tweening.g_Tweening(25, t * 2.0f, 0.0f, c, d) * 0.5f + b;
		}
		
		return bb_tweening.g_Tweening(26, t * 2.0f - d, 0.0f, c, d) * 0.5f + c * 0.5f + b;
	}

	// ---------------------------------------------------------
	public final c_EaseInOutBounce m_EaseInOutBounce_new() {
		return this;
	}
}
