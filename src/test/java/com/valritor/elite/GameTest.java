/*
 * Plays the game through Driver and checks what the player sees: the level list, answers, the help
 * shop, picture zoom, finishing a level, day/night mode, input routing, pausing and viewport
 * limits. The helpers read the scene graph directly: open taps a level button and expects the
 * scene to switch, row reads the first shown line of a word, and levelText reads the label that
 * m_addLabel adds as a level button's only child.
 */
package com.valritor.elite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jobs of the game, played from the Activity. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	Driver d;

	@Before
	public void start() {
		d = new Driver().start();
	}

	static c_TitleScene title() {
		return (c_TitleScene) Driver.scene();
	}

	/**
	 * The cast throws if the tap did not open a puzzle scene, for example on a locked level.
	 */
	c_ClueArea open(int level) {
		d.tap(title().m_levelButtons[level]);
		return (c_ClueArea) ((c_PuzzleScene) Driver.scene()).m_clueArea;
	}

	static String row(c_ClueArea area, int block, int word) {
		return area.m_words[block][word].m_label.m_lines[0];
	}

	static String levelText(int level) {
		return ((c_Label) title().m_levelButtons[level].m_children.get(0)).m_lines[0];
	}

	static c_ColorModeButton modeButton() {
		for (c_Node2d node : title().m_children) {
			if (node instanceof c_ColorModeButton) return (c_ColorModeButton) node;
		}
		return null;
	}

	@Test
	public void titleListsLevelsAndOpenLevelShowsTwoPictures() {
		// The open level shows its count, "0 / 20", and the locked level shows only its name;
		// tapping the locked one leaves the title in place (647).
		assertEquals("Level 1   0 / 20", levelText(0));
		assertEquals("Level 2", levelText(1));
		d.tap(title().m_levelButtons[1]);
		assertTrue(Driver.scene() instanceof c_TitleScene);
		c_ClueArea area = open(0);
		assertEquals("puzzles/pics/2/1.jpg", area.m_wordData[1].m_photoPath);
		assertSame(bb_director.g_imagePool.p_getCached("puzzles/pics/1/1.jpg", "", 1, 0), area.m_pics[0].m_image);
		// An unsolved word shows one bullet per letter: three for RED and six for CIRCLE.
		assertEquals("\u2022\u2022\u2022", row(area, 0, 0));
		assertEquals("\u2022\u2022\u2022\u2022\u2022\u2022", row(area, 1, 1));
		assertTrue(area.m_helpButton.p_visible());
	}

	@Test
	public void rightAnswerIsKeptAndWrongOrEmptyOnesChangeNothing() {
		c_ClueArea area = open(0);
		// GREEN is wrong, and the second Enter has nothing typed, so nothing is saved and "data"
		// stays empty.
		d.answer("GREEN");
		d.key(KeyEvent.KEYCODE_ENTER);
		assertEquals("", bb_director.g_sharedPreferences.p_GetItem2("data", ""));
		assertEquals("\u2022\u2022\u2022", row(area, 0, 0));
		// The typed text comes back upper-case and kept to six letters, "CIRCLE", and the
		// following Enter accepts it.
		d.type("circles");
		assertEquals("CIRCLE", ((c_PuzzleScene) Driver.scene()).m_typed);
		d.key(KeyEvent.KEYCODE_ENTER);
		assertEquals("CIRCLE", row(area, 0, 1));
		// One right answer pays 5 coins.
		assertEquals(5, c_Data.m_getCoinCount());
		String stored = d.game.getSharedPreferences("prefs", 0).getString("data", "");
		// The saved "data" is not empty and has no "{", so it is not stored as plain JSON.
		assertFalse(stored.isEmpty() || stored.contains("{"));
		d.restart();
		assertEquals("Level 1   1 / 20", levelText(0));
		assertEquals("CIRCLE", row(open(0), 0, 1));
		assertEquals(5, c_Data.m_getCoinCount());
	}

	@Test
	public void helpDialogBuysOnlyWithEnoughCoinsAndSaves() {
		c_ClueArea area = open(0);
		c_PuzzleScene scene = (c_PuzzleScene) Driver.scene();
		d.tap(area.m_helpButton);
		// The help button opens the dialog and locks the clue area; with no coins, the buy closes
		// it again and reveals nothing.
		assertTrue(scene.m_helpDialog.p_visible() && area.m_isLocked);
		d.tap(scene.m_buyButtons[0]);
		assertFalse(scene.m_helpDialog.p_visible() || area.m_isLocked);
		assertEquals("\u2022\u2022\u2022", row(area, 0, 0));
		c_Data.m_addCoins(50);
		d.tap(area.m_helpButton);
		d.tap(scene.m_buyButtons[0]);
		// With 50 coins, the first buy shows "RE•" and costs 10, leaving 40.
		assertEquals("RE\u2022", row(area, 0, 0));
		assertEquals(40, c_Data.m_getCoinCount());
		d.tap(area.m_helpButton);
		d.tap(scene.m_buyButtons[1]);
		assertEquals("CIRCLE", row(area, 0, 1));
		assertEquals(10 + c_Data.m_points[1], c_Data.m_getCoinCount());
		d.restart();
		// Both the revealed letters and the coin total, 11, survive a restart.
		assertEquals("RE\u2022", row(open(0), 0, 0));
		assertEquals(11, c_Data.m_getCoinCount());
	}

	@Test
	public void pictureZoomsAndBackFirstZoomsOutThenLeaves() {
		c_ClueArea area = open(0);
		d.tap(area.m_pics[1]);
		// A tapped picture zooms to the full height of the clue area.
		assertSame(area.m_pics[1], area.m_zoomedInPic);
		assertEquals(area.p_height(), area.m_pics[1].p_height(), 0.01);
		// The first back only zooms out; after an answer, the next back returns to the title,
		// which now shows 1 / 20.
		d.key(KeyEvent.KEYCODE_BACK);
		assertNull(area.m_zoomedInPic);
		assertTrue(Driver.scene() instanceof c_PuzzleScene);
		d.answer("RED");
		d.key(KeyEvent.KEYCODE_BACK);
		assertEquals("Level 1   1 / 20", levelText(0));
	}

	@Test
	public void finishedLevelShowsDefinitionsUnlocksNextAndReplaysInPractice() {
		c_ClueArea area = open(0);
		String[] shapes = {"CIRCLE", "SQUARE", "TRIANGLE"}, colours = {"RED", "BLUE", "GREEN"};
		// The loop answers 9 pictures, a colour (pic % 3) and then a shape (pic / 3), 18 words in
		// all; the info label shows once 2*pic+1 reaches 12, so from pic 6 (13) on.
		for (int pic = 0; pic < 9; pic++) {
			d.answer(colours[pic % 3]);
			assertEquals(pic * 2 + 1 >= 12, area.m_infoLabel.p_visible());
			d.answer(shapes[pic / 3]);
		}
		// After the 18 picture words, level 2 is unlocked and the scene switches to definition
		// puzzles, with the pictures hidden.
		assertEquals(1, c_Data.m_getLevelStatus2(1));
		assertEquals("The star that lights and warms our days.", String.join(" ", area.m_definition.m_lines));
		assertFalse(area.m_picPuzzleContainer.p_visible());
		d.answer("SUN");
		// After SUN, the definition answer resets to four bullets for RAIN.
		assertEquals("\u2022\u2022\u2022\u2022", ((c_PuzzleScene) Driver.scene()).m_definitionAnswer.m_label.m_lines[0]);
		d.answer("RAIN");
		// Starting the area again with the first puzzle brings back picture mode with two blocks.
		assertTrue(area.p_initWith2(c_Data.m_loadWordData(0, 0)) && area.m_picPuzzleContainer.p_visible() && area.p_blockCount() == 2);
		assertEquals("Level 1   20 / 20", levelText(0));
		assertEquals("Level 2   0 / 20", levelText(1));
		area = open(0);
		assertEquals("\u2022\u2022\u2022", row(area, 0, 0));
		// Reopening a finished level is practice: all 11 puzzles (9 pictures and 2 definitions)
		// come back unsolved.
		assertEquals(11, ((c_PuzzleScene) Driver.scene()).m_puzzles.size());
	}

	@Test
	public void dayNightButtonSwapsIconAndColoursPlaysOnceAndIsKept() {
		c_Image nightIcon = modeButton().m_image;
		d.tap(modeButton());
		assertTrue(c_ImageManager.m_isNightMode);
		assertNotSame(nightIcon, modeButton().m_image);
		// Night mode swaps the icon, sets the title background to GREY_48 and plays the click
		// exactly once, and the mode is kept across a restart.
		assertSame(c_UIGraphics.m_COLOR_GREY_48, title().m_color);
		assertEquals(1, shadowOf(d.game._audio.pool).getPathPlaybacks(d.game.getCacheDir() + "/sounds_click.wav").size());
		d.restart();
		assertTrue(c_ImageManager.m_isNightMode);
	}

	@Test
	public void tapReachesOnlyTheTopmostVisibleReceiver() {
		// The later-added button is offered input first, so only it switches; below keeps its
		// icon.
		c_ColorModeButton below = modeButton(), above = new c_ColorModeButton().m_ColorModeButton_new();
		above.p_setSize(below.p_width(), below.p_height(), true, true);
		above.p_setPosition(below.p_x(), below.p_y());
		title().p_addChild(above);
		c_Image nightIcon = below.m_image;
		d.tap(below);
		assertTrue(c_ImageManager.m_isNightMode);
		assertNotSame(nightIcon, above.m_image);
		assertSame(nightIcon, below.m_image);
		below = modeButton();
		above = new c_ColorModeButton().m_ColorModeButton_new();
		// A hidden receiver is skipped, so below takes the second tap and switches back to day.
		above.p_visible2(false);
		title().p_addChild(above);
		d.tap(below);
		assertFalse(c_ImageManager.m_isNightMode);
	}

	@Test
	public void pauseStopsFramesAndSuspendsAudioResumeRestarts() {
		StringBuilder calls = new StringBuilder();
		// Records each Suspend and Resume call while it passes them on to the real audio.
		d.game._audio = new gxtkAudio() {
			int Suspend() { calls.append("S"); return super.Suspend(); }
			int Resume() { calls.append("R"); return super.Resume(); }
		};
		d.controller.pause();
		// While paused, the tap has no effect; resuming runs frames, which apply it, and audio
		// sees exactly one suspend and one resume.
		d.tap(modeButton());
		assertFalse(c_ImageManager.m_isNightMode);
		d.controller.resume();
		d.frames();
		assertTrue(c_ImageManager.m_isNightMode);
		assertEquals("SR", calls.toString());
	}

	@Test
	public void viewportStaysInSceneBoundsAndSafeHeightLeavesInsets() {
		c_Scene scene = title();
		// The viewport is clamped to the scene's bounds: x 100 becomes the maximum 40, and y -50
		// becomes the minimum -10.
		scene.m_maxViewportX = 40;
		scene.m_minViewportY = -10;
		scene.m_viewport.p_setPosition(100, -50);
		assertEquals(40, scene.m_viewport.p_x(), 0);
		assertEquals(-10, scene.m_viewport.p_y(), 0);
		// Margins of 24 at the top and 16 at the bottom leave the device height minus 40.
		c_UIGraphics.m_SAFE_MARGINS = new float[] {24, 16};
		assertEquals(bb_app.g_DeviceHeight() - 40, c_UIGraphics.m_SAFE_HEIGHT(), 0);
	}
}
