/*
 * XORs each int with the key's characters, taken from last to first and wrapping around. Decoding
 * calls the same routine, because applying the same XOR twice restores the input.
 */
package com.valritor.elite;

class c_XORCipher {
	
	static String m_key;
	
	public static int[] m_encode(int[] t_input,String t_key) {
		int[] t_output=new int[bb_std_lang.length(t_input)];
		int t_j=t_key.length();
		for(int t_i=0;t_i<bb_std_lang.length(t_input);t_i=t_i+1){
			t_j-=1;
			t_output[t_i]=t_input[t_i] ^ t_key.charAt(t_j);
			// With a key of length 3, the characters used run at indexes 2, 1, 0, 2, 1, 0 and so
			// on.
			if(t_j==0){
				t_j=t_key.length();
			}
		}
		return t_output;
	}
	
	public static int[] m_encode2(int[] t_input) {
		return m_encode(t_input,m_key);
	}
	
	public static int[] m_decode(int[] t_input) {
		return m_encode2(t_input);
	}
	
	public static int[] m_decode2(int[] t_input,String t_key) {
		return m_encode(t_input,t_key);
	}
}
