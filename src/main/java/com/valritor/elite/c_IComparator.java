/*
 * Base for comparators; the constructor only returns this and p_Compare3 orders two objects.
 */
package com.valritor.elite;

abstract class c_IComparator {
	public final c_IComparator m_IComparator_new(){
		return this;
	}
	public abstract int p_Compare3(Object t_lhs,Object t_rhs);
}
