/*
 * Keeps the game's saved state in one JSON object, m_data, which is stored in shared preferences
 * as Base64 text of an XOR-encoded JSON string. Each language has its own pack under "lp_<lang>",
 * holding level unlocks ("l_<n>") and puzzle records ("p_<id>" with "s<i>" word status and "o<i>"
 * purchased count). Coins ("c"), the rated flag ("r") and the chosen language ("l") sit at the top
 * level. m_loadData must run before anything else reads m_data or m_langPack. Changes stay in
 * memory until m_saveData writes and commits them.
 */
package com.valritor.elite;

// ---------------------------------------------------------
class c_Data {
	// ---------------------------------------------------------
	public static int[] m_skuCoins;
	
	public static String[] m_skuPrice;
	
	/**
	 * Parallel to m_skuCoins: m_getSkuCoins finds an id here and reads the coin amount at the same
	 * index.
	 */
	public static String[] m_sku;
	
	public static int[] m_wordCost;
	public static int[] m_letterCost;
	public static int[] m_LEVEL_COUNT;
	public static int[] m_langActive; // non-zero when the language can be selected
	public static int[] m_points;

	public static int[] m_UNLOCK_THRESHOLD;

	// ---------------------------------------------------------
	public static c_JSONObject m_getLangPack(int lang) {
		// A missing pack is created empty and stored in m_data, so later writes through the
		// returned object are saved with everything else.
		String key = "lp_" + String.valueOf(lang);
		if (m_data.m_values.p_Contains(key)) {
			return bb_std_lang.as(c_JSONObject.class, m_data.p_GetItem(key));
		} else {
			c_JSONObject pack = (new c_JSONObject()).m_JSONObject_new();
			m_data.p_AddItem(key, pack);
			return pack;
		}
	}

	public static c_JSONObject m_getLangPack2() {
		return m_getLangPack(bb_director.g_uiLanguageId);
	}

	public static int m_definitionLanguage;//language of loaded definitions
	public static c_StringMap2 m_definitions;

	public static void m_loadDefinitions() {
		// Reparses only when nothing is loaded or the language has changed since the last parse.
		if (m_definitions.p_Count() > 0 && m_definitionLanguage == bb_director.g_uiLanguageId) {
			return;
		}
		
		// A line starting with a digit opens an entry "<n>: <definition>" with id "d<n>", so "12:
		// a small bird" gives id "d12". A line starting with "(" sets the source, and any other
		// non-empty line adds an uppercased answer word. Each entry is stored when the next one
		// opens, and the last one after the loop.
		String[] lines = bb_std_lang.split(bb_app.g_LoadString("puzzles/definitions/" + bb_director.g_uiLanguageCode(false) + ".txt"), "\n");
		c_WordData wd = null;
		
		for (int i = 0; i < bb_std_lang.length(lines); i = i + 1) {
			String s = lines[i].trim();

			if (s.length() == 0) {
				//skip empty
			} else if (s.charAt(0) >= '0' && s.charAt(0) <= '9') {
				if (wd != null) {
					m_definitions.p_Set2(wd.m_id, wd);
				}
				
				wd = (new c_WordData()).m_WordData_new();
				wd.m_isPic = false;
				int n = s.indexOf(":", 0);
				
				if (n < 0) {
					bb_std_lang.print("ERROR: malformed data: " + s);
				} else {
					wd.m_id = "d" + bb_std_lang.slice(s, 0, n).trim();
					wd.m_definition = bb_std_lang.slice(s, n + 1, s.length()).trim();
				}
			} else if (bb_std_lang.slice(s, 0, 1).compareTo("(") == 0) {
				// Slicing from 1 to length − 1 drops the opening parenthesis and the final
				// character.
				wd.m_source = bb_std_lang.slice(s, 1, s.length() - 1).trim();
			} else {
				wd.p_addWord(s.trim().toUpperCase());
			}
		}
		
		if (wd != null) {
			m_definitions.p_Set2(wd.m_id, wd);
		}
		
		m_definitionLanguage = bb_director.g_uiLanguageId;
	}

