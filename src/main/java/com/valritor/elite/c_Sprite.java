package com.valritor.elite;

/**
 * Shows its image stretched over its box, tinted by its colour.
 */
class c_Sprite extends c_Node2d {
	c_Image m_image=null;
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * The sprite takes the image's own size.
	 */
	public final void p_setImage(c_Image t_image,boolean t_b1,boolean t_b2){
		m_image=t_image;
		p_setSize(t_image.m_bitmap.getWidth(),t_image.m_bitmap.getHeight(),t_b1,t_b2);
	}
}
