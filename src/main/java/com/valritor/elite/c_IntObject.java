/*
 * A mutable box for one int, 0 by default.
 */
package com.valritor.elite;

class c_IntObject {
	int m_value;
}
