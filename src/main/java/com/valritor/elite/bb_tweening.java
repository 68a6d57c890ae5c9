package com.valritor.elite;

class bb_tweening {
	static float g_Bounce=1.70158f;
	static float g_Power=0.0f;
	/**
	 * 0 means unset.
	 */
	static float g_Amplitude=0.0f;
	/**
	 * By id: 0 linear, then in, out, in-out for Quad 1-3, Cubic 4-6, Quart 7-9, Quint 10-12,
	 * Sine 13-15, Expo 16-18, Circ 19-21, Elastic 22-24, Bounce 25-27, Back 28-30; null where no
	 * tweener exists.
	 */
	static c_Tweener[] g_tweeners=new c_Tweener[]{null,null,null,new c_EaseInOutQuad(),new c_EaseInCubic(),null,new c_EaseInOutCubic(),null,null,new c_EaseInOutQuart(),null,null,null,null,null,null,new c_EaseInExpo(),null,new c_EaseInOutExpo(),new c_EaseInCirc(),null,new c_EaseInOutCirc(),new c_EaseInElastic(),null,new c_EaseInOutElastic(),new c_EaseInBounce(),new c_EaseOutBounce(),new c_EaseInOutBounce(),new c_EaseInBack(),null,new c_EaseInOutBack()};
	public static float g_Tweening(int t_id,float t_t,float t_b,float t_c,float t_d){
		return g_tweeners[t_id].p_Do(t_t,t_b,t_c,t_d);
	}
}
