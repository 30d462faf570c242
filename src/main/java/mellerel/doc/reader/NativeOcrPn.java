/*
 * Java side of the native "pnocrengine" library, loaded in the static block. It declares a frame
 * path (startOCR, RecYuvImg, GetResult, closeOCR) that passes engine handles in long arrays, and a
 * line path over long handles with switches for image type, underline removal, multi-line and
 * rotation.
 */
package mellerel.doc.reader;

import android.os.Handler;

public class NativeOcrPn {
	public NativeOcrPn() {
		
	}
	/**
	 * The handler field is static, so each construction replaces the one Handler shared by all
	 * instances.
	 */
	public NativeOcrPn(Handler h) {
		handler = h;
		
	}

	@Override
	public void finalize() {
		
	}
	
	public native int startOCR(long[] Engine,byte[] pixels,byte[] pixels_UV,int img_w, int img_h,byte[] str);
	public native int RecYuvImg(byte[] pixels_Y,int img_w, int img_h,int[] img_info);
	public native int GetResult(byte[] str,int flag);
	public native int closeOCR(long[] Engine);

	public native int doLineOCR(long Engine,long Image,long[] Ocr_System,byte[] str,int type);
	public native long loadImageMem(long cblpns_hdl,long dIn, int dataSize,int dWidth,int dHeight);
	public native int freeImage(long pgIm, long[] pOcr_System);
	public native int setImgType(long OcrHdl,int fType);
	public native int removeUnderLine(long embOcrHdl,int brmv);
	public native int enableMultiLine(long embOcrHdl,int recognition_mulline);
	public native int enableRotate(long embOcrHdl, int rgb_enablerotation);

	private static int state=0;
	private static Handler handler;
	private static boolean loaded=false;
	
	static 
	{
		try {
			// A caught Exception is ignored; the fields are set to their defaults either way.
			System.loadLibrary("pnocrengine");
		} catch (Exception e) {
		}
	    state = 0;
	    loaded = false;
	}
		
		

}
