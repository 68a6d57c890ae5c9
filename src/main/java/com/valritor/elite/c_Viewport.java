/*
 * A node anchored at its top-left corner. Its position is clamped to the scene's viewport bounds,
 * and its size follows the scene it is attached to.
 */
package com.valritor.elite;

class c_Viewport extends c_Node2d {
	public final c_Viewport m_Viewport_new() {
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f, 0.0f);
		return this; }
	
	public final void p_setPosition(float t_x, float t_y) {
		// Both axes are bounded by the scene's min and max viewport fields before the parent
		// setter runs.
		t_x = bb_math.g_Clamp2(t_x, p_scene().m_minViewportX, p_scene().m_maxViewportX);
		t_y = bb_math.g_Clamp2(t_y, p_scene().m_minViewportY, p_scene().m_maxViewportY);
		super.p_setPosition(t_x, t_y);
	}
	
	public final void p_setScene(c_Scene t_s) {
		super.p_setScene(t_s);
		p_setSize(t_s.p_width(), t_s.p_height(), true, true);
	}
}
