/*
 * Stand-in for a class of the Kernal PlateID SDK that the app names only by its obfuscated name
 * (com.dalbelia.plateid.a, the SDK under a renamed package; its real name is not known here). The app
 * only declares a field of this type (plateid.MainActivity.plateRecognizer) and never uses it.
 */
package com.dalbelia.plateid;

public class a {
}
