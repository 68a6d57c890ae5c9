/*
 * Holds the shared colour palette and the night-mode switch that scenes read when they choose
 * their colours.
 */
package com.valritor.elite;

class c_ImageManager {
	static int[][] m_PALETTE=new int[0][];
	static boolean m_isNightMode=false;
	static int[] m_COLOR_D_YELLOW=bb_std_lang.emptyIntArray;
	static int[] m_COLOR_D_ORANGE=bb_std_lang.emptyIntArray;
	public static void m_setNightMode(boolean t_nightMode){
		m_isNightMode=t_nightMode;
	}
	/**
	 * The scenes' background in the current mode.
	 */
	public static int[] m_bgColor(){
		// Grey 48 at night, white by day.
		return m_isNightMode ? c_UIGraphics.m_COLOR_GREY_48 : c_UIGraphics.m_COLOR_WHITE;
	}
}
