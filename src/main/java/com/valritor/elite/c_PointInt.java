/*
 * An integer x, y pair; m_PointInt_new2 sets both and returns this.
 */
package com.valritor.elite;

class c_PointInt {
	int m_x;
	int m_y;
	public final c_PointInt m_PointInt_new2(int t_x,int t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
}
