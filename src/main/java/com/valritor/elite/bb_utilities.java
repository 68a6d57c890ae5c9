package com.valritor.elite;

class bb_utilities {
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		return (float)Math.hypot(t_x2-t_x1,t_y2-t_y1);
	}
	/**
	 * Wraps past either end: max+1 gives min and min-1 gives max.
	 */
	public static int g_wrapNumber(int t_value,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		return t_min+((t_value-t_min)%t_range+t_range)%t_range;
	}
}
