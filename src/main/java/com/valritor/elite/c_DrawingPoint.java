/*
 * Holds a point as float x and y. One initializer sets both and returns the object; the other
 * leaves them at 0.
 */
package com.valritor.elite;

// ---------------------------------------------------------
class c_DrawingPoint {
	float m_x;
	float m_y;
	
	// ---------------------------------------------------------
	public final c_DrawingPoint m_DrawingPoint_new(float t_x, float t_y) {
		m_x = t_x;
		m_y = t_y;
		return this;
	}

	// ---------------------------------------------------------
	public final c_DrawingPoint m_DrawingPoint_new2() {
		return this;
	}
}
