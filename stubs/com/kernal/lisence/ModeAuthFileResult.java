/*
 * Stand-in for the Kernal OCR SDK's licence-file check result (vendor SDK, not served). The app only
 * creates it; there is no licence file to read here.
 */
package com.kernal.lisence;

public class ModeAuthFileResult {
}