	// ---------------------------------------------------------
	public static void m_loadData() {
		// A missing "data" entry decodes to an empty string, which is replaced by "{}" so parsing
		// always gets an object.
		String str = bb_std_lang.fromChars(c_XORCipher.m_decode(c_Base64.m_decode(bb_director.g_sharedPreferences.p_GetItem2("data", ""))));
		if (str.length() == 0) {
			str = "{}";
		}
		m_data = bb_std_lang.as(c_JSONObject.class, c_JSONData.m_ReadJSON(str));
		// −1 means no language has been chosen yet, so neither a pack nor definitions are loaded.
		bb_director.g_uiLanguageId = m_data.p_GetItem3("l", -1);
		if (bb_director.g_uiLanguageId >= 0) {
			m_langPack = m_getLangPack2();
			m_loadDefinitions();
		}
	}

	public static c_JSONObject m_data;
	public static c_JSONObject m_langPack;

	/**
	 * Level 0 always reports 1 (unlocked); other levels read "l_<n>" and report 0 when absent.
	 */
	public static int m_getLevelStatus(int n, c_JSONObject lp) {
		if (n == 0) {
			return 1;
		}
		return lp.p_GetItem3("l_" + String.valueOf(n), 0);
	}

	public static int m_getLevelStatus2(int n) {
		return m_getLevelStatus(n, m_langPack);
	}

	/**
	 * Each level has 11 puzzles: indices 0–8 are picture puzzles numbered level·9 + idx + 1, and
	 * 9–10 are definition puzzles "d" + (level·2 + idx − 9 + 1). For example, level 2, index 4
	 * gives "23", and level 2, index 10 gives "d6".
	 */
	public static String m_getPuzzleId(int level, int puzzleIdx) {
		if (puzzleIdx >= 9) {
			return "d" + String.valueOf(level * 2 + (puzzleIdx - 9) + 1);
			//puzzle id from 1
		} else {
			return String.valueOf(level * 9 + puzzleIdx + 1);
			//puzzle id from 1
		}
	}

	public static c_JSONObject m_getPuzzleProgress(String id) {
		String key = "p_" + id;
		if (m_langPack.m_values.p_Contains(key)) {
			return bb_std_lang.as(c_JSONObject.class, m_langPack.p_GetItem(key));
		}
		return null;
	}

	public static int m_getWordStatus(c_JSONObject data, int n) {
		return data.p_GetItem3("s" + String.valueOf(n), 0);
	}

	/**
	 * A locked level counts 0. Otherwise it counts status-1 words over all 11 puzzles, at most 9·2
	 * + 2·1 = 20.
	 */
	public static int m_getDoneCount(int level) {
		if (m_getLevelStatus2(level) == 0) {
			return 0;
		}
		
		int n = 0;
		int i = 0;
		
		while (i < 11) {
			c_JSONObject p = m_getPuzzleProgress(m_getPuzzleId(level, i));
			if (p != null) {
				int j = 0;
				while (j < m_getWordCountInPuzzle(i)) {
					if (m_getWordStatus(p, j) == 1) {
						n = n + 1;
					}
					j = j + 1;
				}
			}
			
			i = i + 1;
		}
		
		return n;
	}

	// ---------------------------------------------------------
	public static int m_getLevelCount() {			
		if (bb_director.g_uiLanguageId < 0) {
			return 0;
		}
		
		return m_LEVEL_COUNT[bb_director.g_uiLanguageId];
	}

	// ---------------------------------------------------------
	public static boolean m_allLevelsUnlocked() {
		int i = 0;
		
		// With no language chosen the level count is 0, so this returns true.
		while (i < m_getLevelCount()) {
			if (m_getLevelStatus2(i) == 0) {
				return false;
			}
			
			i = i + 1;
		}
		
		return true;
	}

	public static int m_getWordCountInPuzzle(int puzzleIdx) {
		if (puzzleIdx < 9) {
			//name puzzle
			return 2;
		} else {
			//definitions puzzle
			return 1;
		}
	}

