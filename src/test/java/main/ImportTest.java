package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ImportTest {
	// Cancel changes nothing, even with a file selected; chosen files are appended, shown
	// numbered, and the whole list is saved.
	@Test
	public void importAppendsTheChosenSongsAndSavesTheList() throws Exception {
		Ui.start();
		File shortSong=new File(Ui.path("short.mp3")), longSong=new File(Ui.path("long.mp3"));
		JFileChooser chooser=open();
		assertEquals(new File(".").getCanonicalFile(), chooser.getCurrentDirectory().getCanonicalFile());
		assertEquals("[所有文件(*.*), wav, mp3] mp3", Arrays.stream(chooser.getChoosableFileFilters())
				.map(f -> f.getDescription()).toList()+" "+chooser.getFileFilter().getDescription());
		answer(chooser, false, shortSong);
		assertEquals("歌曲列表", Ui.list());
		assertFalse(new File("musiclist.txt").exists());
		answer(open(), true, shortSong, longSong);
		answer(open(), true, longSong);
		assertEquals("歌曲列表\r\n1. short.mp3\r\n2. long.mp3\r\n3. long.mp3", Ui.list());
		assertEquals(Arrays.asList(shortSong.getPath(), longSong.getPath(), longSong.getPath()),
				Files.readAllLines(Paths.get("musiclist.txt")));
	}
	/** Presses 导入歌曲 and returns the chooser once it shows. */
	private static JFileChooser open() throws Exception {
		SwingUtilities.invokeLater(() -> Ui.button("导入歌曲").doClick());
		JFileChooser[] shown={null};
		Ui.waitFor(() -> {
			for(Window w:Window.getWindows()) if(w.isShowing()&&w!=Ui.frame) shown[0]=Ui.all(w, JFileChooser.class).get(0);
			return shown[0]!=null;
		});
		return shown[0];
	}
	/** Selects the songs, then presses the chooser's open or cancel button. */
	private static void answer(JFileChooser chooser, boolean approve, File... songs) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFiles(songs);
			if(approve) chooser.approveSelection();
			else chooser.cancelSelection();
		});
		SwingUtilities.invokeAndWait(() -> {});
	}
}
