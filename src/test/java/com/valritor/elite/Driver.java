/*
 * Drives a BBAndroidGame activity that Robolectric builds: each action dispatches an Android event
 * and then idles the main looper for 100 ms, so that the game's frames handle it.
 */
package com.valritor.elite;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Plays the started game as a user: taps, the soft keyboard's text, keys and frames. */
class Driver {
	ActivityController<BBAndroidGame> controller;
	BBAndroidGame game;

	Driver start() {
		// setup runs the activity through create, start and resume, so the game is already running
		// when frames() idles.
		controller = Robolectric.buildActivity(BBAndroidGame.class).setup();
		game = controller.get();
		frames();
		return this;
	}

	Driver restart() {
		// The old activity is destroyed and a new one is built, so only state written to
		// preferences survives.
		controller.pause().stop().destroy();
		return start();
	}

	void frames() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	void tap(float x, float y) {
		// Only ACTION_DOWN is sent, since gxtkGraphics records a touch only on that action.
		game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		frames();
	}

	void tap(c_Node2d node) {
		// Taps the node's centre, converted from its own coordinates to scene coordinates.
		c_Point p = node.p_toScene(node.p_width() / 2, node.p_height() / 2);
		tap(p.m_x, p.m_y);
	}

	void type(String text) {
		// Goes through the view's input connection, so the text arrives the way soft keyboard text
		// does, one character at a time.
		game._view.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
		frames();
	}

	void key(int keyCode) {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		// Sends a down and an up event, as a real key press does.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frames();
	}

	void answer(String word) {
		type(word);
		key(KeyEvent.KEYCODE_ENTER);
	}

	static c_Scene scene() {
		return bb_director.g_scene;
	}
}