	public static int m_getWordCount(int level) {
		// 9 picture puzzles of 2 words plus 2 definition puzzles of 1 word give 20 for every
		// level.
		return 20;
	}

	public static String m_getSku(int i) {
		return m_sku[i];
	}

	public static String[] m_getAllSkus() {
		String[] skus = bb_std_lang.stringArray(bb_std_lang.length(m_skuCoins));
		
		int i = 0;
		
		while (i < bb_std_lang.length(m_skuCoins)) {
			skus[i] = m_getSku(i);
			i = i + 1;
		}
		
		return skus;
	}

	// ---------------------------------------------------------
	public static void m_setLanguage(int lang) {
		// An out-of-range or inactive language is ignored and leaves all state unchanged.
		if (lang < 0 || lang >= bb_std_lang.length(m_langActive) || m_langActive[lang] == 0) {
			return;
		}
		
		bb_director.g_uiLanguageId = lang;
		// Stored under "l" so m_loadData restores it, but it only persists after m_saveData.
		m_data.p_AddPrim2("l", lang);
		m_langPack = m_getLangPack2();
		m_loadDefinitions();
	}

	// ---------------------------------------------------------
	public static void m_saveData() {
		// Reverses the decoding in m_loadData: JSON text, then chars, then XOR, then Base64.
		bb_director.g_sharedPreferences.p_AddPrim4("data", c_Base64.m_encode(c_XORCipher.m_encode2(bb_std_lang.toChars(m_data.p_ToJSONString()))));
		bb_director.g_sharedPreferences.p_commit(false);
	}

	public static void m_eraseData() {
		// Only the current language's unlocks and progress are dropped; other packs, coins and the
		// rated flag remain, and the result is saved at once.
		m_langPack = (new c_JSONObject()).m_JSONObject_new();
		m_data.p_AddItem("lp_" + String.valueOf(bb_director.g_uiLanguageId), m_langPack);
		m_saveData();
	}

	// ---------------------------------------------------------
	public static int m_getCoinCount() {
		return m_data.p_GetItem3("c", 0);
	}

	// ---------------------------------------------------------
	public static int m_getBlockStatus(c_JSONObject puzzleProgress, int wordCount) {
		// Absent status keys read 0, so a word without a record keeps the block open (returns 0).
		int j = 0;
		
		while (j < wordCount) {
			if (m_getWordStatus(puzzleProgress, j) == 0) {
				return 0;
			}
			j = j + 1;
		}
		
		return 1;// no word left at status 0
	}

	// ---------------------------------------------------------
	public static c_WordData m_loadWordData(int level, int puzzleIdx) {
		String id = m_getPuzzleId(level, puzzleIdx);
		c_WordData wd = (new c_WordData()).m_WordData_new();
		wd.m_id = id;
		
		if (puzzleIdx < 9) {
			//name puzzle
			String dir = "puzzles/pics/" + id + "/";
			// The puzzle folder holds "1.jpg" and "data.txt". Only "<lang>:<word>" lines with
			// exactly one colon whose lowercased code matches the current language add a word.
			wd.m_photoPath = dir + "1.jpg";
			String[] lines = bb_std_lang.split(bb_app.g_LoadString(dir + "data.txt"), "\n");
			
			for (int i = 0; i < bb_std_lang.length(lines); i = i + 1) {
				String s = lines[i].trim();
				if (s.length() < 3) {
					continue;
				}
				String[] p = bb_std_lang.split(s, ":");
				if (bb_std_lang.length(p) != 2) {
					continue;
				}
				if (p[0].trim().toLowerCase().compareTo(bb_director.g_uiLanguageCode(true)) == 0) {
					wd.p_addWord(p[1].trim().toUpperCase());
				}
			}
		} else {
			//definition puzzle
			wd = m_definitions.p_Get(m_getPuzzleId(level, puzzleIdx));
			if (wd == null) {
				bb_std_lang.print("ERROR: not data found for " + m_getPuzzleId(level, puzzleIdx));
				return null;
			}
		}
		
		if (wd.p_isMissingWord()) {
			bb_std_lang.print("missing a word in " + id);
		}
		
		//load progress
		c_JSONObject p = m_getPuzzleProgress(wd.m_id);
		
		// Copies each word's "s<i>" and "o<i>", defaulting to 0.
		if (p != null) {
			int i = 0;
			
			while (i < m_getWordCountInPuzzle(puzzleIdx)) {
				//load progress of puzzle
				wd.m_status[i] = p.p_GetItem3("s" + String.valueOf(i), 0);
				wd.m_purchasedCount[i] = p.p_GetItem3("o" + String.valueOf(i), 0);
				
				i = i + 1;
			}
		} else {
			// Definitions are shared through m_definitions, so one without a record starts unsolved.
			wd.p_clearSolvedStatus();
		}
		
		return wd;
	}

