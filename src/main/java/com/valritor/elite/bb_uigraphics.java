/*
 * Holds the smaller UI font, set when the app starts.
 */
package com.valritor.elite;

class bb_uigraphics {
	static c_Font g_smallFont=null;
}
