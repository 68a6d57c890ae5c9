package com.valritor.elite;

// ---------------------------------------------------------
class c_EaseInOutBack implements c_Tweener {
	// ---------------------------------------------------------
	public final float p_Do(float t, float b, float c, float d) {
		// t runs 0..2 over two halves. Both use the overshoot g_Bounce x 1.525 and leave g_Bounce
		// unchanged; they meet at b + c/2.
		t = t / (d / 2.0f);
		float s = bb_tweening.g_Bounce * 1.525f;
		if (t < 1.0f) {
			return c / 2.0f * (t * t * ((s + 1.0f) * t - s)) + b;
		}
		
		t = t - 2.0f;
		return c / 2.0f * (t * t * ((s + 1.0f) * t + s) + 2.0f) + b;
	}

	// ---------------------------------------------------------
	public final c_EaseInOutBack m_EaseInOutBack_new() {
		return this;
	}
}
