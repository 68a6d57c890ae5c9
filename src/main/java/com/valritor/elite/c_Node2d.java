package com.valritor.elite;

import java.util.ArrayList;

/**
 * A part of a scene: a box of p_width x p_height whose anchor point (0..1 of the size) sits at
 * p_x, p_y in its parent's coordinates, which start at the parent's top-left corner. Children are
 * kept in z order, the lowest first.
 */
class c_Node2d {
	c_Node2d m_parent=null;
	ArrayList<c_Node2d> m_children=new ArrayList<c_Node2d>();
	c_Scene m__scene=null;
	float m__x=0.0f;
	float m__y=0.0f;
	float m__width=0.0f;
	float m__height=0.0f;
	float m_anchorX=0.5f;
	float m_anchorY=0.5f;
	int m_z=0;
	int[] m_color=new int[]{255,255,255};
	boolean m__visible=true;
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final float p_x(){
		return m__x;
	}
	public final float p_y(){
		return m__y;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
	}
	public final void p_setAnchorPoint(float t_x,float t_y){
		m_anchorX=t_x;
		m_anchorY=t_y;
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_height(){
		return m__height;
	}
	public final void p_setSize(float t_width,float t_height,boolean t_b1,boolean t_b2){
		m__width=t_width;
		m__height=t_height;
	}
	public void p_resizeBy2(float t_factor,boolean t_b1,boolean t_b2){
		p_setSize(m__width*t_factor,m__height*t_factor,t_b1,t_b2);
	}
	public final float p_left(){
		return m__x-m_anchorX*m__width;
	}
	public final float p_top(){
		return m__y-m_anchorY*m__height;
	}
	public final float p_right(){
		return p_left()+m__width;
	}
	public final void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	/**
	 * A child goes after the children of its own or a lower z, so it is drawn above them.
	 */
	public final void p_addChild2(c_Node2d t_child,int t_z){
		t_child.m_parent=this;
		t_child.m_z=t_z;
		int t_i=m_children.size();
		while(t_i>0 && m_children.get(t_i-1).m_z>t_z){
			t_i-=1;
		}
		m_children.add(t_i,t_child);
		if(m__scene!=null){
			t_child.p_setScene(m__scene);
		}
	}
	public final void p_setColor2(int[] t_rgb){
		m_color=t_rgb;
	}
	public final boolean p_visible(){
		return m__visible;
	}
	public final void p_visible2(boolean t_visible){
		m__visible=t_visible;
	}
	public final c_Scene p_scene(){
		return m__scene;
	}
	public void p_setScene(c_Scene t_scene){
		m__scene=t_scene;
		for(c_Node2d t_child:m_children){
			t_child.p_setScene(t_scene);
		}
	}
	/**
	 * A point given from this node's top-left corner, in the coordinates of its scene.
	 */
	public final c_Point p_toScene(float t_x,float t_y){
		t_x+=p_left();
		t_y+=p_top();
		if(m_parent==null){
			return (c_Point)(new c_Point()).m_DrawingPoint_new(t_x,t_y);
		}
		return m_parent.p_toScene(t_x,t_y);
	}
	public final boolean p_containsPoint(float t_x,float t_y){
		c_Point t_p=p_toScene(0.0f,0.0f);
		return t_x>=t_p.m_x && t_y>=t_p.m_y && t_x<t_p.m_x+m__width && t_y<t_p.m_y+m__height;
	}
}
