/*
 * Plays one audio file through the JLayer Player on a thread started by play(). It exposes a state
 * field that Kuku both sets and polls.
 */
package main;

import java.io.BufferedInputStream;
import java.io.FileInputStream;

import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.player.Player;

class Play
{
    private Player player;
    private String musicname=null;
    // 0: 停止, 1: 播放中, 2: 播放完毕
    public int state=0;
    private static Thread doPlay=null;
    private BufferedInputStream buffer = null;
    Play(String name){
    	musicname=name;
        try {
			buffer = new BufferedInputStream(new FileInputStream(musicname));
			player=new Player(buffer);
        } catch (Exception e) {
            System.out.println(e);
        }
        doPlay=new Thread(new Runnable() {
        	@Override
            public void run() {
        		try {
					// A file that could not be opened leaves player null, and nothing plays.
					if(player==null) return;
					// Player.play blocks until decoding stops, so state 1 and the completion check
					// run only afterwards; isComplete then sets state 2, which Kuku's polling
					// thread acts on.
					player.play();
					state=1;
					while(true)
					{
						if(player.isComplete()) state=2;
					}
				} catch (JavaLayerException e) {
					e.printStackTrace();
				}
        	}
        });
    }
    void play()
    {
    	doPlay.start();
    }
    void Stop()
    {
    	doPlay.stop();
    	if(player!=null) player.close();
    }
}
