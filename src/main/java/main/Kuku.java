/*
 * Runs a small Swing music player whose song list is kept as full file paths in the shared static
 * list, loaded from musiclist.txt at startup and shown, numbered from 1, in a read-only text area.
 * The import button appends chosen files and rewrites musiclist.txt. The play buttons stop any
 * current Play and start a random or a typed song. A background thread polls every 50 ms for a
 * finished track and starts a random one. The static fields are shared between the Swing event
 * thread and that polling thread, and readList must run before addTo so the list is filled before
 * it is shown.
 */
package main;

import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class Kuku {
	private static JFrame mainFrame=null;
	private static Play playMusic=null;
	private static int musicPoint=0;
	private static File files[]=null;
	private static TextArea musicList=null;
	/**
	 * Index i here is song number i+1 in the text area and in the edit field, and entries keep the
	 * order of the lines in musiclist.txt.
	 */
	private static ArrayList<String> list=new ArrayList<String>();
	private static Thread cutsong=null;
	private static JTextField edit=null;
	private static JTextField show=null;
	private static JLabel zheng=null;
	static void closewindow() {
	}
	/**
	 * Appends each line of musiclist.txt to list rather than replacing it; if the file is missing,
	 * the exception is printed and list stays as it was.
	 */
	static void readList() {
        File file =new File("musiclist.txt");
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String tempString = null;
            while ((tempString = reader.readLine()) != null) {
                list.add(tempString);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e1) {
                }
            }
        }
	}
	/**
	 * Rebuilds the whole text from the header each call, so it can run after every import without
	 * repeating earlier entries.
	 */
	static void addTo() {
		musicList.setText("歌曲列表");
		for(int i=0;i<list.size();i++) {
			musicList.setText(musicList.getText()+"\r\n"+(i+1)+". "+select(list.get(i)));
		}
	}
    public static void main(String[] args) {
   	 mainFrame=new JFrame("Kuku播放器");
   	 mainFrame.setLayout(null);
   	 mainFrame.setBounds(400, 200, 500, 300);
   	 JButton buttonChoiceFile=new JButton("导入歌曲");
   	 buttonChoiceFile.setBounds(250, 230, 150, 30);
   	 JButton nextsong=new JButton("播放/下一曲");
   	 JButton stop=new JButton("停止");
   	 JButton select=new JButton("播放选中");

   	 zheng=new JLabel("正在播放:");
   	 zheng.setBounds(250, 25, 150, 30);
   	 mainFrame.add(zheng);
   	 
   	 show=new JTextField();
   	 show.setBounds(250, 50, 150, 30);
   	 show.setText("当前没有播放");
   	 mainFrame.add(show);
   	 
   	 select.setBounds(302, 90, 98, 30);
   	 mainFrame.add(select);
   	 
   	 nextsong.setBounds(250, 130, 150, 30);
   	 stop.setBounds(250, 180, 150, 30);
   	 mainFrame.add(nextsong);
   	 mainFrame.add(stop);
   	 mainFrame.add(buttonChoiceFile);
   	 musicList=new TextArea("歌曲列表",5,50);
   	 musicList.setText("歌曲列表");
   	 musicList.setBounds(0, 0, 200, 300);
   	 musicList.setEditable(false);
   	 mainFrame.add(musicList);
   	 readList();
   	 addTo();
   	 edit=new JTextField();
   	 edit.setText(musicPoint+"");
   	 edit.setBounds(250, 90, 50, 30);
   	 mainFrame.add(edit);

   	 // 当前歌曲播放完毕后随机切换到下一首
   	 cutsong=new Thread(new Runnable(){
   		@Override
   		public void run() {
   			while(true) {
   				try {
					Thread.sleep(50);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
   				// Play's own thread sets state 2 when the track ends; setting it back to 1 first
   				// keeps the next poll from starting yet another song for the same finished track.
   				if(playMusic!=null&&list.size()>0&&playMusic.state==2) {
   					playMusic.state=1;
   					playMusic.Stop();
   					// Random index: if nextInt gives -7 and there are 3 songs, abs gives 7 and 7 %
   					// 3 = 1, the second song.
   					musicPoint=Math.abs(new Random().nextInt())%list.size();
   					playMusic=new Play(list.get(musicPoint));
    				playMusic.play();
    				playMusic.state=1;
    				// The field shows the 1-based number, so typing it back and pressing play
    				// selected replays the same song.
    				edit.setText(musicPoint+1+"");
    				show.setText(select(list.get(musicPoint)));
   				}
   			}
   		}
   	 });
   	 cutsong.start();
   	 buttonChoiceFile.addActionListener(new ActionListener() {
             @Override
             public void actionPerformed(ActionEvent e) {
                 choiceFile temp=new choiceFile();
                 temp.choice();
                 files=temp.getFile();
                 if(files.length>0) {
                	 FileWriter fw=null;
                	 // New files go after the existing entries, and a file imported twice appears
                	 // twice.
                	 for(int i=0;i<files.length;i++) list.add(files[i].toString());
                	 addTo();
                	 try {
                        // Rewrites the whole file from list, one path per line ending in \r\n, so
                        // the next start restores every entry.
                        fw =new FileWriter("musiclist.txt");
                        for(int i=0;i<list.size();i++) {
                       	 String line=list.get(i)+"\r\n";
                       	 fw.write(line, 0, line.length());
		 					fw.flush();
                        }
                        fw.close();
                     } catch (IOException e1) {
                         e1.printStackTrace();
                     }
                 }
             }
         });
   	 stop.addActionListener(new ActionListener() {
         @Override
         public void actionPerformed(ActionEvent e) {
      	   // Acts only on a playing track; a track in state 2 is left to the polling thread.
      	   if(playMusic!=null&&playMusic.state==1) {
      		   playMusic.Stop();
      		   playMusic.state=0;
      	   }
         }
         });
   	select.addActionListener(new ActionListener() {
          @Override
          public void actionPerformed(ActionEvent e) {
       	   if(list.size()>0&&judge_num(edit.getText())) {
       		   if(playMusic!=null) playMusic.Stop();
       		   // The typed number is 1-based, and the modulo wraps large numbers: with 3 songs,
       		   // typing 5 gives (5 - 1) % 3 = 1, the second song; typing 0 gives -1, which the
       		   // next line turns into 0.
       		   musicPoint=(Integer.valueOf(edit.getText())-1)%list.size();
       		   if(musicPoint<0) musicPoint=musicPoint+1;
       		   playMusic=new Play(list.get(musicPoint));
       		   playMusic.play();
      		   edit.setText((musicPoint+1)+"");
      		   show.setText(select(list.get(musicPoint)));
      		   playMusic.state=1;
       	   }
          }
     	 });
   	nextsong.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent e) {
			if(list.size()>0) {
				if(playMusic!=null) playMusic.Stop();
				musicPoint=Math.abs(new Random().nextInt())%list.size();
				playMusic=new Play(list.get(musicPoint));
 				playMusic.play();
 				show.setText(select(list.get(musicPoint)));
 				edit.setText(musicPoint+1+"");
 				playMusic.state=1;
			}
		}
   	 });
   	 mainFrame.add(buttonChoiceFile);
   	 mainFrame.setVisible(true);
   	 // Closing the window exits the process, which also ends the polling thread.
   	 mainFrame.addWindowListener(new Mywindow());
    }
    /**
     * True only if every character is '0' to '9' and the number fits an int. An empty string
     * returns false.
     */
    static boolean judge_num(String str)
    {
        for(int i=0;i<str.length();i++)
        {
            if(str.charAt(i)<'0' || str.charAt(i)>'9')
            	return false;
        }
        return str.length()>0&&new BigInteger(str).compareTo(BigInteger.valueOf(Integer.MAX_VALUE))<=0;
    }
    /**
     * Keeps the text after the last '/', so "/music/a/song.mp3" gives "song.mp3".
     */
    static String select(String name) {
    	String ans="";
    	int p=0;
    	for(int i=0;i<name.length();i++) {
    		if(name.charAt(i)=='/') p=i;
    	}
    	for(int i=p+1;i<name.length();i++) ans+=name.charAt(i);
    	
    	return ans;
    }
}
