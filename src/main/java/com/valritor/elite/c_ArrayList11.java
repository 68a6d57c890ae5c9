/*
 * A list of word data; the constructor returns itself and p_Add9 appends.
 */
package com.valritor.elite;

class c_ArrayList11 extends java.util.ArrayList<c_WordData> {
	public final c_ArrayList11 m_ArrayList_new(){
		return this;
	}
	public final void p_Add9(c_WordData t_o){
		add(t_o);
	}
}
