/*
 * Plain stand-in for the Kernal (Wintone) plate-recognition SDK's RecogService (vendor SDK with a native
 * engine, not served). Only the mode flag the app sets before it opens the camera screen.
 */
package com.kernal.plateid;

public class RecogService {

    /** true: recognise from the camera's memory frames (set by the app before MemoryCameraActivity). */
    public static boolean recogModel;
}
