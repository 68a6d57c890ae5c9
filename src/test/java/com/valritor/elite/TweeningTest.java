package com.valritor.elite;

import static org.junit.Assert.*;

import org.junit.Test;

public class TweeningTest {
	// Runs from b to b + c with no jump at the midpoint or the end, and the same call gives the
	// same value twice.
	static void assertSmoothAndRepeatable(c_Tweener tweener) {
		bb_tweening.g_Power = 0;
		bb_tweening.g_Amplitude = 0;
		assertEquals(tweener.p_Do(0.7f, 10f, 5f, 2f), tweener.p_Do(0.7f, 10f, 5f, 2f), 0f);
		assertEquals(10f, tweener.p_Do(0f, 10f, 5f, 2f), 1e-4);
		assertEquals(tweener.p_Do(0.9999f, 10f, 5f, 2f), tweener.p_Do(1.0001f, 10f, 5f, 2f), 0.01);
		assertEquals(15f, tweener.p_Do(1.9999f, 10f, 5f, 2f), 0.01);
		assertEquals(15f, tweener.p_Do(2f, 10f, 5f, 2f), 1e-4);
	}

	@Test
	public void inOutBackIsSmoothAndRepeatable() {
		assertSmoothAndRepeatable(new c_EaseInOutBack());
	}

	@Test
	public void inElasticIsSmoothAndRepeatable() {
		assertSmoothAndRepeatable(new c_EaseInElastic());
	}

	@Test
	public void inOutElasticIsSmoothAndRepeatable() {
		assertSmoothAndRepeatable(new c_EaseInOutElastic());
	}

	@Test
	public void bounceTweenersReachTheEndThroughTheirIds() {
		for (int id = 25; id <= 27; id++) {
			assertEquals(15f, bb_tweening.g_Tweening(id, 2f, 10f, 5f, 2f), 1e-4);
			assertEquals(10f, bb_tweening.g_Tweening(id, 0f, 10f, 5f, 2f), 1e-4);
		}
	}
}
