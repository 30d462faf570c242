/*
 * File helpers: recursive deletion, and a named cache subdirectory under the external cache when
 * external storage is mounted or the internal cache otherwise. Also a file length lookup and a
 * numeric check of whether a folder can be removed.
 */
package com.garviro.project_base_config.utill;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtil {

	/**
	 * 删除文件夹
	 */
	public static void deleteFile(File file) {
		// A missing path is left alone; directories are emptied depth-first before their own
		// delete.
		if (file.exists()) {
			if (file.isFile()) {
				file.delete();
			} else if (file.isDirectory()) {
				File[] files = file.listFiles();
				for (int i = 0; i < files.length; i++) {
					deleteFile(files[i]);
				}
				file.delete();
			}
		}
	}

	// 创建缓存存储的目录
	public static File getDiskDir(Context context, String dirName) {
		String path = null;
        if (isSdCardMounted()) {
            path = context.getExternalCacheDir().getPath();
        } else {
            path = context.getCacheDir().getPath();
        }
		// For dirName "img" this yields the cache directory plus "/img"; mkdirs also creates any
		// missing parents.
		File dir = new File(path + File.separator + dirName);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}
	
	public static File getDiskFile(Context context, String dirName, String fileName) {
		return new File(getDiskDir(context, dirName), fileName);
	}

	/**
	 * 获得文件的大小，单位字节
	 *
	 * @param filePath
	 * @return 返回文件的大小。如果文件不存在，则返回0
	 */
	public static long getFileLength(String filePath) {
		File file = new File(filePath);
		if (file != null && file.exists()) {
			return file.length();
		} else {
			return 0;
		}
	}

	/**
	 * SD卡是否挂载
	 */
	public static boolean isSdCardMounted() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	//删除整个文件夹
	public static boolean deleteFolder(File dir) {
		boolean deleted = false;
		SecurityManager checker = new SecurityManager();
		checker.checkDelete(dir.toString());
		// Removes each child through deleteFile and then the folder; returns false when dir is not
		// a directory or any step throws.
		if(dir.isDirectory()){
			String[] listfile = dir.list();
			try{
				for(int i=0;i<listfile.length;i++){
					File deletedFile = new File(dir.toString()+"/"+listfile[i]);
					deleteFile(deletedFile);
				}
				deleted = dir.delete();
			}catch (Exception e) {
				e.printStackTrace();
			}

		}
		return deleted;
	}

	/**
	 * 判断图片文件夹是否可删除
	 * @return  0-可删除文件夹;1:无写权限无法删除;2:图片文件夹下还存在文件;3:删除失败
	 */
	public static int getFileStatus(String filePath){
		File file = new File(filePath);
		 // The checks run in this order, so an unwritable or missing folder reports 1 even if it
		 // holds files. An empty writable folder is actually deleted here, giving 0, or 3 if the
		 // delete fails.
		 if(!file.canWrite()){
			 // 无写权限
			 return 1;
		 }
		 if(file.list()!=null && file.list().length>0){ //判断文件夹下是否含有其他图片
             return 2;
		 }else {
		 	 if (file.delete()){
                  return 0;
			 } else {
			 	 return 3;
			 }
		 }
	}

}
