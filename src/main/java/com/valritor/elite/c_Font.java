package com.valritor.elite;

import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A TTF font from the assets, made at a pixel size that is its height.
 */
class c_Font {
	Paint m_paint=new Paint();
	public final c_Font m_Font_new(String t_path,float t_size){
		m_paint.setTypeface(Typeface.createFromAsset(BBAndroidGame.AndroidGame().getAssets(),t_path));
		m_paint.setTextSize(t_size);
		return this;
	}
	public final float p_GetFontHeight(){
		return m_paint.getTextSize();
	}
}
