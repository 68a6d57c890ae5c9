/*
 * HashMap of c_WordData by key: p_Set2 replaces an earlier value, and p_Get returns null when the
 * key is absent.
 */
package com.valritor.elite;

class c_StringMap2 extends java.util.HashMap<String,c_WordData> {
	public final void p_Set2(String t_key,c_WordData t_value){
		put(t_key,t_value);
	}
	public final c_WordData p_Get(String t_key){
		return get(t_key);
	}
	public final int p_Count(){
		return size();
	}
}
