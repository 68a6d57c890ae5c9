/*
 * Elastic ease-in that returns exactly b at t = 0 and b + c at t = d. Between those, it oscillates
 * inside an envelope growing as 2^(10(t/d − 1)). The period and amplitude come from the shared
 * g_Power and g_Amplitude, and defaults written here persist for later calls.
 */
package com.valritor.elite;

// ---------------------------------------------------------
class c_EaseInElastic implements c_Tweener {
	// ---------------------------------------------------------
	public final float p_Do(float t, float b, float c, float d) {
		if (t == 0.0f) {
			return b;
		}
		t = t / d;
		
		if (t == 1.0f) {
			return b + c;
		}
		
		float s = 0.0f;
		
		if (bb_tweening.g_Power == 0.0f) {
			bb_tweening.g_Power = d * 0.3f;
		}
		
		// A zero amplitude, or one smaller than |c|, is replaced by c, which gives a
		// quarter-period phase shift.
		if (bb_tweening.g_Amplitude == 0.0f || bb_tweening.g_Amplitude < bb_math.g_Abs2(c)) {
			bb_tweening.g_Amplitude = c;
			s = bb_tweening.g_Power / 4.0f;
		} else {
			s = bb_tweening.g_Power / (2.0f * (float)Math.PI) * (float)Math.asin(c / bb_tweening.g_Amplitude);
		}

		t = t - 1.0f;
		return -(bb_tweening.g_Amplitude * (float)Math.pow(2.0, 10.0f * t) * (float)Math.sin((t * d - s) * (2.0f * (float)Math.PI) / bb_tweening.g_Power)) + b;
	}

	// ---------------------------------------------------------
	public final c_EaseInElastic m_EaseInElastic_new() {
		return this;
	}
}
