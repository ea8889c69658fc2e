package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class CloseTest {
	// Closing the window while a song plays ends the program, which is run in a child JVM.
	@Test
	public void closingTheWindowEndsTheProgram() throws Exception {
		Process child=new ProcessBuilder(System.getProperty("java.home")+"/bin/java", "-cp",
				System.getProperty("java.class.path"), CloseTest.class.getName()).inheritIO().start();
		boolean ended=child.waitFor(30, TimeUnit.SECONDS);
		child.destroyForcibly();
		assertTrue(ended);
		assertEquals(0, child.exitValue());
	}
	/** The child: starts the player, plays a song and closes the window as a user would. */
	public static void main(String[] args) throws Exception {
		Ui.start("long.mp3");
		Ui.click("播放/下一曲");
		Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new WindowEvent(Ui.frame, WindowEvent.WINDOW_CLOSING));
	}
}
