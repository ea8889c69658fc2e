package main;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class StopTest {
	// 停止 stops the song whether 播放选中 or the watcher started it, and no other starts.
	@Test
	public void stopEndsTheSongPlaying() throws Exception {
		Ui.start("long.mp3", "short.mp3");
		SwingUtilities.invokeAndWait(() -> {
			Ui.button("播放选中").doClick();
			Ui.button("停止").doClick();
		});
		staysQuiet();
		Ui.type("2");
		Ui.click("播放选中");
		Ui.type("");
		Ui.waitFor(() -> !Ui.edit().isEmpty());
		Ui.click("停止");
		Ui.click("停止");
		staysQuiet();
	}
	/** Clears the number box and checks that the watcher starts no song for two seconds. */
	private static void staysQuiet() throws Exception {
		Ui.type("");
		Thread.sleep(2000);
		assertEquals("", Ui.edit());
	}
}
