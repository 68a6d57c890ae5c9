/*
 * Lays out a clue panel that shows either two picture clues, each with two answer rows, or one
 * text definition, and routes touches, typed answers and hint purchases to them. The constructor
 * builds two pictures at opposite corners with halos behind them, a help button between them,
 * answer rows beside each picture, a hidden info label and a hidden definition label. p_initWith2
 * loads word data into a slot and switches between picture mode and definition mode. p_blockCount
 * reports that mode as 1 or 2 and limits which slots p_checkWord and p_revealLetters visit. A
 * static colour index is shared by all instances, moves on with each solved word and colours the
 * help button.
 */
package com.valritor.elite;

class c_ClueArea extends c_Node2d implements c_IUserInputReceiver,c_IClueArea{
	c_IPuzzleScene m_puzzleScene=null;
	c_Node2d m_picPuzzleContainer=null;
	c_AnswerContainer[][] m_words=new c_AnswerContainer[2][];
	c_Picture[] m_pics=new c_Picture[2];
	float[] m_helpButtonY=new float[2];
	c_HelpButton m_helpButton=null;
	c_Label m_infoLabel=null;
	c_Label m_definition=null;
	c_WordData[] m_wordData=new c_WordData[2];
	boolean m_isLocked=false;
	c_Picture m_zoomedInPic=null;
	static int m__colorIndex;
	/**
	 * Clamps instead of wrapping, so any out-of-range stored value reads as the first or last
	 * palette entry.
	 */
	public static int m_getColorIndex(){
		return bb_math.g_Clamp(m__colorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE) - 1);
	}
	public final c_ClueArea m_ClueArea_new(float t_width,float t_height,c_IPuzzleScene t_puzzleScene){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		this.m_puzzleScene=t_puzzleScene;
		this.m_picPuzzleContainer=new c_Node2d().m_Node2d_new();
		this.m_picPuzzleContainer.p_setSize(this.p_width(),this.p_height(),true,true);
		this.m_picPuzzleContainer.p_setAnchorPoint(0.0f,0.0f);
		this.p_addChild(this.m_picPuzzleContainer);
		// Each picture slot gets two answer rows, which matches the inner loop of two that fills
		// them below.
		for(int t_i=0;t_i<bb_std_lang.length(this.m_words);t_i=t_i+1){
			this.m_words[t_i]=new c_AnswerContainer[2];
		}
		// Picture size is the smaller of half the height and 48% of the width. For example, a
		// 400x300 area gives min(150, 192) = 150.
		float t_picSize=bb_math.g_Min2(this.p_height()*0.5f,this.p_width()*0.48f);
		// The first picture sits top-left and the second bottom-right, each inset by its radius so
		// it touches two edges. With the 400x300 example the centres are (75,75) and (325,225).
		float[] t_x=new float[]{t_picSize*0.5f,this.p_width()-t_picSize*0.5f};
		float[] t_y=new float[]{t_picSize*0.5f,this.p_height()-t_picSize*0.5f};
		for(int t_i2=0;t_i2<bb_std_lang.length(this.m_pics);t_i2=t_i2+1){
			this.m_pics[t_i2]=new c_Picture().m_Picture_new(t_picSize,this);
			this.m_pics[t_i2].p_setPosition(t_x[t_i2],t_y[t_i2]);
			this.m_picPuzzleContainer.p_addChild2(this.m_pics[t_i2],2);
			c_Sprite t_brightCircle=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags));
			t_brightCircle.p_setSize(t_picSize*1.25f,t_picSize*1.25f,true,true);
			t_brightCircle.p_setPosition(this.m_pics[t_i2].p_x(),this.m_pics[t_i2].p_y());
			// The halo is 1.25 times the picture size and centred on it. It takes the scene
			// background colour only when that colour has exactly three components.
			if(bb_std_lang.length(t_puzzleScene.p_getBgColor())==3){
				t_brightCircle.p_setColor2(t_puzzleScene.p_getBgColor());
			}
			this.m_picPuzzleContainer.p_addChild2(t_brightCircle,1);
		}
		// Index 0 is the help button's height in picture mode and index 1 its height in definition
		// mode; p_initWith2 moves the button between them.
		this.m_helpButtonY[0]=this.p_height()*0.5f;
		this.m_helpButtonY[1]=this.p_height()*0.65f;
		// Diameter is the distance between the picture centres minus 1.1 picture sizes, capped at
		// a tenth of the device height. In the example that is about 291.5 - 165 = 126.5 before
		// the cap.
		float t_helpButtonDiameter=bb_math.g_Min2(bb_utilities.g_distanceBetween(this.m_pics[0].p_x(),this.m_pics[0].p_y(),this.m_pics[1].p_x(),this.m_pics[1].p_y()) - t_picSize*1.1f,bb_app.g_DeviceHeight()*0.1f);
		this.m_helpButton=(new c_HelpButton()).m_HelpButton_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags),t_helpButtonDiameter,t_helpButtonDiameter,c_ImageManager.m_PALETTE[m_getColorIndex()],bb_std_lang.emptyIntArray,true);
		this.m_helpButton.p_setPosition(this.p_width()*0.5f,this.m_helpButtonY[0]);
		this.p_addChild2(this.m_helpButton,1);
		// Rows are narrower than the area by just over one picture size, while their backgrounds
		// reach half a picture further so they slide under the picture.
		float t_wordWidth=this.p_width()-t_picSize*1.125f;
		float t_wordHeight=t_picSize*0.18f;
		for(int t_i3=0;t_i3<bb_std_lang.length(this.m_pics);t_i3=t_i3+1){
			for(int t_j=0;t_j<2;t_j=t_j+1){
				c_AnswerContainer t_answerContainer=new c_AnswerContainer().m_AnswerContainer_new(t_wordWidth,t_wordHeight);
				this.m_words[t_i3][t_j]=t_answerContainer;
				c_Sprite t_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
				t_bg.p_setSize(this.p_width()-t_picSize*0.5f,t_wordHeight,true,true);
				if(c_ImageManager.m_isNightMode){
					t_bg.p_setColor2(c_UIGraphics.m_COLOR_GREY_80);
				}else{
					t_bg.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
				}
				this.m_picPuzzleContainer.p_addChild2(t_bg,-1);
				// Rows for the top picture hang from the top-right edge and stack downward. Rows
				// for the bottom picture stand on the bottom-left edge and stack upward. In both
				// cases rows are spaced 1.1 row heights apart and start 0.15 picture sizes in from
				// the edge.
				if(t_i3==0){
					t_bg.p_setAnchorPoint(1.0f,0.0f);
					t_bg.p_setPosition(this.p_width(),t_picSize*0.15f + t_j*t_wordHeight*1.1f);
					t_answerContainer.p_setAnchorPoint(1.0f,0.0f);
					t_answerContainer.p_setPosition(t_bg.p_right(),t_bg.p_top());
				}else{
					t_bg.p_setAnchorPoint(0.0f,1.0f);
					t_bg.p_setPosition(0.0f,this.p_height() - t_picSize*0.15f - t_j*t_wordHeight*1.1f);
					t_answerContainer.p_setAnchorPoint(0.0f,0.0f);
					t_answerContainer.p_setPosition(t_bg.p_left(),t_bg.p_top());
				}
				this.m_picPuzzleContainer.p_addChild(t_answerContainer);
			}
		}
		this.m_infoLabel=(new c_Label()).m_Label_new(c_UIText.m_nextLevelUnlocked[bb_director.g_uiLanguageId],bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales by whichever factor is tighter, so the label fits within 80% of the width and 5%
		// of the height.
		this.m_infoLabel.p_resizeBy2(bb_math.g_Min2(this.p_width()*0.8f/this.m_infoLabel.p_width(),this.p_height()*0.05f/this.m_infoLabel.p_height()),true,true);
		this.m_infoLabel.p_setAnchorPoint(0.5f,0.0f);
		// The top anchor sits on the area's bottom edge, so the label appears just below the area.
		this.m_infoLabel.p_setPosition(this.p_width()*0.5f,this.p_height());
		if(!c_ImageManager.m_isNightMode){
			this.m_infoLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_160);
		}
		this.m_infoLabel.p_visible2(false);
		this.p_addChild(this.m_infoLabel);
		// The font scale makes one line about 7% of the area height, and text wraps at 90% of the
		// width.
		this.m_definition=(new c_Label()).m_Label_new("",bb_uigraphics.g_smallFont,this.p_height()*0.07f*bb_textmanager.g_FONT_HEIGHT_MULTIPLIER/bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,this.p_width()*0.9f,0.0f,"");
		if(!c_ImageManager.m_isNightMode){
			this.m_definition.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		// Centres the definition vertically in the space above the help button in its lower,
		// definition-mode position.
		this.m_definition.p_setPosition(this.p_width()*0.5f,(this.m_helpButtonY[1]-this.m_helpButton.p_height()*0.5f)*0.5f);
		this.p_addChild(this.m_definition);
		this.m_definition.p_visible2(false);
		return this;
	}
	/**
	 * Builds only the base node. No child nodes exist, so the other methods need the sized
	 * constructor first.
	 */
	public final c_ClueArea m_ClueArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Empty slots count as solved, so an area with no data reports solved.
	 */
	public final boolean p_isSolved(){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_wordData);t_i=t_i+1){
			if(this.m_wordData[t_i]!=null && !this.m_wordData[t_i].p_isSolved()){
				return false;
			}
		}
		return true;
	}
	/**
	 * Picture data takes the first slot that is empty or solved, trying slot 0 first, and is
	 * refused when both slots hold unsolved data. Definition data is accepted only when every slot
	 * is solved. It then takes slot 0, clears slot 1 and hides the pictures.
	 */
	public final boolean p_initWith2(c_WordData t_wordData){
		if(t_wordData.m_isPic){
			int t_picIndex=-1;
			for(int t_i=0;t_i<=1;t_i=t_i+1){
				if(this.m_wordData[t_i]==null || this.m_wordData[t_i].p_isSolved()){
					t_picIndex=t_i;
					break;
				}
			}
			if(t_picIndex<0){
				return false;
			}
			this.m_wordData[t_picIndex]=t_wordData;
			this.m_pics[t_picIndex].p_setPhoto(t_wordData);
			for(int t_j=0;t_j<bb_std_lang.length(this.m_words[t_picIndex]);t_j=t_j+1){
				this.m_words[t_picIndex][t_j].p_initWith3(t_wordData,t_j);
			}
			this.m_picPuzzleContainer.p_visible2(true);
			this.m_definition.p_visible2(false);
			this.m_helpButton.p_setPosition(this.m_helpButton.p_x(),this.m_helpButtonY[0]);
			return true;
		}else{
			if(this.p_isSolved()){
				this.m_wordData[0]=t_wordData;
				this.m_wordData[1]=null;
				this.m_picPuzzleContainer.p_visible2(false);
				this.m_definition.p_visible2(true);
				this.m_definition.p_setText(t_wordData.m_definition,bb_director.g_uiLanguageCode(false));
				this.m_helpButton.p_setPosition(this.m_helpButton.p_x(),this.m_helpButtonY[1]);
				return true;
			}
		}
		return false;
	}
	/**
	 * Considers only unsolved slots. The result is 0 when every slot is empty or solved.
	 */
	public final int p_getMaxWordLength(){
		int t_wordLength=0;
		for(int t_i=0;t_i<bb_std_lang.length(this.m_wordData);t_i=t_i+1){
			if(this.m_wordData[t_i]!=null && !this.m_wordData[t_i].p_isSolved()){
				t_wordLength=bb_math.g_Max(t_wordLength,this.m_wordData[t_i].p_getMaxWordLength());
			}
		}
		return t_wordLength;
	}
	public final void p_setLocked(boolean t_locked){
		this.m_isLocked=t_locked;
	}
	@Override
	public final boolean p_receiveInput(){
		if(this.m_isLocked){
			return false;
		}
		// Escape, joystick button 6 or the activity's back press closes a zoomed picture and
		// clears the back flag. With no zoomed picture the press falls through.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			if(this.m_zoomedInPic!=null){
				this.m_zoomedInPic.p_changeState();
				bb_director.g_activity.p_setBackPressed(false);
				return true;
			}
		}
		if(bb_input.g_TouchHit(0)!=0){
			// While a picture is zoomed, every touch is consumed, and only a touch inside it
			// toggles it back.
			if(this.m_zoomedInPic!=null){
				if(this.m_zoomedInPic.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					this.m_zoomedInPic.p_changeState();
				}
				return true;
			}
			if(this.m_isLocked){
				return false;
			}
			if(this.m_picPuzzleContainer.p_visible()){
				for(int t_i=0;t_i<bb_std_lang.length(this.m_pics);t_i=t_i+1){
					if(this.m_wordData[t_i]!=null){
						// Hit test is a circle of radius half the picture height around the
						// picture centre in scene coordinates. Only slots that hold data are
						// tested.
						c_Point t_pointWorld=this.m_pics[t_i].p_toScene(this.m_pics[t_i].p_width()*0.5f,this.m_pics[t_i].p_height()*0.5f);
						if(bb_utilities.g_distanceBetween(bb_input.g_TouchX(0),bb_input.g_TouchY(0),t_pointWorld.m_x,t_pointWorld.m_y)<=this.m_pics[t_i].p_height()*0.5f){
							this.m_pics[t_i].p_changeState();
							return true;
						}
					}
				}
			}
			// The help button is checked after the pictures, so a touch that lands on a picture
			// never reaches it.
			if(this.m_helpButton.p_receiveInput()){
				this.m_puzzleScene.p_showHelpDialog();
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				return true;
			}
		}
		return false;
	}
	public final int p_blockCount(){
		if(this.m_definition.p_visible()){
			return 1;
		}else{
			return 2;
		}
	}
	/**
	 * Wraps, so moving past the last palette entry goes back to index 0.
	 */
	public static int m_setColorIndex(int t_colorIndex){
		m__colorIndex=bb_utilities.g_wrapNumber(t_colorIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE) - 1);
		return m__colorIndex;
	}
	/**
	 * Slots are tried in order. The first match is marked solved, its row is refreshed for picture
	 * clues, the scene is told, and the help button moves to the next colour. Returning at once
	 * means one answer solves at most one word.
	 */
	public final void p_checkWord(String t_answer){
		for(int t_i=0;t_i<this.p_blockCount();t_i=t_i+1){
			c_WordData t_data=this.m_wordData[t_i];
			if(t_data!=null){
				int t_index=t_data.p_getMatchIndexAndMarkSolved(t_answer);
				if(t_index>=0){
					if(t_data.m_isPic){
						this.m_words[t_i][t_index].p_updateWordLabel();
					}
					this.m_puzzleScene.p_onWordSolved(t_data,t_index);
					this.m_helpButton.p_setColor2(c_ImageManager.m_PALETTE[m_setColorIndex(m_getColorIndex()+1)]);
					return;
				}
			}
		}
	}
	public final void p_showInfoLabel(boolean t_animated,String t_word){
		if(t_word.length()>0){
			this.m_infoLabel.p_setText(t_word,"");
		}
		this.m_infoLabel.p_visible2(true);
	}
	public final c_WordData p_revealLetters(boolean t_wholeWord){
		c_PointInt t_wordIndex=null;
		c_PointInt t_fallbackWordIndex=null;
		// Records, in slot-then-word order, the first status-0 word with no purchases and the
		// first status-0 word that is partly purchased.
		for(int t_col=0;t_col<this.p_blockCount();t_col=t_col+1){
			if(this.m_wordData[t_col]!=null){
				for(int t_i=0;t_i<this.m_wordData[t_col].p_wordCount();t_i=t_i+1){
					if(t_fallbackWordIndex==null && this.m_wordData[t_col].m_status[t_i]==0 && this.m_wordData[t_col].m_purchasedCount[t_i]==0){
						t_fallbackWordIndex=(new c_PointInt()).m_PointInt_new2(t_col,t_i);
					}
					if(t_wordIndex==null && this.m_wordData[t_col].m_status[t_i]==0 && this.m_wordData[t_col].m_purchasedCount[t_i]>0 && this.m_wordData[t_col].m_purchasedCount[t_i]<this.m_wordData[t_col].m_syllables[t_i].p_Size()){
						t_wordIndex=(new c_PointInt()).m_PointInt_new2(t_col,t_i);
					}
				}
			}
		}
		// whole-word reveals prefer an untouched word, single reveals a partly revealed one
		if(t_wholeWord){
			if(t_fallbackWordIndex!=null){
				t_wordIndex=t_fallbackWordIndex;
			}
		}else{
			// A single reveal falls back to an untouched word. A whole-word reveal with no
			// untouched word keeps the partly purchased one. Null means no candidate exists.
			if(t_wordIndex==null){
				if(t_fallbackWordIndex!=null){
					t_wordIndex=t_fallbackWordIndex;
				}
			}
		}
		if(t_wordIndex==null){
			return null;
		}
		c_WordData t_data=this.m_wordData[t_wordIndex.m_x];
		int t_syllableCount;
		// A whole-word reveal buys every remaining syllable. For example, 4 syllables with 1
		// already purchased buys 3.
		if(t_wholeWord){
			t_syllableCount=t_data.m_syllables[t_wordIndex.m_y].p_Size() - t_data.m_purchasedCount[t_wordIndex.m_y];
		}else{
			t_syllableCount=1;
		}
		for(int t_i2=0;t_i2<t_syllableCount;t_i2=t_i2+1){
			t_data.p_increasePurchaseCount(t_wordIndex.m_y);
		}
		// Once every syllable has been purchased, the word is flagged as solved by hint.
		if(t_data.m_purchasedCount[t_wordIndex.m_y]==t_data.m_syllables[t_wordIndex.m_y].p_Size()){
			t_data.m_solvedByHint[t_wordIndex.m_y]=true;
		}
		if(t_data.m_isPic){
			c_AnswerContainer t_word=this.m_words[t_wordIndex.m_x][t_wordIndex.m_y];
			t_word.p_updateWordLabel();
			c_Point t_pointScene=this.p_toScene(t_word.p_left(),t_word.p_top());
			// Fires emitters 4 and 5 at random points within the row's box, with a last argument
			// of 0.5 and then 0.75.
			for(int t_emitterId=4;t_emitterId<=5;t_emitterId=t_emitterId+1){
				this.m_puzzleScene.p_fireEmitter(t_emitterId,t_pointScene.m_x+bb_random.g_Rnd3(t_word.p_width()),t_pointScene.m_y+bb_random.g_Rnd3(t_word.p_height()),(t_emitterId-4)*0.25f+0.5f);
			}
		}
		return t_data;
	}
}
