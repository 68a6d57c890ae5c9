/*
 * Sizes a row, puts a left-aligned label in it and, once given a word's data and index, shows that
 * word with its unbought letters masked by bullets.
 */
package com.valritor.elite;

/**
 * One answer row: the solved word, or the bought syllables and a mark per hidden letter.
 */
class c_AnswerContainer extends c_Node2d {
	c_Label m_label=null;
	c_WordData m_data=null;
	int m_wordIndex=0;
	public final c_AnswerContainer m_AnswerContainer_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		// The scale makes the text's height 80% of the row's height.
		m_label=(new c_Label()).m_Label_new("",bb_.g_thinFont,t_height*0.8f/bb_.g_thinFont.p_GetFontHeight(),1,false,false,0.0f,0.0f,"");
		m_label.p_setAnchorPoint(0.0f,0.5f);
		// Anchored at its left middle, with a left margin of 30% of the row's height.
		m_label.p_setPosition(t_height*0.3f,t_height*0.5f);
		if(c_ImageManager.m_isNightMode){
			m_label.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
		}else{
			m_label.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		p_addChild(m_label);
		return this;
	}
	public final void p_initWith3(c_WordData t_data,int t_wordIndex){
		m_data=t_data;
		m_wordIndex=t_wordIndex;
		p_updateWordLabel();
	}
	public final void p_updateWordLabel(){
		String t_word=m_data.m_words[m_wordIndex];
		// Status 0 is masked; any other status shows the whole word.
		if(m_data.m_status[m_wordIndex]==0){
			int t_shown=m_data.p_getPurchasedLetterCount(m_wordIndex);
			// E.g. "WORD" with 2 bought letters shows "WO••"; the char array holds length-shown
			// NUL chars that become bullets, so shown must not pass the word's length.
			t_word=bb_std_lang.slice(t_word,0,t_shown)+new String(new char[t_word.length()-t_shown]).replace('\0','\u2022');
		}
		m_label.p_setText(t_word,"");
	}
}
