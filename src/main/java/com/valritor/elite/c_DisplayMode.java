/*
 * Holds a width and height pair. The first initializer sets both and returns the object for
 * chaining; the second leaves both at 0.
 */
package com.valritor.elite;

// ---------------------------------------------------------
class c_DisplayMode {
	int m__width;
	int m__height;
	
	// ---------------------------------------------------------
	public final c_DisplayMode m_DisplayMode_new(int t_width, int t_height) {
		m__width = t_width;
		m__height = t_height;
		return this;
	}

	// ---------------------------------------------------------
	public final c_DisplayMode m_DisplayMode_new2() {
		return this;
	}
}
