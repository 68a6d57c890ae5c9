package com.valritor.elite;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.IOException;

/**
 * The host: the Activity that Android starts. It makes the game view and the audio, runs the app's
 * start, then a frame loop of about 60 updates a second on the main thread, and keeps the back
 * button of the current update.
 */
public class BBAndroidGame extends Activity implements Runnable {
	static BBAndroidGame _game;
	gxtkGraphics _view;
	gxtkAudio _audio;
	Handler _handler=new Handler(Looper.getMainLooper());
	boolean _backPressed;

	static BBAndroidGame AndroidGame(){
		return _game;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		_game=this;
		_view=new gxtkGraphics(this);
		setContentView(_view);
		_audio=new gxtkAudio();
		bb_.bbMain();
	}

	// One frame: the input gathered since the last frame, the scene's update, then a redraw.
	public void run(){
		bb_director.g_scene.p_update();
		bb_input.g_EndFrame();
		_backPressed=false;
		_view.invalidate();
		_handler.postDelayed(this,16);
	}

	@Override
	protected void onResume(){
		super.onResume();
		_audio.Resume();
		_handler.post(this);
	}

	@Override
	protected void onPause(){
		super.onPause();
		_audio.Suspend();
		_handler.removeCallbacks(this);
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		_audio.OnDestroy();
	}

	@Override
	public void onBackPressed(){
		_backPressed=true;
	}

	/**
	 * True while the back button pressed since the last frame has not been consumed.
	 */
	public final boolean p_isBackPressed(boolean t_b){
		return _backPressed;
	}

	public final void p_setBackPressed(boolean t_pressed){
		_backPressed=t_pressed;
	}

	// Copies an asset to the cache folder, as SoundPool and MediaPlayer read files by path.
	File CopyAsset(String path) throws IOException{
		File file=new File(getCacheDir(),path.replace('/','_'));
		java.nio.file.Files.copy(getAssets().open(path),file.toPath(),java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		return file;
	}

	// A SoundPool sound id, 0 when the sound cannot be loaded.
	int LoadSound(String path,SoundPool pool){
		try{
			return pool.load(CopyAsset(path).getPath(),1);
		}catch(IOException ex){
			return 0;
		}
	}

	// A prepared player, null when the file cannot be opened.
	MediaPlayer OpenMedia(String path){
		try{
			MediaPlayer music=new MediaPlayer();
			music.setDataSource(CopyAsset(path).getPath());
			music.prepare();
			return music;
		}catch(IOException ex){
			return null;
		}
	}
}
