package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JLabel;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {
	@BeforeClass
	public static void start() throws Exception {
		Ui.start();
	}
	// The window opens; with no musiclist.txt the list is empty.
	@Test
	public void startOpensTheWindow() {
		assertTrue(Ui.frame.isShowing());
		assertEquals("歌曲列表", Ui.list());
		assertEquals("正在播放:", Ui.all(Ui.frame, JLabel.class).get(0).getText());
		assertEquals("当前没有播放", Ui.show());
		assertEquals("0", Ui.edit());
		for(String text:new String[] {"播放选中", "播放/下一曲", "停止", "导入歌曲"}) assertTrue(Ui.button(text).isShowing());
	}
	// With an empty list 播放/下一曲 and 播放选中 do nothing.
	@Test
	public void playButtonsDoNothingWithAnEmptyList() throws Exception {
		Ui.click("播放/下一曲");
		Ui.click("播放选中");
		assertEquals("当前没有播放", Ui.show());
		assertEquals("0", Ui.edit());
	}
}
