/*
 * Sets up and drives the player for the tests. start writes the song list, runs Kuku.main and
 * keeps the window titled Kuku播放器 in frame, so it must run before any other helper. The other
 * helpers find components by type and position in that window, then read them or change them on
 * the event thread.
 */
package main;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.TextArea;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Test helper: runs Kuku.main once a JVM, with musiclist.txt holding the given test songs, and works
 * its window as a user would. Tests run in target/. show() is the song box, edit() the number box.
 */
class Ui {
	static JFrame frame;

	static void start(String... songs) throws Exception {
		String lines="";
		for(String song:songs) lines+=path(song)+"\n";
		Files.deleteIfExists(Paths.get("musiclist.txt"));
		// With no songs the list file is only deleted, so the player starts without one.
		if(songs.length>0) Files.writeString(Paths.get("musiclist.txt"), lines);
		Kuku.main(new String[0]);
		// frame stays as it was if no frame has that title.
		for(Frame f:Frame.getFrames()) if(f.getTitle().equals("Kuku播放器")) frame=(JFrame)f;
	}
	static String path(String song) {
		return new File("test-classes/"+song).getAbsolutePath();
	}
	/**
	 * Searches depth-first in child order, so index 0 of a type is the first one met in the
	 * component tree.
	 */
	static <T> List<T> all(Container root, Class<T> type) {
		List<T> found=new ArrayList<>();
		for(Component c:root.getComponents()) {
			if(type.isInstance(c)) found.add(type.cast(c));
			if(c instanceof Container) found.addAll(all((Container)c, type));
		}
		return found;
	}
	static AbstractButton button(String text) {
		// get() throws NoSuchElementException if no button has this text.
		return all(frame, AbstractButton.class).stream().filter(b -> b.getText().equals(text)).findFirst().get();
	}
	static void click(String text) throws Exception {
		SwingUtilities.invokeAndWait(() -> button(text).doClick());
	}
	static String list() {
		return all(frame, TextArea.class).get(0).getText();
	}
	static String show() {
		return all(frame, JTextField.class).get(0).getText();
	}
	static String edit() {
		return all(frame, JTextField.class).get(1).getText();
	}
	static void type(String number) throws Exception {
		SwingUtilities.invokeAndWait(() -> all(frame, JTextField.class).get(1).setText(number));
	}
	static void waitFor(BooleanSupplier condition) throws Exception {
		// Polls for at most about five seconds (500 × 10 ms). The last check asserts, so a
		// condition that turns true only at the end still passes.
		for(int i=0;i<500&&!condition.getAsBoolean();i++) Thread.sleep(10);
		assertTrue(condition.getAsBoolean());
	}
}
