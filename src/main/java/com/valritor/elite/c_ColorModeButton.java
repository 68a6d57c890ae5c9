/*
 * A sprite button that toggles day and night mode and shows the image of the mode it would switch
 * to. A touch flips the global flag, saves it, swaps the image at the same height and has the
 * title scene recolour.
 */
package com.valritor.elite;

class c_ColorModeButton extends c_Sprite implements c_IUserInputReceiver{
	public final void p_updateColors(){
		this.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
	}
	public final void p_changeImage(){
		if(c_ImageManager.m_isNightMode){
			this.p_setImage(bb_director.g_imagePool.p_getCached("images/mode_day.png","",1,c_Image.m_DefaultFlags),true,true);
		}else{
			this.p_setImage(bb_director.g_imagePool.p_getCached("images/mode_night.png","",1,c_Image.m_DefaultFlags),true,true);
		}
	}
	public final c_ColorModeButton m_ColorModeButton_new(){
		super.m_Sprite_new3();
		this.p_updateColors();
		this.p_changeImage();
		return this;
	}
	/**
	 * Rescales the new image to the previous height so the button keeps its size across swaps.
	 */
	public final void p_setModeImage(){
		float t_oldHeight=this.p_height();
		this.p_changeImage();
		this.p_resizeBy2(t_oldHeight/this.p_height(),true,true);
	}
	@Override
	public final boolean p_receiveInput(){
		if(this.p_visible() && bb_input.g_TouchHit(0)!=0 && this.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			c_ImageManager.m_setNightMode(!c_ImageManager.m_isNightMode);
			// The new mode is stored under "nightMode" and committed immediately.
			bb_director.g_sharedPreferences.p_AddPrim("nightMode",c_ImageManager.m_isNightMode);
			bb_director.g_sharedPreferences.p_commit(false);
			this.p_setModeImage();
			// The cast expects the button's scene to be a c_TitleScene.
			bb_std_lang.as(c_TitleScene.class,this.p_scene()).p_updateColors();
			return true;
		}
		return false;
	}
}
