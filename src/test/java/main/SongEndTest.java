package main;

import org.junit.Test;

public class SongEndTest {
	// When a song has played to its end, the watcher plays a random one and shows it.
	@Test
	public void theWatcherPlaysARandomSongWhenOneEnds() throws Exception {
		Ui.start("short.mp3", "long.mp3");
		Ui.type("1");
		Ui.click("播放选中");
		Ui.type("");
		Ui.waitFor(() -> Ui.edit().equals("1")&&Ui.show().equals("short.mp3")
				||Ui.edit().equals("2")&&Ui.show().equals("long.mp3"));
	}
}
