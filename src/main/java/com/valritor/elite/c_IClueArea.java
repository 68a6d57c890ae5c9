/*
 * What a puzzle scene needs from its clue area; p_feed stops offering puzzles when p_initWith2
 * gives false.
 */
package com.valritor.elite;

interface c_IClueArea {
	public abstract boolean p_initWith2(c_WordData t_wordData);
	public abstract boolean p_isSolved();
	public abstract int p_getMaxWordLength();
	public abstract void p_setLocked(boolean t_locked);
	public abstract int p_blockCount();
	public abstract void p_checkWord(String t_answer);
	public abstract void p_showInfoLabel(boolean t_animated,String t_word);
	public abstract c_WordData p_revealLetters(boolean t_wholeWord);
}
