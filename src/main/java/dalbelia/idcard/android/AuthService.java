/*
 * On creation, records the device, SIM and Android IDs, then compares the bundled asset
 * ocr/version.txt with the copy in the SD card's AndroidWT/IDCard folder. When they differ and
 * RecogService.isOnlyReadSDAuthmodeLSC is false, it copies the listed assets there one by one
 * (copyDataBase) and joins split assets into whole files (mergeFile). readAssetFile and
 * readSDCardFile each return a file's whole text, or null when it is absent or unreadable. onBind
 * hands every client the single authBinder built in onCreate, which holds this service.
 */
package dalbelia.idcard.android;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Binder;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import com.kernal.lisence.Common;
import com.kernal.lisence.ModeAuthFileResult;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AuthService extends Service {
	private Common common = new Common();
	/**
	 * Ends with a slash, so file names are appended directly, as in "version.txt" giving
	 * .../AndroidWT/IDCard/version.txt.
	 */
	String idcardpath = common.getSDPath() + "/AndroidWT/IDCard/";
	private String rootpath = common.getSDPath() + "/AndroidWT";
	Boolean isTF = false;
	String androId;
	String simId;
	String deviceId;
	String mcode;
	/**
	 * Static, so one setting covers every instance; it chooses between copyHolderBigFile and
	 * copyBigFile, which merge the same three file groups in a different order.
	 */
	public static boolean isHolder = false;
	ModeAuthFileResult mafr = new ModeAuthFileResult();
	ModeAuthFileResult mafr1 = new ModeAuthFileResult();
	int ReturnAuthority;
	private authBinder authBinder;

	@Override
	public void onCreate() {
		super.onCreate();	
		authBinder = new authBinder(this);
		TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        String tmDevice, androidId = "";
        tmDevice = "" + tm.getDeviceId();
        System.out.println("deviceID:" + tm.getDeviceId());
        this.deviceId = tmDevice;    
        androidId = "" + android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        this.androId = androidId;
        simId = tm.getSimSerialNumber() + "";
        try {
			InputStream is = getAssets().open("ocr/version.txt");
			int size = is.available();
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			String str = new String(buffer);
			String versionTxt = "";
			String str1 = null;
			String version = str;
			String sDPath = common.getSDPath();
			// With no SD path, nothing is compared or copied.
			if (null != sDPath && !sDPath.equals("")) {
				str1 = idcardpath + "version.txt";
				File file = new File(str1);
				// On a first run the SD copy is missing, so versionTxt stays "" and differs from
				// any non-empty asset version, which triggers the copy below.
				if (file.exists()) {
					FileReader fr = new FileReader(str1);
					BufferedReader bf = new BufferedReader(fr);
					String line = "";
					line = bf.readLine();
					while (line != null) {
						versionTxt += line;
						line = bf.readLine();
					}
					bf.close();
					fr.close();
				}
				if (!version.equals(versionTxt) && !RecogService.isOnlyReadSDAuthmodeLSC) {
					File rootfile = new File(rootpath);
					if (!rootfile.exists()) {
						rootfile.mkdirs();
					}
					// Must run before the merges: it creates the IDCard folder they write into,
					// and it copies version.txt, so the next start skips copying unless a merge fails.
					copyDataBase();
					try {
						if (isHolder) {
							copyHolderBigFile();
						} else {
							copyBigFile();
						}
					} catch (IOException e) {
						new File(str1).delete();
						// Rethrown to the outer catch, which only prints it, so onCreate still
						// finishes normally.
						throw e;
					}
					System.out.println("Copy assets files. versionName:" + version + " versiontxt:" + versionTxt);
				}
			} 
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void copyBigFile() throws IOException {
		String[] authNames = { "IDCARDANDROID1.xml", "IDCARDANDROID2.xml", "IDCARDANDROID3.xml", "IDCARDANDROID4.xml", "IDCARDANDROID5.xml", "IDCARDANDROID6.xml" };
		String[] abroadauthNames = { "IDCARDANDROIDABROAD1.xml", "IDCARDANDROIDABROAD2.xml", "IDCARDANDROIDABROAD3.xml" };
		String[] tmas = { "idcls1.lib", "idcls2.lib", "idcls3.lib", "idcls4.lib" };
		String[] pnts = { "pntWTPENPDA1.lib", "pntWTPENPDA2.lib", "pntWTPENPDA3.lib" };

		mergeFile(authNames, "IDCARDANDROID.xml");
		mergeFile(abroadauthNames, "IDCARDANDROIDABROAD.xml");
		mergeFile(pnts, "pntWTPENPDA.lib");
	}
	
	public void copyHolderBigFile() throws IOException {
		String[] authNames = { "IDCARDANDROID1.xml", "IDCARDANDROID2.xml", "IDCARDANDROID3.xml", "IDCARDANDROID4.xml", "IDCARDANDROID5.xml", "IDCARDANDROID6.xml" };
		String[] abroadauthNames = { "IDCARDANDROIDABROAD1.xml", "IDCARDANDROIDABROAD2.xml", "IDCARDANDROIDABROAD3.xml" };
		String[] pnts = { "pntWTPENPDA1.lib", "pntWTPENPDA2.lib", "pntWTPENPDA3.lib" };

		mergeFile(authNames, "IDCARDANDROID.xml");
		mergeFile(pnts, "pntWTPENPDA.lib");
		mergeFile(abroadauthNames, "IDCARDANDROIDABROAD.xml");
    }

	/**
	 * 合并文件
	 * @param fileNames
	 * @param fileTarget
	 */
	public void mergeFile(String[] fileNames, String fileTarget) throws IOException {
		// Builds the same IDCard folder path as idcardpath, here from a fresh Common.
		Common common = new Common();
		String target = common.getSDPath() + "/AndroidWT/IDCard/" + fileTarget;
		File sss = new File(target);
		if(null != sss && sss.exists() && sss.isFile()){
			sss.delete();
		}
		
		FileOutputStream fos1 = new FileOutputStream(target);
		byte[] buffer = new byte[1024];
		// Parts are appended in array order, so {"pntWTPENPDA1.lib", "pntWTPENPDA2.lib",
		// "pntWTPENPDA3.lib"} yields one pntWTPENPDA.lib with part 1's bytes first. If any part
		// cannot be opened, the IOException reaches the caller and the target keeps only the parts
		// written so far.
		for (int i = 0; i < fileNames.length; i++) {
			InputStream is = getAssets().open("ocr/" + fileNames[i]);
			int tag = 0;
			while ((tag = is.read(buffer)) != -1) {
				fos1.write(buffer, 0, tag);
			}
			fos1.flush();
			is.close();
		}
		fos1.close();
	}

	/**
	 * Copies each listed asset individually, replacing any existing file; unlike mergeFile, a
	 * failure is only printed and the loop goes on to the next name, so the caller is never told.
	 */
	public void copyDataBase() {
		Common common = new Common();
		String path = common.getSDPath() + "/AndroidWT/IDCard/";
		String[] strings = { "AdminDivCode.txt", "AdminDiv.txt", "Special.txt", "OEMtest.txt", "ProvName.txt", "IDCLASSIFIERANDROID.xml", "THOCR_pspt.lib",
				"THOCR_LP.lib", "thocr_Driver_License.lib", "IssueAndBirth.txt", "THOCR_Num_Char.lib", "BrandModel.txt", "version.txt", "wtdate.lsc", "SidIssueAuthority.txt",
				"thocr_vl_digit_capitals.lib", "thocr_vl_province.lib" };
		for (int i = 0; i < strings.length; i++) {
			String str = path + strings[i];
			// Creates the IDCard folder on the first pass if needed, before any output file is
			// opened in it.
			File file = new File(path);
			if (!file.exists()) {
				file.mkdirs();
			}
			File file1 = new File(str);
			if (file1.exists()) {
				file1.delete();
			}
			try {
				InputStream myInput;
				myInput = this.getAssets().open("ocr/" + strings[i]);
				OutputStream myOutput = new FileOutputStream(str);
				byte[] buffer = new byte[1024];
				int length;
				while ((length = myInput.read(buffer)) > 0) {
					myOutput.write(buffer, 0, length);
				}
				myOutput.flush();
				myOutput.close();
				myInput.close();
			} catch (Exception e) {
				System.out.println(strings[i] + "is not found");
			}
		}
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return authBinder;
	}

	/**
	 * Returns the whole asset text under the ocr/ prefix, or null for any failure, including a
	 * missing asset.
	 */
	final String readAssetFile(AssetManager am, String name) {
		String CharSet = "";
		try {
			InputStream is = am.open("ocr/" + name);
			int size = is.available();
			// Read the entire asset into a local byte buffer.
			byte[] buffer = new byte[size];
			is.read(buffer);
			is.close();
			CharSet = new String(buffer);
			return CharSet;
		} catch (IOException e) {
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Yields null when either the IDCard folder or authmode.lsc is missing, or when reading fails.
	 */
	final String readSDCardFile() {
		try {
			File file = new File(idcardpath);
			if (file.exists()) {
				File file1 = new File(idcardpath + "authmode.lsc");
				if (file1.exists()) {
					FileInputStream is = new FileInputStream(idcardpath + "authmode.lsc");
					int size = is.available();

					// Read the entire file into a local byte buffer.
					byte[] buffer = new byte[size];
					is.read(buffer);
					is.close();

					// Convert the buffer into a string.
					String CharSet = new String(buffer);
					return CharSet;
				} else {
					return null;
				}
			} else {
				return null;
			}
		} catch (Exception e) {
			return null;
		}
	}

	/** The binder AuthService hands out on bind; it gives the bound client the service. */
	public static class authBinder extends Binder {
		/**
		 * Set once by the constructor; no method here reads it.
		 */
		private final AuthService service;

		public authBinder(AuthService service) {
			this.service = service;
		}

	}
}
