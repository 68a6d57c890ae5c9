/*
 * Callbacks into the scene: background colour, help dialog, solved words and spark bursts.
 */
package com.valritor.elite;

interface c_IPuzzleScene {
	public abstract int[] p_getBgColor();
	public abstract void p_showHelpDialog();
	public abstract void p_onWordSolved(c_WordData t_data,int t_wordIndex);
	public abstract void p_fireEmitter(int t_id,float t_x,float t_y,float t_scale);
}
