package main;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class PlayNextTest {
	// Each press of 播放/下一曲 plays a random song, shows its name and 1-based number, and
	// the decoded sound reaches the sound card (here the stand-in's file).
	@Test
	public void playNextPlaysARandomSong() throws Exception {
		Ui.start("short.mp3", "long.mp3");
		File sound=new File("kuku-sound.raw");
		sound.delete();
		Set<String> played=new HashSet<>();
		for(int i=0;i<40&&played.size()<2;i++) {
			Ui.click("播放/下一曲");
			played.add(Ui.edit());
			assertEquals(Ui.edit().equals("1") ? "short.mp3" : "long.mp3", Ui.show());
		}
		assertEquals(Set.of("1", "2"), played);
		Ui.waitFor(() -> sound.length()>0);
	}
}
