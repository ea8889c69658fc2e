package main;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SavedListTest {
	// The songs saved in musiclist.txt show numbered at start and can be played.
	@Test
	public void savedSongsShowNumberedAndPlay() throws Exception {
		Ui.start("short.mp3", "long.mp3");
		assertEquals("歌曲列表\r\n1. short.mp3\r\n2. long.mp3", Ui.list());
		Ui.type("2");
		Ui.click("播放选中");
		assertEquals("long.mp3", Ui.show());
		assertEquals("2", Ui.edit());
	}
}
