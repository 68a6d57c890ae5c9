package com.valritor.elite;

/**
 * The main module.
 */
class bb_ {
	static c_Font g_thinFont=null;
	/**
	 * The app's start: sets the globals, loads the preferences and the saved data, chooses a
	 * language when none is saved and opens the title scene.
	 */
	public static void bbMain(){
		bb_director.g_activity=BBAndroidGame.AndroidGame();
		bb_director.g_languageCodes=new String[]{"EN","DE","FR"};
		c_Data.m_langActive=new int[]{1,1,0};
		c_Data.m_LEVEL_COUNT=new int[]{2,2,0};
		// By level
		c_Data.m_letterCost=new int[]{10,15};
		c_Data.m_wordCost=new int[]{30,40};
		c_Data.m_UNLOCK_THRESHOLD=new int[]{12,12};
		// Coins for a typed word and for one solved by bought syllables
		c_Data.m_points=new int[]{5,1};
		c_Data.m_sku=new String[]{"coins_100","coins_500"};
		c_Data.m_skuCoins=new int[]{100,500};
		c_Data.m_definitions=new c_StringMap2();
		c_XORCipher.m_key="puzzle";
		c_UIText.m_level=new String[]{"Level","Stufe"};
		c_UIText.m_help=new String[]{"Help","Hilfe"};
		c_UIText.m_syllable=new String[]{"Syllable","Silbe"};
		c_UIText.m_word=new String[]{"Word","Wort"};
		c_UIText.m_nextLevelUnlocked=new String[]{"Next level unlocked!","N\u00e4chste Stufe frei!"};
		c_UIGraphics.m_COLOR_GREY_48=new int[]{48,48,48};
		c_UIGraphics.m_COLOR_GREY_64=new int[]{64,64,64};
		c_UIGraphics.m_COLOR_GREY_80=new int[]{80,80,80};
		c_UIGraphics.m_COLOR_GREY_128=new int[]{128,128,128};
		c_UIGraphics.m_COLOR_GREY_160=new int[]{160,160,160};
		c_UIGraphics.m_COLOR_GREY_224=new int[]{224,224,224};
		c_UIGraphics.m_COLOR_GREY_248=new int[]{248,248,248};
		c_UIGraphics.m_COLOR_WHITE=new int[]{255,255,255};
		c_UIGraphics.m_SAFE_MARGINS=new float[0];
		c_ImageManager.m_PALETTE=new int[][]{{41,128,185},{192,57,43},{39,150,90},{142,68,173},{211,84,0}};
		c_ImageManager.m_COLOR_D_YELLOW=new int[]{241,196,15};
		c_ImageManager.m_COLOR_D_ORANGE=new int[]{230,126,34};
		g_thinFont=(new c_Font()).m_Font_new("fonts/thin.ttf",48.0f);
		bb_uigraphics.g_smallFont=(new c_Font()).m_Font_new("fonts/small.ttf",32.0f);
		bb_director.g_imagePool=new c_ImagePool();
		bb_director.g_soundManager=new c_SoundManager();
		bb_director.g_sharedPreferences=(new c_SharedPreferences()).m_SharedPreferences_new(BBAndroidGame.AndroidGame());
		c_Data.m_loadData();
		c_ImageManager.m_setNightMode(bb_director.g_sharedPreferences.p_GetItem5("nightMode",false));
		if(bb_director.g_uiLanguageId<0){
			// The device's language when it is active, else the first active one
			int t_lang=java.util.Arrays.asList(bb_director.g_languageCodes).indexOf(java.util.Locale.getDefault().getLanguage().toUpperCase());
			if(t_lang<0 || c_Data.m_langActive[t_lang]==0){
				t_lang=0;
				while(c_Data.m_langActive[t_lang]==0){
					t_lang+=1;
				}
			}
			c_Data.m_setLanguage(t_lang);
		}
		bb_director.g_scene=(new c_TitleScene()).m_TitleScene_new();
	}
}
