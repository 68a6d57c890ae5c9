package com.valritor.elite;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * The input of the current update: a tap, key hits and typed characters. Touches are given in
 * the current scene's coordinates, through its viewport.
 */
class bb_input {
	static int m_touchHit=0;
	static float m_touchX=0.0f;
	static float m_touchY=0.0f;
	static int[] m_keyHits=new int[512];
	static java.util.ArrayDeque<Integer> m_chars=new java.util.ArrayDeque<Integer>();
	static void g_PutChar(int t_chr){
		if(t_chr<512){
			m_keyHits[t_chr]+=1;
		}
		m_chars.add(t_chr);
	}
	static void g_EndFrame(){
		m_touchHit=0;
		java.util.Arrays.fill(m_keyHits,0);
		m_chars.clear();
	}
	public static int g_KeyHit(int t_key){
		return m_keyHits[t_key];
	}
	/**
	 * A phone has no joystick.
	 */
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	public static int g_TouchHit(int t_index){
		return m_touchHit;
	}
	public static float g_TouchX(int t_index){
		return m_touchX+bb_director.g_scene.m_viewport.p_x();
	}
	public static float g_TouchY(int t_index){
		return m_touchY+bb_director.g_scene.m_viewport.p_y();
	}
	/**
	 * The next character typed in this update, 0 when there is none.
	 */
	public static int g_GetChar(){
		Integer t_chr=m_chars.poll();
		return t_chr==null ? 0 : t_chr;
	}
	static InputMethodManager g_inputMethods(){
		return (InputMethodManager)BBAndroidGame.AndroidGame().getSystemService(Context.INPUT_METHOD_SERVICE);
	}
	public static void g_EnableKeyboard(){
		BBAndroidGame.AndroidGame()._view.requestFocus();
		g_inputMethods().showSoftInput(BBAndroidGame.AndroidGame()._view,0);
	}
	public static void g_DisableKeyboard(){
		g_inputMethods().hideSoftInputFromWindow(BBAndroidGame.AndroidGame()._view.getWindowToken(),0);
	}
}
