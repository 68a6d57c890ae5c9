package com.valritor.elite;

import java.io.InputStream;

class c_ImagePool {
	java.util.HashMap<String,c_Image> m_images=new java.util.HashMap<String,c_Image>();
	/**
	 * Loads an asset image the first time; later calls give the same image.
	 */
	public final c_Image p_getCached(String t_path,String t_s,int t_frames,int t_flags){
		c_Image t_image=m_images.get(t_path);
		if(t_image==null){
			t_image=new c_Image();
			try(InputStream t_in=BBAndroidGame.AndroidGame().getAssets().open(t_path)){
				t_image.m_bitmap=android.graphics.BitmapFactory.decodeStream(t_in);
			}catch(java.io.IOException t_e){
				throw new RuntimeException(t_e);
			}
			m_images.put(t_path,t_image);
		}
		return t_image;
	}
}
