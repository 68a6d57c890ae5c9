/*
 * Tests runtime helpers alone, with no game started: slice and split, wrapNumber, the default
 * comparator, and the XOR and Base64 codecs.
 */
package com.valritor.elite;

import static org.junit.Assert.*;

import org.junit.Test;

public class RuntimeTest {
	@Test
	public void sliceClampsAndCountsNegativeIndicesFromTheEnd() {
		// A negative end counts from the end: -1 is index 4, so "bcd"; bounds out of range clamp,
		// and a start past the end gives "".
		assertEquals("bcd", bb_std_lang.slice("abcde", 1, -1));
		assertEquals("abcde", bb_std_lang.slice("abcde", -9, 99));
		assertEquals("", bb_std_lang.slice("abcde", 3, 2));
		// Split keeps empty pieces, including the one after a trailing separator.
		assertArrayEquals(new String[] {"a", "", "b", ""}, bb_std_lang.split("a\n\nb\n", "\n"));
	}

	@Test
	public void wrapNumberWrapsPastEitherEnd() {
		// Wraps within 0 to 4 inclusive: 5 becomes 0 and -1 becomes 4.
		assertEquals(0, bb_utilities.g_wrapNumber(5, 0, 4));
		assertEquals(4, bb_utilities.g_wrapNumber(-1, 0, 4));
		assertEquals(3, bb_utilities.g_wrapNumber(3, 0, 4));
	}

	static c_IntObject num(int v) {
		c_IntObject o = new c_IntObject();
		o.m_value = v;
		return o;
	}

	@Test
	public void defaultComparatorComparesSameTypesOnly() {
		c_DefaultComparator cmp = new c_DefaultComparator().m_DefaultComparator_new();
		assertEquals(-1, cmp.p_Compare3(num(1), num(2)));
		assertEquals(1, cmp.p_Compare3(new c_StringObject().m_StringObject_new3("b"), new c_StringObject().m_StringObject_new3("a")));
		// Objects of different types compare as 0, and null sorts before a value.
		assertEquals(0, cmp.p_Compare3(num(1), new c_StringObject().m_StringObject_new3("a")));
		assertEquals(-1, cmp.p_Compare3(null, num(1)));
	}

	@Test
	public void xorUsesTheKeyBackwardsAndBase64RoundTrips() {
		// XOR of zeros shows the key itself, read backwards and repeated: "cbacb".
		assertArrayEquals(new int[] {'c', 'b', 'a', 'c', 'b'}, c_XORCipher.m_encode(new int[5], "abc"));
		int[] bytes = {0, 127, 128, 255};
		assertArrayEquals(bytes, c_Base64.m_decode(c_Base64.m_encode(bytes)));
		assertEquals("AH+A/w==", c_Base64.m_encode(bytes));
	}
}
