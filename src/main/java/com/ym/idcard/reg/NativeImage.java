/*
 * Java side of the native "imageengine" library, which the static block loads when the class is
 * first initialized. Every native method except createEngine takes a long key, the same type
 * createEngine returns.
 */
package com.ym.idcard.reg;

import android.util.Log;

public class NativeImage {
	public NativeImage() {
	}

	@Override
	public void finalize() {
		
	}
	public native long createEngine();
	
	public native int initImage(long key,int width,int height);
	public native int loadmemjpg(long key, byte[] data, int len);	
	public native int getImageWidth(long key);	
	public native int getImageHeight(long key);	
	public native int getImageComponent(long key);	
	public native long getImageDataEx(long key);	
	public native int freeImage(long key);
	public native int closeEngine(long key);
	static {
		try {			
			System.loadLibrary("imageengine");
		} catch (Exception e) {	
			Log.e("JNI", e.toString());
		}
	}
	
}
