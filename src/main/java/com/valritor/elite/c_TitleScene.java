/*
 * Builds all its parts in p_updateColors, which the constructor calls, and p_update then routes
 * each frame's input: receivers such as the mode button come first, then the back key, then a tap
 * on a level button.
 */
package com.valritor.elite;

/**
 * The start screen: the coins, the day/night button and one entry per level of the language.
 * An open level opens its puzzles, a finished one opens them for practice; a locked one is grey.
 */
class c_TitleScene extends c_Scene {
	c_Sprite[] m_levelButtons=new c_Sprite[0];
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		p_updateColors();
		bb_input.g_DisableKeyboard();
		return this;
	}
	/**
	 * Builds the scene's parts again in the colours of the current mode.
	 */
	public final void p_updateColors(){
		// Clearing first lets a rebuild replace the coin counter, mode button and level buttons
		// instead of adding a second set.
		m_children.clear();
		p_setColor2(c_ImageManager.m_bgColor());
		float t_top=c_UIGraphics.m_SAFE_TOP();
		float t_bar=c_UIGraphics.m_SAFE_HEIGHT()*0.08f;
		p_addCoinCounter();
		c_ColorModeButton t_modeButton=(new c_ColorModeButton()).m_ColorModeButton_new();
		t_modeButton.p_resizeBy2(t_bar*0.7f/t_modeButton.p_height(),true,true);
		t_modeButton.p_setPosition(p_width()*0.95f-t_modeButton.p_width()*0.5f,t_top+t_bar*0.5f);
		p_addChild(t_modeButton);
		// Index t_i of the array is level t_i, which is the index p_update uses to test the status
		// and open the puzzles.
		m_levelButtons=new c_Sprite[c_Data.m_getLevelCount()];
		for(int t_i=0;t_i<bb_std_lang.length(m_levelButtons);t_i=t_i+1){
			c_Sprite t_button=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
			t_button.p_setSize(p_width()*0.8f,t_bar,true,true);
			// Buttons start two bars below the safe top and repeat every 1.3 bars, which leaves
			// 0.3 bar between them: with a safe height of 1000, bar is 80, so button 0 is centred
			// at top+160 and button 1 at top+264.
			t_button.p_setPosition(p_width()*0.5f,t_top+t_bar*(2.0f+1.3f*t_i));
			String t_text=c_UIText.m_level[bb_director.g_uiLanguageId]+" "+String.valueOf(t_i+1);
			// Status 0 is a locked level: it stays grey, and its text has no done/total count.
			if(c_Data.m_getLevelStatus2(t_i)==0){
				t_button.p_setColor2(c_UIGraphics.m_COLOR_GREY_160);
			}else{
				// The palette repeats by modulo: with 4 colours, level index 5 takes colour 1.
				t_button.p_setColor2(c_ImageManager.m_PALETTE[t_i%bb_std_lang.length(c_ImageManager.m_PALETTE)]);
				t_text=t_text+"   "+String.valueOf(c_Data.m_getDoneCount(t_i))+" / "+String.valueOf(c_Data.m_getWordCount(t_i));
			}
			m_addLabel(t_button,t_text,t_bar*0.5f,c_UIGraphics.m_COLOR_WHITE);
			p_addChild(t_button);
			m_levelButtons[t_i]=t_button;
		}
	}
	@Override
	public final void p_update(){
		// If a receiver takes the input, neither back nor the level buttons see it this frame.
		if(p_offerInput()){
			return;
		}
		if(bb_director.g_activity.p_isBackPressed(true)){
			bb_director.g_activity.finish();
		}else if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_levelButtons);t_i=t_i+1){
				// Locked levels ignore taps; the loop has no break, so a point inside two buttons
				// would open both in turn.
				if(c_Data.m_getLevelStatus2(t_i)!=0 && m_levelButtons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					// A level whose done count equals its word count, such as 20 / 20, opens in
					// practice mode.
					bb_director.g_scene=(new c_PuzzleScene()).m_PuzzleScene_new(t_i,c_Data.m_getDoneCount(t_i)==c_Data.m_getWordCount(t_i));
				}
			}
		}
	}
}
