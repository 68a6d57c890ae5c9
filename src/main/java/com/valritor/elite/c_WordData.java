/*
 * Holds one entry of up to two words, with per-word solved status, purchased piece counts and hint
 * flags. p_addWord fills the first empty slot and splits that word into pieces. The solve and
 * purchase methods read or change the per-slot arrays, and p_save pushes one slot's status and
 * count to c_Data, writing to disk only on request.
 */
package com.valritor.elite;

class c_WordData {
	
	String m_id;
	boolean m_isPic;
	String m_definition;
	String m_source;
	String[] m_words;
	/**
	 * There is one piece list per word slot, and each stays null until p_addWord fills that slot.
	 */
	c_StringArrayList[] m_syllables=new c_StringArrayList[2];
	String m_photoPath;
	int[] m_status;
	int[] m_purchasedCount;
	boolean[] m_solvedByHint;
	int m_lastPurchasedIndex;
	public final void p_addWord(String t_w) {
		int t_emptySlot=-1;
		for(int t_i=0;t_i<bb_std_lang.length(m_words);t_i=t_i+1){
			if(m_words[t_i].length()==0){
				t_emptySlot=t_i;
				break;
			}
		}
		// If both slots already hold words, the new word is dropped without notice.
		if(t_emptySlot<0){
			return;
		}
		m_words[t_emptySlot]=t_w;
		m_syllables[t_emptySlot]=(new c_StringArrayList()).m_StringArrayList_new();
		// When g_uiLanguageId is below 7, the word is cut into two-character pieces, with a
		// shorter last piece for odd lengths: "abcde" gives ab, cd, e. Otherwise each character
		// becomes its own piece.
		if(bb_director.g_uiLanguageId<7){
			for(int t_j=0;t_j<t_w.length();t_j=t_j+2){
				if(t_j+1<t_w.length()){
					m_syllables[t_emptySlot].p_Add(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(t_w,t_j,t_j+2)));
				}else{
					m_syllables[t_emptySlot].p_Add(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(t_w,t_j,t_j+1)));
				}
			}
		}else{
			for(int t_j2=0;t_j2<t_w.length();t_j2=t_j2+1){
				m_syllables[t_emptySlot].p_Add(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(t_w,t_j2,t_j2+1)));
			}
		}
	}
	/**
	 * A picture entry uses both slots; otherwise only slot 0 counts for the solved and length
	 * checks.
	 */
	public final int p_wordCount() {
		if(m_isPic){
			return 2;
		}
		return 1;
	}
	public final boolean p_isMissingWord() {
		for(int t_i=0;t_i<p_wordCount();t_i=t_i+1){
			if(m_words[t_i].length()==0){
				return true;
			}
		}
		return false;
	}
	public final void p_clearSolvedStatus() {
		for(int t_i=0;t_i<bb_std_lang.length(m_status);t_i=t_i+1){
			m_status[t_i]=0;
			m_purchasedCount[t_i]=0;
			m_solvedByHint[t_i]=false;
		}
	}
	public final boolean p_isSolved() {
		for(int t_i=0;t_i<p_wordCount();t_i=t_i+1){
			if(m_status[t_i]==0){
				return false;
			}
		}
		return true;
	}
	public final int p_getPurchasedLetterCount(int t_wordIndex) {
		int t_letterCount=0;
		// Sums the lengths of the first m_purchasedCount pieces. With pieces ab, cd, e and a count
		// of 2, the result is 4.
		for(int t_i=0;t_i<m_purchasedCount[t_wordIndex];t_i=t_i+1){
			t_letterCount+=m_syllables[t_wordIndex].p_GetString(t_i).length();
		}
		return t_letterCount;
	}
	public final int p_getMaxWordLength() {
		int t_len=0;
		for(int t_i=0;t_i<p_wordCount();t_i=t_i+1){
			// Solved slots (status 1) are skipped, so only unsolved words set the maximum, and the
			// result is 0 when all are solved.
			if(m_status[t_i]==1){
			}else if(m_words[t_i].length()>t_len){
				t_len=m_words[t_i].length();
			}
		}
		return t_len;
	}
	public final int p_getMatchIndexAndMarkSolved(String t_w) {
		for(int t_i=0;t_i<p_wordCount();t_i=t_i+1){
			// Solved slots are skipped, so a word that appears twice matches the next unsolved
			// slot. The method returns -1 when nothing matches.
			if(m_status[t_i]==1){
			}else if(m_words[t_i].compareTo(t_w)==0){
				m_status[t_i]=1;
				return t_i;
			}
		}
		return -1;
	}
	public final void p_save(int t_changedWordIndex,boolean t_saveToDisk) {
		c_Data.m_updateWordStatus(m_id,t_changedWordIndex,m_status[t_changedWordIndex],m_purchasedCount[t_changedWordIndex]);
		if(t_saveToDisk){
			c_Data.m_saveData();
		}
	}
	public final void p_increasePurchaseCount(int t_wordIndex) {
		// The count stops at the number of pieces, so repeated calls never go past the end.
		if(m_purchasedCount[t_wordIndex]<m_syllables[t_wordIndex].p_Size()){
			m_purchasedCount[t_wordIndex]+=1;
			m_lastPurchasedIndex=t_wordIndex;
			// A newly revealed piece that is blank after trimming triggers another purchase, so
			// whitespace pieces don't use up a purchase.
			if(m_syllables[t_wordIndex].p_Get2(m_purchasedCount[t_wordIndex]-1).p_ToString().trim().length()==0){
				p_increasePurchaseCount(t_wordIndex);
			}
		}
	}
	public c_WordData() {
		m_id="";
		// Defaults to two slots with empty words, which p_addWord and p_isMissingWord treat as
		// unfilled.
		m_isPic=true;
		m_definition="";
		m_source="";
		m_words=bb_std_lang.stringArray(2);
		m_photoPath="";
		m_status=new int[2];
		m_purchasedCount=new int[2];
		m_solvedByHint=new boolean[2];
		m_lastPurchasedIndex=-1;
	}
	public final c_WordData m_WordData_new() {
		return this;
	}
}
