/*
 * An ArrayList of c_StringObject with thin wrappers; p_GetString returns an element's m_value, so
 * a null element there throws NullPointerException.
 */
package com.valritor.elite;

class c_StringArrayList extends java.util.ArrayList<c_StringObject> {
	public final c_StringArrayList m_StringArrayList_new(){
		return this;
	}
	public final void p_Add(c_StringObject t_o){
		add(t_o);
	}
	public final int p_Size(){
		return size();
	}
	public final c_StringObject p_Get2(int t_index){
		return get(t_index);
	}
	public final String p_GetString(int t_index){
		return get(t_index).m_value;
	}
}
