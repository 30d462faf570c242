/*
 * Plain stand-in for the Kernal ID-card OCR SDK's recognition service (vendor SDK with a native engine,
 * not served; the app keeps the SDK under the package dalbelia.idcard.android). Only the flag the app's
 * AuthService reads: true = use the licence file already on the SD card, copy nothing.
 */
package dalbelia.idcard.android;

public class RecogService {
    public static boolean isOnlyReadSDAuthmodeLSC = false;
}
