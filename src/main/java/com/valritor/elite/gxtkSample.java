package com.valritor.elite;

import android.media.SoundPool;

class gxtkSample
{
	int sound;

	void SetSound( int sound ){
		this.sound=sound;
	}

	// The game discards no sample, so the pool has nothing to unload.
	static void FlushDiscarded( SoundPool pool ){
	}
}
