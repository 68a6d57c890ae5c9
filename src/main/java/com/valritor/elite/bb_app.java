/*
 * Reads text assets and the display size through the running activity, so every call needs
 * onCreate to have stored the game instance first.
 */
package com.valritor.elite;

import java.io.InputStream;

class bb_app {
	/**
	 * An asset as UTF-8 text, "" when it is missing.
	 */
	public static String g_LoadString(String t_path){
		try(InputStream t_in=BBAndroidGame.AndroidGame().getAssets().open(t_path)){
			java.io.ByteArrayOutputStream t_out=new java.io.ByteArrayOutputStream();
			byte[] t_buffer=new byte[4096];
			// read gives -1 at the end of the stream, which ends the loop.
			for(int t_n=t_in.read(t_buffer);t_n>0;t_n=t_in.read(t_buffer)){
				t_out.write(t_buffer,0,t_n);
			}
			return t_out.toString("UTF-8");
		}catch(java.io.IOException t_e){
			return "";
		}
	}
	public static int g_DeviceWidth(){
		return BBAndroidGame.AndroidGame().getResources().getDisplayMetrics().widthPixels;
	}
	public static int g_DeviceHeight(){
		return BBAndroidGame.AndroidGame().getResources().getDisplayMetrics().heightPixels;
	}
}
