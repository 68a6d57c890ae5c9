/*
 * Each helper stands in for a language feature with plain JDK calls.
 */
package com.valritor.elite;

/**
 * The language runtime that translated code calls: casts, arrays and Monkey's string functions.
 */
class bb_std_lang {
	static int[] emptyIntArray=new int[0];
	public static <T> T as(Class<T> t_class,Object t_object){
		// A null or other-type object gives null instead of a ClassCastException.
		return t_class.isInstance(t_object) ? t_class.cast(t_object) : null;
	}
	public static int length(Object[] t_array){
		return t_array.length;
	}
	public static int length(int[] t_array){
		return t_array.length;
	}
	public static int length(float[] t_array){
		return t_array.length;
	}
	public static String[] split(String t_str,String t_separator){
		// Quoting makes the separator literal and limit -1 keeps trailing empty fields, so
		// splitting "a,," on "," gives three items.
		return t_str.split(java.util.regex.Pattern.quote(t_separator),-1);
	}
	/**
	 * Negative indices count from the end; both ends are clamped to the string.
	 */
	public static String slice(String t_str,int t_from,int t_to){
		int t_len=t_str.length();
		// E.g. slice("WORD",0,-1): to becomes -1+4=3, so the result is "WOR"; from past to gives
		// "".
		t_from=Math.max(0,Math.min(t_len,t_from<0 ? t_from+t_len : t_from));
		t_to=Math.max(0,Math.min(t_len,t_to<0 ? t_to+t_len : t_to));
		return t_from<t_to ? t_str.substring(t_from,t_to) : "";
	}
	public static void print(String t_str){
		System.out.println(t_str);
	}
	public static String[] stringArray(int t_n){
		String[] t_array=new String[t_n];
		// Filled so that elements start as empty strings, not null.
		java.util.Arrays.fill(t_array,"");
		return t_array;
	}
	public static String fromChars(int[] t_chars){
		return new String(t_chars,0,t_chars.length);
	}
	public static int[] toChars(String t_str){
		// chars() gives UTF-16 units, so a character outside the BMP becomes two ints.
		return t_str.chars().toArray();
	}
}
