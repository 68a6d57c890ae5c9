/*
 * Splits the text into lines, measures them with the font's Paint times the scale, and sizes the
 * node to the widest line by the line count times the scaled font height.
 */
package com.valritor.elite;

/**
 * Text in a font at a scale: one line in mode 1, wrapped at m_maxWidth in mode 2. Its size
 * follows the text; an empty label keeps one line's height.
 */
class c_Label extends c_Node2d {
	String[] m_lines=new String[]{""};
	c_Font m_font=null;
	float m_scale=1.0f;
	int m_mode=1;
	float m_maxWidth=0.0f;
	public final c_Label m_Label_new(String t_text,c_Font t_font,float t_scale,int t_mode,boolean t_b1,boolean t_b2,float t_maxWidth,float t_f,String t_language){
		super.m_Node2d_new();
		m_font=t_font;
		m_scale=t_scale;
		m_mode=t_mode;
		m_maxWidth=t_maxWidth;
		p_setText(t_text,t_language);
		return this;
	}
	public final float p_textWidth(String t_text){
		// The width follows m_scale, so a resized label measures at its new size.
		return m_font.m_paint.measureText(t_text)*m_scale;
	}
	public final void p_setText(String t_text,String t_language){
		java.util.ArrayList<String> t_lines=new java.util.ArrayList<String>();
		String t_line=t_text;
		if(m_mode==2){
			t_line="";
			// Greedy wrap: a word joins the line unless the line is non-empty and the joined width
			// passes m_maxWidth.
			for(String t_word:t_text.split(" ")){
				// A word wider than m_maxWidth still gets a line of its own and is not split.
				if(t_line.length()>0 && p_textWidth(t_line+" "+t_word)>m_maxWidth){
					t_lines.add(t_line);
					t_line=t_word;
				}else{
					t_line=t_line.length()>0 ? t_line+" "+t_word : t_word;
				}
			}
		}
		// The last line is always added, so empty text gives one empty line.
		t_lines.add(t_line);
		m_lines=t_lines.toArray(new String[0]);
		float t_width=0.0f;
		for(String t_l:m_lines){
			t_width=Math.max(t_width,p_textWidth(t_l));
		}
		// E.g. two lines in a 48 px font at scale 0.5 give a height of 48.
		p_setSize(t_width,m_lines.length*m_font.p_GetFontHeight()*m_scale,true,true);
	}
	@Override
	public final void p_resizeBy2(float t_factor,boolean t_b1,boolean t_b2){
		// The scale changes with the size so that later p_setText calls measure at the new size.
		m_scale*=t_factor;
		super.p_resizeBy2(t_factor,t_b1,t_b2);
	}
}
