package com.valritor.elite;

import android.media.SoundPool;
import java.util.ArrayList;

class gxtkSample
{
	static ArrayList<gxtkSample> discarded=new ArrayList<gxtkSample>();
	int sound;

	void SetSound( int sound ){
		this.sound=sound;
	}

	// Unloaded from its pool at the next flush.
	void Discard(){
		discarded.add( this );
	}

	static void FlushDiscarded( SoundPool pool ){
		for( gxtkSample sample : discarded ) pool.unload( sample.sound );
		discarded.clear();
	}
}
