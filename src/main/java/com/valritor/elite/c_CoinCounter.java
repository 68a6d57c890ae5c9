/*
 * Shows a coin icon followed by a number, and the node's width follows the text. The constructor
 * scales both the coin and the label to 80% of the given height, anchors them on the left and
 * vertically centred, then sets the value to 0 so the width is correct from the start.
 */
package com.valritor.elite;

class c_CoinCounter extends c_Node2d{
	c_Sprite m_coin=null;
	c_Label m_counter=null;
	int m__value=0;
	/**
	 * Rewrites the text, stores the number, and sets the width to the coin width plus a 2% gap
	 * plus the text width, keeping the height.
	 */
	public final void p_value(int t_value){
		this.m_counter.p_setText(String.valueOf(t_value),"");
		this.m__value=t_value;
		this.p_setSize(this.m_coin.p_width()*1.02f+this.m_counter.p_width(),this.p_height(),false,false);
	}
	public final int p_value2(){
		return this.m__value;
	}
	public final c_CoinCounter m_CoinCounter_new(float t_height){
		super.m_Node2d_new();
		// The width of 1 is a placeholder until p_value sets the real width.
		this.p_setSize(1.0f,t_height,true,true);
		this.m_coin=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/coin.png","",1,c_Image.m_DefaultFlags));
		this.m_coin.p_resizeBy2(0.8f*t_height/this.m_coin.p_height(),true,true);
		this.m_coin.p_setAnchorPoint(0.0f,0.5f);
		this.m_coin.p_setPosition(0.0f,t_height*0.5f);
		if(c_ImageManager.m_isNightMode){
			this.m_coin.p_setColor2(c_ImageManager.m_COLOR_D_YELLOW);
		}else{
			this.m_coin.p_setColor2(c_ImageManager.m_COLOR_D_ORANGE);
		}
		this.p_addChild(this.m_coin);
		this.m_counter=(new c_Label()).m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_counter.p_resizeBy2(0.8f*t_height/this.m_counter.p_height(),true,true);
		this.m_counter.p_setAnchorPoint(0.0f,0.5f);
		// The label starts just after the coin and sits slightly below centre, at 54% of the
		// height.
		this.m_counter.p_setPosition(this.m_coin.p_width()*1.02f,t_height*0.54f);
		if(c_ImageManager.m_isNightMode){
			this.m_counter.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
		}else{
			this.m_counter.p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
		}
		this.p_addChild(this.m_counter);
		this.p_value(0);
		return this;
	}
	/**
	 * Coin and counter stay null here, so p_value needs the sized constructor.
	 */
	public final c_CoinCounter m_CoinCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
}
