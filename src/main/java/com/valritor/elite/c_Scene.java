package com.valritor.elite;

import java.util.ArrayList;

/**
 * A screen: a node the size of the device, drawn and touched through its viewport, with
 * m_color as its background.
 */
abstract class c_Scene extends c_Node2d {
	float m_minViewportX=0.0f;
	float m_minViewportY=0.0f;
	float m_maxViewportX=0.0f;
	float m_maxViewportY=0.0f;
	c_Viewport m_viewport=null;
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),true,true);
		p_setAnchorPoint(0.0f,0.0f);
		p_setScene(this);
		m_viewport=(new c_Viewport()).m_Viewport_new();
		m_viewport.p_setScene(this);
		return this;
	}
	static void m_addReceivers(c_Node2d t_node,ArrayList<c_IUserInputReceiver> t_receivers){
		for(c_Node2d t_child:t_node.m_children){
			if(t_child.p_visible()){
				if(t_child instanceof c_IUserInputReceiver){
					t_receivers.add((c_IUserInputReceiver)t_child);
				}
				m_addReceivers(t_child,t_receivers);
			}
		}
	}
	/**
	 * Offers this update's input to the visible receivers, topmost first, until one takes it.
	 */
	public final boolean p_offerInput(){
		ArrayList<c_IUserInputReceiver> t_receivers=new ArrayList<c_IUserInputReceiver>();
		m_addReceivers(this,t_receivers);
		for(int t_i=t_receivers.size()-1;t_i>=0;t_i=t_i-1){
			if(t_receivers.get(t_i).p_receiveInput()){
				return true;
			}
		}
		return false;
	}
	/**
	 * The coin counter at the top-left of the safe area, in a bar of 8% of its height.
	 */
	public final c_CoinCounter p_addCoinCounter(){
		float t_bar=c_UIGraphics.m_SAFE_HEIGHT()*0.08f;
		c_CoinCounter t_coins=(new c_CoinCounter()).m_CoinCounter_new(t_bar*0.6f);
		t_coins.p_value(c_Data.m_getCoinCount());
		t_coins.p_setAnchorPoint(0.0f,0.5f);
		t_coins.p_setPosition(p_width()*0.05f,c_UIGraphics.m_SAFE_TOP()+t_bar*0.5f);
		p_addChild(t_coins);
		return t_coins;
	}
	/**
	 * A line of text in the thin font, t_height high, centred in t_parent.
	 */
	public static c_Label m_addLabel(c_Node2d t_parent,String t_text,float t_height,int[] t_color){
		c_Label t_label=(new c_Label()).m_Label_new(t_text,bb_.g_thinFont,t_height/bb_.g_thinFont.p_GetFontHeight(),1,false,false,0.0f,0.0f,"");
		t_label.p_setPosition(t_parent.p_width()*0.5f,t_parent.p_height()*0.5f);
		t_label.p_setColor2(t_color);
		t_parent.p_addChild(t_label);
		return t_label;
	}
	/**
	 * Called once a frame.
	 */
	public abstract void p_update();
}
