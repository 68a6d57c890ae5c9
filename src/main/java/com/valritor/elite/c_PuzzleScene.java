/*
 * Lays out the puzzle screen from the safe area and the scene size, loads the level's word data
 * and hands it to the clue area through p_feed. Each update moves and removes sparks, lets nodes
 * take the input first, then handles the help dialog, back, or typed characters that build an
 * answer checked on Enter. Solving or buying words saves the data, updates the coin counter and
 * can unlock the next level; once the clue area has no unsolved puzzle left, the scene is replaced
 * by the title scene.
 */
package com.valritor.elite;

import java.util.ArrayList;

/**
 * A level's puzzles: the clue area, fed the level's puzzles in order, the typed answer, the coins
 * and the help dialog. Back returns to the title scene.
 */
class c_PuzzleScene extends c_Scene implements c_IPuzzleScene {
	int m_level=0;
	c_ArrayList11 m_puzzles=null;
	/**
	 * Index in m_puzzles of the first puzzle not yet taken by the clue area.
	 */
	int m_nextPuzzle=0;
	c_IClueArea m_clueArea=null;
	c_CoinCounter m_coinCounter=null;
	c_AnswerContainer m_definitionAnswer=null;
	c_Label m_answer=null;
	/**
	 * Upper-case text typed since the last Enter, shown in m_answer.
	 */
	String m_typed="";
	c_Sprite m_helpDialog=null;
	/**
	 * Index 0 buys a syllable, 1 the rest of a word, matching p_buy(t_i==1) in p_update.
	 */
	c_Sprite[] m_buyButtons=new c_Sprite[2];
	/**
	 * Kept in step with m_sparkSpeeds by index: spark i moves by speed i each update.
	 */
	ArrayList<c_Sprite> m_sparks=new ArrayList<c_Sprite>();
	ArrayList<c_DrawingPoint> m_sparkSpeeds=new ArrayList<c_DrawingPoint>();
	public final c_PuzzleScene m_PuzzleScene_new(int t_level,boolean t_forPractice){
		super.m_Scene_new();
		m_level=t_level;
		p_setColor2(c_ImageManager.m_bgColor());
		int[] t_textColor=c_UIGraphics.m_COLOR_GREY_64;
		int[] t_panelColor=c_UIGraphics.m_COLOR_GREY_224;
		// Night mode swaps to light text on a darker panel.
		if(c_ImageManager.m_isNightMode){
			t_textColor=c_UIGraphics.m_COLOR_GREY_224;
			t_panelColor=c_UIGraphics.m_COLOR_GREY_80;
		}
		m_coinCounter=p_addCoinCounter();
		// The clue area starts 10% down the safe area and takes 60% of its height.
		float t_top=c_UIGraphics.m_SAFE_TOP()+c_UIGraphics.m_SAFE_HEIGHT()*0.1f;
		float t_areaHeight=c_UIGraphics.m_SAFE_HEIGHT()*0.6f;
		c_ClueArea t_clueArea=(new c_ClueArea()).m_ClueArea_new(p_width()*0.94f,t_areaHeight,this);
		t_clueArea.p_setAnchorPoint(0.5f,0.0f);
		t_clueArea.p_setPosition(p_width()*0.5f,t_top);
		p_addChild(t_clueArea);
		m_clueArea=t_clueArea;
		// A definition's answer row sits under its text and the help button.
		m_definitionAnswer=(new c_AnswerContainer()).m_AnswerContainer_new(t_clueArea.p_width(),t_areaHeight*0.1f);
		m_definitionAnswer.p_setPosition(p_width()*0.5f,t_top+t_areaHeight*0.85f);
		p_addChild(m_definitionAnswer);
		c_Sprite t_answerRow=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_answerRow.p_setSize(p_width()*0.9f,t_areaHeight*0.12f,true,true);
		t_answerRow.p_setPosition(p_width()*0.5f,t_top+t_areaHeight*1.15f);
		t_answerRow.p_setColor2(t_panelColor);
		p_addChild(t_answerRow);
		m_answer=m_addLabel(t_answerRow,"",t_answerRow.p_height()*0.7f,t_textColor);
		m_helpDialog=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_helpDialog.p_setSize(p_width()*0.8f,p_height()*0.3f,true,true);
		m_helpDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_helpDialog.p_setColor2(t_panelColor);
		m_helpDialog.p_visible2(false);
		// At z 5 the dialog is drawn above the parts added at z 0 and below the sparks at z 10.
		p_addChild2(m_helpDialog,5);
		m_addLabel(m_helpDialog,c_UIText.m_help[bb_director.g_uiLanguageId],m_helpDialog.p_height()*0.12f,t_textColor).p_setPosition(m_helpDialog.p_width()*0.5f,m_helpDialog.p_height()*0.2f);
		String[] t_buyTexts=new String[]{c_UIText.m_syllable[bb_director.g_uiLanguageId]+"   "+String.valueOf(c_Data.m_letterCost[t_level]),c_UIText.m_word[bb_director.g_uiLanguageId]+"   "+String.valueOf(c_Data.m_wordCost[t_level])};
		for(int t_i=0;t_i<2;t_i=t_i+1){
			m_buyButtons[t_i]=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
			m_buyButtons[t_i].p_setSize(m_helpDialog.p_width()*0.8f,m_helpDialog.p_height()*0.22f,true,true);
			// Row centres at 50% and 80% of the dialog's height.
			m_buyButtons[t_i].p_setPosition(m_helpDialog.p_width()*0.5f,m_helpDialog.p_height()*(0.5f+0.3f*t_i));
			m_buyButtons[t_i].p_setColor2(c_ImageManager.m_PALETTE[t_i]);
			m_helpDialog.p_addChild(m_buyButtons[t_i]);
			m_addLabel(m_buyButtons[t_i],t_buyTexts[t_i],m_buyButtons[t_i].p_height()*0.6f,c_UIGraphics.m_COLOR_WHITE);
		}
		m_puzzles=c_Data.m_getAllWordsForLevel(t_level,t_forPractice);
		p_feed();
		// Shows the soft keyboard for typing answers.
		bb_input.g_EnableKeyboard();
		return this;
	}
	/**
	 * Fills the clue area's free slots with the next puzzles; with none left, the level is done.
	 */
	public final void p_feed(){
		// Stops at the first puzzle the clue area refuses; m_nextPuzzle is not advanced, so that
		// puzzle is offered again on the next feed.
		while(m_nextPuzzle<m_puzzles.size() && m_clueArea.p_initWith2(m_puzzles.get(m_nextPuzzle))){
			m_nextPuzzle+=1;
		}
		// Still solved after feeding means no unsolved puzzle is left in the area, so the level
		// ends.
		if(m_clueArea.p_isSolved()){
			bb_director.g_scene=(new c_TitleScene()).m_TitleScene_new();
			return;
		}
		// With one block the row shows word 0 of the last puzzle fed, at m_nextPuzzle-1, so at
		// least one puzzle must have been taken; with more blocks the row is hidden.
		m_definitionAnswer.p_visible2(m_clueArea.p_blockCount()==1);
		if(m_clueArea.p_blockCount()==1){
			m_definitionAnswer.p_initWith3(m_puzzles.get(m_nextPuzzle-1),0);
		}
	}
	public final int[] p_getBgColor(){
		return m_color;
	}
	public final void p_showHelpDialog(){
		m_helpDialog.p_visible2(true);
		// Locking keeps the clue area from reacting while the dialog is open; p_update unlocks it
		// when the dialog closes.
		m_clueArea.p_setLocked(true);
	}
	public final void p_onWordSolved(c_WordData t_data,int t_wordIndex){
		t_data.p_save(t_wordIndex,false);
		// A word finished by bought syllables earns m_points[1] (1 coin), a typed one m_points[0]
		// (5).
		c_Data.m_addCoins(c_Data.m_points[t_data.m_solvedByHint[t_wordIndex] ? 1 : 0]);
		// The order matters: m_unlockLevel runs only when a next level exists and the done count
		// has reached the threshold, e.g. 12 on level 0.
		if(m_level+1<c_Data.m_getLevelCount() && c_Data.m_getDoneCount(m_level)>=c_Data.m_UNLOCK_THRESHOLD[m_level] && c_Data.m_unlockLevel(m_level+1)){
			m_clueArea.p_showInfoLabel(true,"");
		}
		// Saved after the coins and the unlock, so both are stored.
		c_Data.m_saveData();
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		// A definition word's row is refreshed to show the word unmasked.
		if(!t_data.m_isPic){
			m_definitionAnswer.p_updateWordLabel();
		}
		// Once every puzzle in the area is solved, the next ones are fed.
		if(m_clueArea.p_isSolved()){
			p_feed();
		}
	}
	/**
	 * Buys one syllable, or the rest of a word, when the coins are enough. A word bought to its
	 * end counts as solved.
	 */
	public final void p_buy(boolean t_wholeWord){
		int t_cost=t_wholeWord ? c_Data.m_wordCost[m_level] : c_Data.m_letterCost[m_level];
		// Too few coins means nothing is revealed or charged; e.g. 12 coins cannot buy a level 1
		// syllable at 15.
		if(c_Data.m_getCoinCount()<t_cost){
			return;
		}
		c_WordData t_data=m_clueArea.p_revealLetters(t_wholeWord);
		// Null means nothing was revealed, so no coins are taken.
		if(t_data==null){
			return;
		}
		// The word whose letters were just bought.
		int t_index=t_data.m_lastPurchasedIndex;
		// Coins are taken only after a successful reveal.
		c_Data.m_addCoins(-t_cost);
		t_data.p_save(t_index,true);
		m_coinCounter.p_value(c_Data.m_getCoinCount());
		// A word bought to its end is checked with its own text, the same path a typed answer
		// takes.
		if(t_data.m_solvedByHint[t_index]){
			m_clueArea.p_checkWord(t_data.m_words[t_index]);
		}else if(!t_data.m_isPic){
			m_definitionAnswer.p_updateWordLabel();
		}
	}
	/**
	 * A burst of eight sparks flying out from the point and slowing down.
	 */
	public final void p_fireEmitter(int t_id,float t_x,float t_y,float t_scale){
		for(int t_i=0;t_i<8;t_i=t_i+1){
			c_Sprite t_spark=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
			// Scales the spark image to 3% of the scene's width times t_scale.
			t_spark.p_resizeBy2(p_width()*0.03f*t_scale/t_spark.p_width(),true,true);
			t_spark.p_setPosition(t_x,t_y);
			// Colours cycle through the palette from t_id; with 5 colours, sparks t_i and t_i+5
			// share one.
			t_spark.p_setColor2(c_ImageManager.m_PALETTE[(t_id+t_i)%bb_std_lang.length(c_ImageManager.m_PALETTE)]);
			// z 10 puts sparks above the help dialog.
			p_addChild2(t_spark,10);
			m_sparks.add(t_spark);
			// Eight directions 45 degrees apart at 4*t_scale per update; e.g. spark 2 moves about
			// (0,4), along +y.
			m_sparkSpeeds.add((new c_DrawingPoint()).m_DrawingPoint_new((float)Math.cos(t_i*Math.PI/4.0)*4.0f*t_scale,(float)Math.sin(t_i*Math.PI/4.0)*4.0f*t_scale));
		}
	}
	@Override
	public final void p_update(){
		// Walking backwards lets a spark be removed without skipping the next one.
		for(int t_i=m_sparks.size()-1;t_i>=0;t_i=t_i-1){
			c_DrawingPoint t_speed=m_sparkSpeeds.get(t_i);
			m_sparks.get(t_i).p_setPosition(m_sparks.get(t_i).p_x()+t_speed.m_x,m_sparks.get(t_i).p_y()+t_speed.m_y);
			// Speed drops by 10% per update; at scale 1 an axis spark (4) falls under 0.3 after 25
			// updates, a diagonal one (sum about 5.66) after 28.
			t_speed.m_x*=0.9f;
			t_speed.m_y*=0.9f;
			if(Math.abs(t_speed.m_x)+Math.abs(t_speed.m_y)<0.3f){
				// The spark node and its speed are removed at the same index to keep both lists in
				// step.
				m_children.remove(m_sparks.remove(t_i));
				m_sparkSpeeds.remove(t_i);
			}
		}
		// When a node reports the input used, the dialog, back and typing are skipped for this
		// update.
		if(p_offerInput()){
			return;
		}
		// The argument is ignored; the flag is cleared by the activity after each update.
		boolean t_back=bb_director.g_activity.p_isBackPressed(true);
		if(m_helpDialog.p_visible()){
			// Any tap closes the dialog; a tap on an offer buys it first.
			if(bb_input.g_TouchHit(0)!=0 || t_back){
				for(int t_i=0;t_i<2;t_i=t_i+1){
					if(bb_input.g_TouchHit(0)!=0 && m_buyButtons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						// t_i==1 is the word offer; the buy happens before the dialog hides.
						p_buy(t_i==1);
					}
				}
				m_helpDialog.p_visible2(false);
				m_clueArea.p_setLocked(false);
			}
		}else if(t_back){
			// Back with no dialog open leaves the level for the title scene.
			bb_director.g_scene=(new c_TitleScene()).m_TitleScene_new();
		}else{
			// Drains every character queued this update; g_GetChar's 0 ends the loop.
			for(int t_chr=bb_input.g_GetChar();t_chr!=0;t_chr=bb_input.g_GetChar()){
				// 13 is Enter: a non-empty answer is checked, and the typed text is cleared either
				// way.
				if(t_chr==13){
					if(m_typed.length()>0){
						m_clueArea.p_checkWord(m_typed);
					}
					m_typed="";
				}else if(t_chr==8){
					// 8 is backspace; slicing to -1 drops the last character and leaves "" as it
					// is.
					m_typed=bb_std_lang.slice(m_typed,0,-1);
				}else if(t_chr>32 && m_typed.length()<m_clueArea.p_getMaxWordLength()){
					// Stored upper-case, so 'a' becomes "A".
					m_typed=m_typed+String.valueOf((char)t_chr).toUpperCase();
				}
				// The label is refreshed after every character, ignored ones included.
				m_answer.p_setText(m_typed,"");
			}
		}
	}
}
