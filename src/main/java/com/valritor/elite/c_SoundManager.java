package com.valritor.elite;

class c_SoundManager {
	String[] m_paths=new String[]{"sounds/click.wav"};
	gxtkSample[] m_samples=new gxtkSample[1];
	int m_nextChannel=0;
	/**
	 * Loads the sound on its first play. Channel -1 takes the 32 channels in turn, so it gets the
	 * one whose sound started longest ago.
	 */
	public final void p_playSound(int t_id,int t_channel,float t_volume){
		gxtkAudio t_audio=BBAndroidGame.AndroidGame()._audio;
		if(m_samples[t_id]==null){
			m_samples[t_id]=t_audio.LoadSample(m_paths[t_id]);
		}
		if(m_samples[t_id]==null){
			return;
		}
		if(t_channel<0){
			t_channel=m_nextChannel;
			m_nextChannel=(m_nextChannel+1)%t_audio.channels.length;
		}
		t_audio.SetVolume(t_channel,t_volume);
		t_audio.PlaySample(m_samples[t_id],t_channel,0);
	}
}
