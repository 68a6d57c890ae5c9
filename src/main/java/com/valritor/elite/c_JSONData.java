/*
 * Turns JSON text into c_JSONObject trees; nested objects are converted recursively.
 */
package com.valritor.elite;

class c_JSONData {
	/**
	 * Parses a JSON object; null when the text is not one.
	 */
	public static Object m_ReadJSON(String t_str){
		try{
			return m_fromJSON(new org.json.JSONObject(t_str));
		}catch(org.json.JSONException t_e){
			return null;
		}
	}
	static c_JSONObject m_fromJSON(org.json.JSONObject t_json){
		c_JSONObject t_o=(new c_JSONObject()).m_JSONObject_new();
		for(java.util.Iterator<String> t_keys=t_json.keys();t_keys.hasNext();){
			String t_key=t_keys.next();
			Object t_v=t_json.opt(t_key);
			// Only nested objects are converted; arrays and other values are stored as org.json
			// gives them.
			t_o.p_AddItem(t_key,t_v instanceof org.json.JSONObject ? m_fromJSON((org.json.JSONObject)t_v) : t_v);
		}
		return t_o;
	}
}
