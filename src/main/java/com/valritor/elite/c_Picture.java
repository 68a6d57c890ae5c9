package com.valritor.elite;

/**
 * A picture puzzle's photo. Zoomed in, it covers the clue area and is its m_zoomedInPic.
 */
class c_Picture extends c_Sprite {
	float m_size=0.0f;
	c_ClueArea m_clueArea=null;
	float m_homeX=0.0f;
	float m_homeY=0.0f;
	public final c_Picture m_Picture_new(float t_size,c_ClueArea t_clueArea){
		super.m_Sprite_new3();
		m_size=t_size;
		m_clueArea=t_clueArea;
		p_setSize(t_size,t_size,true,true);
		return this;
	}
	public final void p_setPhoto(c_WordData t_data){
		p_setImage(bb_director.g_imagePool.p_getCached(t_data.m_photoPath,"",1,c_Image.m_DefaultFlags),true,true);
		p_setSize(m_size,m_size,true,true);
	}
	/**
	 * Zooms in to the clue area's centre, above the other parts and hiding the help button, or
	 * back out to where it was.
	 */
	public final void p_changeState(){
		boolean t_zoomIn=m_clueArea.m_zoomedInPic==null;
		float t_size=m_size;
		if(t_zoomIn){
			m_homeX=p_x();
			m_homeY=p_y();
			p_setPosition(m_clueArea.p_width()*0.5f,m_clueArea.p_height()*0.5f);
			t_size=bb_math.g_Min2(m_clueArea.p_width(),m_clueArea.p_height());
			m_clueArea.m_zoomedInPic=this;
		}else{
			p_setPosition(m_homeX,m_homeY);
			m_clueArea.m_zoomedInPic=null;
		}
		p_setSize(t_size,t_size,true,true);
		m_clueArea.m_helpButton.p_visible2(!t_zoomIn);
		m_parent.m_children.remove(this);
		m_parent.p_addChild2(this,t_zoomIn ? 3 : 2);
	}
}
