/*
 * Checks c_Data inside a game started under Robolectric: the language picked from the device
 * locale, the definitions, erasing progress, practice lists, unlocking, shop ids and JSON reading.
 * Each test starts a fresh game, and the tests that call restart see only what m_saveData wrote
 * before it.
 */
package com.valritor.elite;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The saved data and the puzzles of the started game. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {
	Driver d;

	@Before
	public void start() {
		d = new Driver().start();
	}

	@Test
	@Config(qualifiers = "de")
	public void deviceLanguageIsChosenAndOnlyActiveLanguagesCanBeSet() {
		// The "de" locale gives language id 1, whose first puzzle words are German.
		assertEquals(1, bb_director.g_uiLanguageId);
		assertArrayEquals(new String[] {"ROT", "KREIS"}, c_Data.m_loadWordData(0, 0).m_words);
		assertEquals("SONNE", c_Data.m_loadWordData(0, 9).m_words[0]);
		// Languages 2 and 3 are not active, so neither call changes the id, and it stays 1.
		c_Data.m_setLanguage(2);
		c_Data.m_setLanguage(3);
		assertEquals(1, bb_director.g_uiLanguageId);
		c_Data.m_setLanguage(0);
		assertArrayEquals(new String[] {"RED", "CIRCLE"}, c_Data.m_loadWordData(0, 0).m_words);
		assertEquals("SUN", c_Data.m_loadWordData(0, 9).m_words[0]);
		// The save is needed before restart; without it the new game would choose German from the
		// locale again.
		c_Data.m_saveData();
		d.restart();
		assertEquals(0, bb_director.g_uiLanguageId);
	}

	@Test
	@Config(qualifiers = "fr")
	public void inactiveDeviceLanguageFallsBackToTheFirstActiveOne() {
		// French is not active, so the id falls back to 0.
		assertEquals(0, bb_director.g_uiLanguageId);
	}

	@Test
	public void definitionsKeepTheirIdsAndOptionalSource() {
		// Of the four definitions, d1 has no source and reads back as an empty string.
		assertEquals(4, c_Data.m_definitions.p_Count());
		assertEquals("Weather words", c_Data.m_definitions.p_Get("d2").m_source);
		assertEquals("", c_Data.m_definitions.p_Get("d1").m_source);
		assertEquals("ICE", c_Data.m_loadWordData(1, 10).m_words[0]);
	}

	@Test
	public void eraseDataClearsOnlyTheCurrentLanguage() {
		c_Data.m_updateWordStatus("1", 0, 1, 0);
		c_Data.m_addCoins(7);
		c_Data.m_setLanguage(1);
		c_Data.m_updateWordStatus("1", 0, 1, 0);
		c_Data.m_setLanguage(0);
		c_WordData sun = c_Data.m_loadWordData(0, 9);
		sun.p_getMatchIndexAndMarkSolved("SUN");
		sun.p_save(0, false);
		// Erasing while language 0 is set removes its puzzle progress and SUN's solved state, but
		// it keeps the 7 coins and language 1's progress.
		c_Data.m_eraseData();
		assertNull(c_Data.m_getPuzzleProgress("1"));
		assertEquals(7, c_Data.m_getCoinCount());
		assertFalse(c_Data.m_loadWordData(0, 9).p_isSolved());
		c_Data.m_setLanguage(1);
		assertNotNull(c_Data.m_getPuzzleProgress("1"));
	}

	@Test
	public void practiceGivesAllPuzzlesUnsolvedWhileNormalPlaySkipsSolvedOnes() {
		c_Data.m_updateWordStatus("1", 0, 1, 0);
		c_Data.m_updateWordStatus("1", 1, 1, 0);
		// Puzzle "1" holds two words; once both are solved, normal play skips it, 11 puzzles
		// become 10, and practice still gives all 11 unsolved.
		assertEquals(10, c_Data.m_getAllWordsForLevel(0, false).size());
		c_ArrayList11 practice = c_Data.m_getAllWordsForLevel(0, true);
		assertEquals(11, practice.size());
		for (c_WordData wd : practice) assertFalse(wd.p_isSolved());
	}

	@Test
	public void lockedLevelCountsNothingUntilUnlockedOnce() {
		// Solving puzzle "10" while level 1 is locked counts 0 there; the first unlock returns
		// true, the second false, and the count becomes 1.
		c_Data.m_updateWordStatus("10", 0, 1, 0);
		assertEquals(0, c_Data.m_getDoneCount(1));
		assertTrue(c_Data.m_unlockLevel(1));
		assertFalse(c_Data.m_unlockLevel(1));
		assertEquals(1, c_Data.m_getDoneCount(1));
	}

	@Test
	public void shopIdsCoinsAndRatingAreKept() {
		assertArrayEquals(new String[] {"coins_100", "coins_500"}, c_Data.m_getAllSkus());
		assertEquals(500, c_Data.m_getSkuCoins("coins_500"));
		// An unknown sku gives 0 coins.
		assertEquals(0, c_Data.m_getSkuCoins("coins_1"));
		c_Data.m_setRated(true);
		c_Data.m_saveData();
		d.restart();
		assertTrue(c_Data.m_hasRated());
	}

	@Test
	public void jsonReadsNestedObjectsAndRejectsOtherText() {
		c_JSONObject o = (c_JSONObject) c_JSONData.m_ReadJSON("{\"a\":{\"b\":2},\"c\":true}");
		assertEquals(2, ((c_JSONObject) o.p_GetItem("a")).p_GetItem3("b", 0));
		// "c" holds a Boolean, so asking for it as a string gives back the default "x".
		assertEquals("x", o.p_GetItem2("c", "x"));
		assertEquals(o.p_ToJSONString(), ((c_JSONObject) c_JSONData.m_ReadJSON(o.p_ToJSONString())).p_ToJSONString());
		// Text that is not JSON reads as null rather than throwing.
		assertNull(c_JSONData.m_ReadJSON("not json"));
	}
}
