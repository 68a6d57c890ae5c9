package com.valritor.elite;

/**
 * Standard Base64 of bytes held as ints; only the low 8 bits of each int are encoded.
 */
class c_Base64 {
	public static String m_encode(int[] t_bytes){
		byte[] t_b=new byte[t_bytes.length];
		for(int t_i=0;t_i<t_b.length;t_i=t_i+1){
			t_b[t_i]=(byte)t_bytes[t_i];
		}
		return java.util.Base64.getEncoder().encodeToString(t_b);
	}
	public static int[] m_decode(String t_str){
		byte[] t_b=java.util.Base64.getDecoder().decode(t_str);
		int[] t_bytes=new int[t_b.length];
		for(int t_i=0;t_i<t_b.length;t_i=t_i+1){
			t_bytes[t_i]=t_b[t_i] & 255;
		}
		return t_bytes;
	}
}
