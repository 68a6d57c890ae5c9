package com.valritor.elite;

/**
 * A string-keyed map of JSON values, filled with p_AddItem or the p_AddPrim helpers and written
 * back to text through org.json.
 */
class c_JSONObject {
	c_StringMap m_values=new c_StringMap();
	public final c_JSONObject m_JSONObject_new(){
		return this;
	}
	public final Object p_GetItem(String t_key){
		return m_values.get(t_key);
	}
	/**
	 * The typed getters give the default when the key is missing or holds another type.
	 */
	public final String p_GetItem2(String t_key,String t_default){
		Object t_v=p_GetItem(t_key);
		return t_v instanceof String ? (String)t_v : t_default;
	}
	public final int p_GetItem3(String t_key,int t_default){
		Object t_v=p_GetItem(t_key);
		// Any Number is cut by intValue, so a stored 2.9 read as an int gives 2.
		return t_v instanceof Number ? ((Number)t_v).intValue() : t_default;
	}
	public final boolean p_GetItem5(String t_key,boolean t_default){
		Object t_v=p_GetItem(t_key);
		return t_v instanceof Boolean ? (Boolean)t_v : t_default;
	}
	public final void p_AddItem(String t_key,Object t_item){
		m_values.put(t_key,t_item);
	}
	public final void p_AddPrim(String t_key,boolean t_value){
		p_AddItem(t_key,t_value);
	}
	public final void p_AddPrim2(String t_key,int t_value){
		p_AddItem(t_key,t_value);
	}
	public final void p_AddPrim4(String t_key,String t_value){
		p_AddItem(t_key,t_value);
	}
	public final String p_ToJSONString(){
		// org.json's toString gives compact text with no indentation.
		return p_toJSON().toString();
	}
	final org.json.JSONObject p_toJSON(){
		java.util.HashMap<String,Object> t_map=new java.util.HashMap<String,Object>();
		// Nested c_JSONObject values are turned into org.json objects first, so the whole tree is
		// written; other values pass through as they are.
		for(java.util.Map.Entry<String,Object> t_e:m_values.entrySet()){
			Object t_v=t_e.getValue();
			t_map.put(t_e.getKey(),t_v instanceof c_JSONObject ? ((c_JSONObject)t_v).p_toJSON() : t_v);
		}
		return new org.json.JSONObject(t_map);
	}
}
