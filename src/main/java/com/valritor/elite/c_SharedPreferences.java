package com.valritor.elite;

import android.content.SharedPreferences;

/**
 * The app's preferences: a c_JSONObject kept in Android SharedPreferences, one entry per key.
 */
class c_SharedPreferences extends c_JSONObject {
	SharedPreferences m_prefs;
	public final c_SharedPreferences m_SharedPreferences_new(android.content.Context t_context){
		super.m_JSONObject_new();
		m_prefs=t_context.getSharedPreferences("prefs",0);
		m_values.putAll(m_prefs.getAll());
		return this;
	}
	/**
	 * Writes every key, in the background when t_async is true.
	 */
	public final void p_commit(boolean t_async){
		SharedPreferences.Editor t_editor=m_prefs.edit();
		for(java.util.Map.Entry<String,Object> t_e:m_values.entrySet()){
			Object t_v=t_e.getValue();
			if(t_v instanceof Boolean){
				t_editor.putBoolean(t_e.getKey(),(Boolean)t_v);
			}else if(t_v instanceof Integer){
				t_editor.putInt(t_e.getKey(),(Integer)t_v);
			}else{
				t_editor.putString(t_e.getKey(),String.valueOf(t_v));
			}
		}
		if(t_async){
			t_editor.apply();
		}else{
			t_editor.commit();
		}
	}
}
