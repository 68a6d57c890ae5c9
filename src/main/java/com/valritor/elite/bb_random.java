package com.valritor.elite;

class bb_random {
	static java.util.Random g_Seed=new java.util.Random();
	/**
	 * A random float in [0, range).
	 */
	public static float g_Rnd3(float t_range){
		return g_Seed.nextFloat()*t_range;
	}
}
