package com.valritor.elite;

// ---------------------------------------------------------
class c_EaseInOutBack implements c_Tweener {
	// ---------------------------------------------------------
	public final float p_Do(float t, float b, float c, float d) {
		// t runs 0..2 over two halves. Each branch multiplies the shared g_Bounce by 2.525 before
		// use, and the new value stays after the call.
		t = t / (d / 2.0f);
		if (t < 1.0f) {
			return c / 2.0f * (t * t * ((bb_tweening.g_Bounce *= 2.525f) * t - bb_tweening.g_Bounce)) + b;
		}
		
		t = t - 2.0f;
		return c / 2.0f * (t * t * ((bb_tweening.g_Bounce *= 2.525f) * t + bb_tweening.g_Bounce) + 2.0f) + b;
	}

	// ---------------------------------------------------------
	public final c_EaseInOutBack m_EaseInOutBack_new() {
		return this;
	}
}
