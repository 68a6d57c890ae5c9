package com.valritor.elite;

/**
 * The values of a c_JSONObject by key: Boolean, Integer, String or c_JSONObject.
 */
class c_StringMap extends java.util.LinkedHashMap<String,Object> {
	public final boolean p_Contains(String t_key){
		return containsKey(t_key);
	}
}
