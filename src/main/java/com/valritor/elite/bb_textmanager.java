package com.valritor.elite;

class bb_textmanager {
	/**
	 * A line's height over the font's height.
	 */
	static float g_FONT_HEIGHT_MULTIPLIER=1.0f;
}
