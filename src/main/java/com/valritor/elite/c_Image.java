/*
 * Holds one decoded bitmap; m_DefaultFlags is the flag value callers pass to the image pool.
 */
package com.valritor.elite;

class c_Image {
	static int m_DefaultFlags=0;
	android.graphics.Bitmap m_bitmap;
}
