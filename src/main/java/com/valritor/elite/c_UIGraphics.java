/*
 * Holds shared colour arrays and screen safe-area insets. The insets load lazily: either safe-area
 * getter fills the array on first use, and the height getter subtracts both insets from the device
 * height.
 */
package com.valritor.elite;

class c_UIGraphics {

	// COLORS
	static int[] m_COLOR_BLACK;
	static int[] m_COLOR_GREY_48;
	static int[] m_COLOR_GREY_64;
	static int[] m_COLOR_GREY_80;
	static int[] m_COLOR_GREY_96;
	static int[] m_COLOR_GREY_128;
	static int[] m_COLOR_GREY_160;
	static int[] m_COLOR_GREY_192;
	static int[] m_COLOR_GREY_224;
	static int[] m_COLOR_GREY_248;
	static int[] m_COLOR_WHITE;
	
	// SCREEN SAFE MARGINS
	static float[] m_SAFE_MARGINS;
	public static void m_initSafeMargins() {
		m_SAFE_MARGINS = nuts.getSafeAreaInsets();
	}
	public static float m_SAFE_BOTTOM() {
		if (bb_std_lang.length(m_SAFE_MARGINS) == 0) {
			m_initSafeMargins();
		}
		
		// Index 1 is read as the bottom inset and index 0 as the top one.
		return m_SAFE_MARGINS[1];
	}
	public static float m_SAFE_TOP() {
		if (bb_std_lang.length(m_SAFE_MARGINS) == 0) {
			m_initSafeMargins();
		}
		
		return m_SAFE_MARGINS[0];
	}
	public static float m_SAFE_HEIGHT() {
		// For example, a device height of 2000 with a top inset of 80 and a bottom inset of 40
		// gives 1880.
		return bb_app.g_DeviceHeight() - m_SAFE_TOP() - m_SAFE_BOTTOM();
	}
}
