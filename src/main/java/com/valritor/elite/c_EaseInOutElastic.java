/*
 * Elastic ease in and out: returns exactly b at t = 0 and b + c at t = d. The first half grows
 * toward the midpoint and is scaled by −0.5; the second half decays and is offset by c.
 */
package com.valritor.elite;

// ---------------------------------------------------------
class c_EaseInOutElastic implements c_Tweener {
	// ---------------------------------------------------------
	public final float p_Do(float t, float b, float c, float d) {
		if (t == 0.0f) {
			return b;
		}
		t = t / (d / 2.0f);
		
		if (t == 2.0f) {
			return b + c;
		}
		
		float s = 0.0f;
		
		if (bb_tweening.g_Power == 0.0f) {
			// The default period is 0.45·d (0.3 × 1.5). Like the amplitude set below, it stays in
			// the shared fields for later calls.
			bb_tweening.g_Power = d * 0.3f * 1.5f;
		}
		
		if (bb_tweening.g_Amplitude == 0.0f || bb_tweening.g_Amplitude < bb_math.g_Abs2(c)) {
			bb_tweening.g_Amplitude = c;
			s = bb_tweening.g_Power / 4.0f;
		} else {
			s = bb_tweening.g_Power / (float)(2.0f * Math.PI) * (float)Math.asin(c / bb_tweening.g_Amplitude);
		}
		
		if (t < 1.0f) {
			t = t - 1;
			return -0.5f * (bb_tweening.g_Amplitude * (float)Math.pow(2.0, 10.0f * t) * (float)Math.sin((t * d - s) * (2.0f * (float)Math.PI) / bb_tweening.g_Power)) + b;
		}
		t = t - 1.0f;
		return bb_tweening.g_Amplitude * (float)Math.pow(2.0, -10.0f * t) * (float)Math.sin((t * d - s) * (2.0f * (float)Math.PI) / bb_tweening.g_Power)* 0.5f + c + b;
	}

	// ---------------------------------------------------------
	public final c_EaseInOutElastic m_EaseInOutElastic_new() {
		return this;
	}
}
