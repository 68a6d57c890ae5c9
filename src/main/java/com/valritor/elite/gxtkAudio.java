/*
 * Plays sound effects through a 32-stream SoundPool and music through one MediaPlayer. The state
 * of each channel and of the music is tracked as 0 stopped, 1 playing or 2 paused. Channels keep
 * their volume, pan and rate, so later play calls reapply them. Suspend and Resume pause and
 * restart only what is marked playing without changing any state, and OnDestroy stops active
 * streams before releasing the pool.
 */
package com.valritor.elite;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

class gxtkAudio
{
	BBAndroidGame game;
	SoundPool pool;
	MediaPlayer music;
	int musicState=0;//0: stopped, 1: playing, 2: paused
	float musicVolume=1;
	gxtkChannel[] channels=new gxtkChannel[32];
	
	static class gxtkChannel{
		int stream;
		int state;//0: stopped, 1: playing, 2: paused
		float volume=1;
		float pan;
		float rate=1;
	}
	
	gxtkAudio(){
		game=BBAndroidGame.AndroidGame();
		
		// Up to 32 simultaneous sounds
		pool=new SoundPool(32,AudioManager.STREAM_MUSIC,0);
		
		for(int i=0;i<32;++i){
			channels[i]=new gxtkChannel();
		}
	}
	
	void OnDestroy(){
		for(int i=0;i<32;++i){
			// Only channels that are not stopped hold a stream that still needs stopping before
			// release.
			if(channels[i].state!=0) pool.stop(channels[i].stream);
		}
		
		pool.release();
		pool=null;
	}

	int Suspend(){
		// The state stays 1 here, so Resume knows to restart these.
		if(musicState==1) music.pause();
		for(int i=0;i<32;++i){
			if(channels[i].state==1) pool.pause(channels[i].stream);
		}
		return 0;
	}
	
	int Resume(){
		if(musicState==1){
			music.start();
		}
		for(int i=0;i<32;++i){
			if(channels[i].state==1) pool.resume(channels[i].stream);
		}
		return 0;
	}
	
	boolean LoadSample__UNSAFE__( gxtkSample sample,String path ){
		gxtkSample.FlushDiscarded( pool );
		
		int sound=game.LoadSound(path,pool);
		// A sound id of 0 counts as a load failure, and LoadSample then returns null.
		if( sound==0 ) return false;
		
		sample.SetSound( sound );
		return true;
	}

	gxtkSample LoadSample( String path )
	{
		gxtkSample sample=new gxtkSample();
		
		if( LoadSample__UNSAFE__( sample,path ) ) return sample;
		
		return null;
	}
	
	int PlaySample( gxtkSample sample,int channel,int flags ){
		
		gxtkChannel chan=channels[channel];
		// Any stream already on this channel is stopped first, so each channel plays one sound at
		// a time.
		if(chan.state!=0) pool.stop(chan.stream);
		
		// Pan runs from -1 to 1 and splits the volume between the sides. At volume 1, pan 0 gives
		// r 0.5 and l 0.5, while pan 1 gives r 1 and l 0.
		float r=(1.0f+chan.pan)*0.5f * chan.volume;
		float l=chan.volume-r;
		// Flag bit 1 selects endless looping, passed to SoundPool as -1; otherwise the sound plays
		// once.
		int loop=(flags&1)!=0 ? -1 : 0;
		
		chan.stream=pool.play(sample.sound, l, r, 0, loop, chan.rate);
		// SoundPool returns a stream id of 0 when play fails.
		if (chan.stream != 0){
			chan.state=1;
			return 0;
		}else{
			System.out.println("PlaySample failed");
			return -1;
		}
	}
	
	int StopChannel( int channel ){
		gxtkChannel chan=channels[channel];
		
		if( chan.state!=0 ){
			pool.stop( chan.stream );
			chan.state=0;
		}
		return 0;
	}

	int PauseChannel( int channel ){
		gxtkChannel chan=channels[channel];
		
		if( chan.state==1 ){
			pool.pause( chan.stream );
			chan.state=2;
		}
		return 0;
	}
	
	int ResumeChannel( int channel ){
		gxtkChannel chan=channels[channel];
		
		if( chan.state==2 ){
			pool.resume( chan.stream );
			chan.state=1;
		}
		return 0;
	}
	
	int ChannelState( int channel ){
		return -1;
	}
	
	int SetVolume( int channel,float volume ){

		gxtkChannel chan=channels[channel];

		chan.volume=volume;

		// Stream 0 means nothing has played on this channel yet, so the new volume is only stored
		// for the next PlaySample.
		if (chan.stream != 0){
			float r=(1.0f+chan.pan)*0.5f * chan.volume;
			float l=chan.volume-r;
			pool.setVolume(chan.stream, l, r);
		}
		return 0;
	}
	
	int SetPan( int channel,float pan ){
	
		gxtkChannel chan=channels[channel];
		
		chan.pan=pan;
		
		if (chan.stream != 0){
			float r=(1.0f+chan.pan)*0.5f * chan.volume;
			float l=chan.volume-r;
			pool.setVolume(chan.stream, l, r);
		}
		return 0;
	}
	
	int SetRate( int channel,float rate ){
	
		gxtkChannel chan=channels[channel];
		
		chan.rate=rate;
		
		if( chan.stream!=0 ) pool.setRate( chan.stream,chan.rate );
		
		return 0;
	}

	int PlayMusic( String path,int flags ) {
		// Any current track is stopped and released before the new one opens.
		StopMusic();
		music=game.OpenMedia(path);
		if (music==null) return -1;
		
		music.setLooping((flags&1)!=0);
		music.setVolume( musicVolume,musicVolume );
		music.start();
		musicState=1;
		return 0;
	}
	
	int StopMusic(){
		if( musicState!=0 ){
			music.stop();
			music.release();
			musicState=0;
			music=null;
		}
		return 0;
	}

	int PauseMusic() 
	{
		// The isPlaying check keeps a track that already ended on its own from being marked
		// paused.
		if(  musicState==1 && music.isPlaying() )
		{
			music.pause();
			musicState=2;
		}
		return 0;
	}
	
	int ResumeMusic() 
	{
		if(  musicState==2 )
		{
			music.start();
			musicState=1;
		}
		return 0;
	}
	
	int MusicState(){
		// A non-looping track that has finished is recorded as stopped here, because nothing else
		// updates the state when it ends.
		if( musicState==1 && !music.isPlaying() ) musicState=0;
		return musicState;
	}
	
	int SetMusicVolume( float volume ){
		// The volume is stored even while stopped, so the next PlayMusic applies it.
		if( musicState!=0 ) music.setVolume( volume,volume );
		musicVolume=volume;
		return 0;
	}
	
}
