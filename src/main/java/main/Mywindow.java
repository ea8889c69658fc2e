/*
 * Closing the window ends the whole process, stopping every thread.
 */
package main;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class Mywindow extends WindowAdapter
{
	public void windowClosing(WindowEvent e) {
		System.exit(0);
	}
}
