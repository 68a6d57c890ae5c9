package com.valritor.elite;

/**
 * The help button between the pictures, with the word c_UIText.m_help on it.
 */
class c_HelpButton extends c_Sprite {
	public final c_HelpButton m_HelpButton_new(c_Image t_image,float t_width,float t_height,int[] t_color,int[] t_pressedColor,boolean t_b){
		super.m_Sprite_new(t_image);
		p_setSize(t_width,t_height,true,true);
		p_setColor2(t_color);
		c_Label t_label=(new c_Label()).m_Label_new(c_UIText.m_help[bb_director.g_uiLanguageId],bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_label.p_resizeBy2(bb_math.g_Min2(t_width*0.7f/t_label.p_width(),t_height*0.3f/t_label.p_height()),true,true);
		t_label.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(t_label);
		return this;
	}
	/**
	 * True when this update's tap is on the button.
	 */
	public final boolean p_receiveInput(){
		return p_visible() && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
	}
}
