/*
 * Shows a multi-select file dialog opened in the working directory and offering an all-files
 * filter, a .wav filter and a .mp3 filter. choice() must run before getFile(), which returns the
 * selected files.
 */
package main;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class choiceFile {
 
    public JFileChooser fileChooser = null;
 
    public void choice() {
        // 创建一个默认的文件选取器
        fileChooser = new JFileChooser();
        
        //设置默认显示的文件夹为当前文件夹
        fileChooser.setMultiSelectionEnabled(true);
        fileChooser.setCurrentDirectory(new File("."));
        
        //不使用默认的“所有文件”过滤器
        fileChooser.setAcceptAllFileFilterUsed(false);
 
        //设置后缀名的选取过滤器
        final String[][] fileENames = { { ".wav", "wav" },
                    {".mp3",  "mp3"} };
 
        fileChooser.addChoosableFileFilter(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return true;
            }
 
            @Override
            public String getDescription() {
                return "所有文件(*.*)";
            }
        });
        // Each setFileFilter call both adds the filter and selects it, so .mp3 is active when the
        // dialog opens; matching is case-sensitive, and directories always pass so the user can
        // browse into them.
        for (final String[] fileEName : fileENames) {
            fileChooser.setFileFilter(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    if (file.getName().endsWith(fileEName[0]) || file.isDirectory()) {
                        return true;
                    } else {
                        return false;
                    }
                }
                @Override
                public String getDescription() {
                    return fileEName[1];
                }
            });
        }
        // 取消时不导入已选中的文件
        if(fileChooser.showDialog(null, null)!=JFileChooser.APPROVE_OPTION) fileChooser.setSelectedFiles(null);
    }
    /**
     * After a cancel, the selection was cleared, so this returns an empty array and Kuku imports
     * nothing.
     */
    File[] getFile() {
    	return  fileChooser.getSelectedFiles();
    }
}