	// ---------------------------------------------------------
	public static c_ArrayList11 m_getAllWordsForLevel(int level, boolean forPractice) {
		// Normal play skips puzzles whose record has no word left at status 0, and always includes
		// puzzles without a record. Practice includes all 11 puzzles with solved status cleared.
		c_ArrayList11 words = (new c_ArrayList11()).m_ArrayList_new();
		
		for (int puzzleIdx = 0; puzzleIdx < 11; puzzleIdx = puzzleIdx + 1) {
			c_JSONObject p = m_getPuzzleProgress(m_getPuzzleId(level, puzzleIdx));
			if (!forPractice) {
				if (p != null) {
					
					//skip puzzles with no word left at status 0
					if (m_getBlockStatus(p, m_getWordCountInPuzzle(puzzleIdx)) == 1) {
						continue;
					}
				}
			}
			
			c_WordData wd = m_loadWordData(level, puzzleIdx);
			if (forPractice) {
				wd.p_clearSolvedStatus();
			}
			
			words.p_Add9(wd);
		}
		
		return words;
	}

	// ---------------------------------------------------------
	public static boolean m_hasRated() {
		return m_data.p_GetItem5("r", false);
	}

	// ---------------------------------------------------------
	public static void m_updateWordStatus(String puzzleId, int wordIdx, int status, int purchasedCount) {
		c_JSONObject puzzleData = m_getPuzzleProgress(puzzleId);
		if (puzzleData == null) {
			puzzleData = (new c_JSONObject()).m_JSONObject_new();
		}
		
		// set new status
		puzzleData.p_AddPrim2("s" + String.valueOf(wordIdx), status);
		
		// A count of 0 writes nothing, so an earlier purchased count is kept.
		if (purchasedCount > 0) {
			puzzleData.p_AddPrim2("o" + String.valueOf(wordIdx), purchasedCount);
		}
		
		// The record is stored in the current language pack, so it is written to storage only when
		// m_saveData runs.
		m_langPack.p_AddItem("p_" + puzzleId, puzzleData);
	}

	// ---------------------------------------------------------
	public static void m_addCoins(int n) {
		// A negative n spends coins; the result is not clamped.
		m_data.p_AddPrim2("c", m_getCoinCount() + n);
	}

	// ---------------------------------------------------------
	public static boolean m_unlockLevel(int n) {
		// Level 0 always reports unlocked, so unlocking it returns false.
		if (m_getLevelStatus2(n) == 1) {
			return false;
		}
		m_langPack.p_AddPrim2("l_" + String.valueOf(n), 1);
		return true;
	}

	// ---------------------------------------------------------
	public static void m_setRated(boolean b) {
		m_data.p_AddPrim("r", b);
	}

	// ---------------------------------------------------------
	public static int m_getSkuIndex(String id) {
		int i = 0;
		
		while (i < bb_std_lang.length(m_sku)) {
			if (m_sku[i].compareTo(id) == 0) {
				return i;
			}
			i = i + 1;
		}
		
		return -1;// not found
	}

	// ---------------------------------------------------------
	public static int m_getSkuCoins(String id) {
		// An unknown id yields 0 coins.
		int i = m_getSkuIndex(id);
		
		if (i >= 0) {
			return m_skuCoins[i];
		} else {
			return 0;
		}
	}
}
