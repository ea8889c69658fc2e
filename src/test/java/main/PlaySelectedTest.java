package main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PlaySelectedTest {
	// 播放选中: the typed number wraps past the end and "0" plays song 1, also after a song whose file
	// is missing; "-1", "abc", a number too big for an int or an empty box changes nothing, and the
	// song playing goes on.
	@Test
	public void playSelectedWrapsAndIgnoresWhatIsNotANumber() throws Exception {
		Ui.start("long.mp3", "short.mp3", "gone.mp3");
		Ui.type("5");
		Ui.click("播放选中");
		assertEquals("short.mp3", Ui.show());
		assertEquals("2", Ui.edit());
		Ui.type("3");
		Ui.click("播放选中");
		assertEquals("gone.mp3", Ui.show());
		Ui.type("0");
		Ui.click("播放选中");
		assertEquals("long.mp3", Ui.show());
		assertEquals("1", Ui.edit());
		for(String typed:new String[] {"-1", "abc", "99999999999", ""}) {
			Ui.type(typed);
			Ui.click("播放选中");
			assertEquals("long.mp3", Ui.show());
			assertEquals(typed, Ui.edit());
		}
		// When the song ends, the watcher moves on and fills the number box.
		Ui.waitFor(() -> !Ui.edit().isEmpty());
	}
}
