/*
 * A mutable box for one float, 0 by default.
 */
package com.valritor.elite;

class c_FloatObject {
	float m_value;
}
