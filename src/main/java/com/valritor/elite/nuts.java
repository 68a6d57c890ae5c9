package com.valritor.elite;

import android.view.WindowInsets;

class nuts
{
	// {top, bottom} of the game view's window insets; zeros where there are none.
	static float[] getSafeAreaInsets(){
		WindowInsets insets=BBAndroidGame.AndroidGame()._view.getRootWindowInsets();
		if( insets==null ) return new float[]{ 0,0 };
		return new float[]{ insets.getSystemWindowInsetTop(),insets.getSystemWindowInsetBottom() };
	}
}
