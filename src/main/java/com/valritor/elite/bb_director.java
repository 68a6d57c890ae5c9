package com.valritor.elite;

class bb_director {
	static int g_uiLanguageId=-1;
	/**
	 * Upper-case codes by language id.
	 */
	static String[] g_languageCodes=new String[0];
	static c_ImagePool g_imagePool=null;
	static c_SoundManager g_soundManager=null;
	static c_SharedPreferences g_sharedPreferences=null;
	static BBAndroidGame g_activity=null;
	/**
	 * The scene that is updated and drawn; assigning another changes the screen.
	 */
	static c_Scene g_scene=null;
	/**
	 * Lower case as in data.txt, upper case as in the definition files' names.
	 */
	public static String g_uiLanguageCode(boolean t_lowerCase){
		String t_code=g_languageCodes[g_uiLanguageId];
		return t_lowerCase ? t_code.toLowerCase() : t_code;
	}
}
