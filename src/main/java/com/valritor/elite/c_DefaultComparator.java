/*
 * Orders two values by their wrapper type and returns −1, 0 or 1: two IntObjects or two
 * FloatObjects by numeric value, and two StringObjects by String.compareTo.
 */
package com.valritor.elite;

// ---------------------------------------------------------
class c_DefaultComparator extends c_IComparator {
	// ---------------------------------------------------------
	public final c_DefaultComparator m_DefaultComparator_new() {
		super.m_IComparator_new();
		return this;
	}

	// ---------------------------------------------------------
	public final int p_Compare3(Object lhs, Object rhs) {
		if (bb_std_lang.as(c_IntObject.class, lhs) != null && bb_std_lang.as(c_IntObject.class, rhs) != null) {
			if (bb_std_lang.as(c_IntObject.class, lhs).m_value < bb_std_lang.as(c_IntObject.class, rhs).m_value) {
				return -1;
			}
			
			if (bb_std_lang.as(c_IntObject.class, lhs).m_value > bb_std_lang.as(c_IntObject.class, rhs).m_value) {
				return 1;
			}
			
			return 0;
		}
		
		if (bb_std_lang.as(c_FloatObject.class, lhs) != null && bb_std_lang.as(c_FloatObject.class, rhs) != null) {
			if (bb_std_lang.as(c_FloatObject.class, lhs).m_value < bb_std_lang.as(c_FloatObject.class, rhs).m_value) {
				return -1;
			}
			
			if (bb_std_lang.as(c_FloatObject.class, lhs).m_value > bb_std_lang.as(c_FloatObject.class, rhs).m_value) {
				return 1;
			}
			
			return 0;
		}
		
		if (bb_std_lang.as(c_StringObject.class, lhs) != null && bb_std_lang.as(c_StringObject.class, rhs) != null) {
			if (bb_std_lang.as(c_StringObject.class, lhs).m_value.compareTo(bb_std_lang.as(c_StringObject.class, rhs).m_value) < 0) {
				return -1;
			}
			
			if (bb_std_lang.as(c_StringObject.class, lhs).m_value.compareTo(bb_std_lang.as(c_StringObject.class, rhs).m_value) > 0) {
				return 1;
			}
			
			return 0;
		}
		
		// Mixed or other types get here: the same reference gives 0 and null sorts first.
		// Otherwise the result is 0, so unrelated objects compare as equal.
		if (lhs == rhs) {
			return 0;
		} else if (lhs == null) {
			return -1;
		} else if (rhs == null) {
			return 1;
		}
		
		return 0;
	}
}
