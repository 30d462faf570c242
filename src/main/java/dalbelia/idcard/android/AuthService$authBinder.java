package dalbelia.idcard.android;

import android.os.Binder;

/** The binder AuthService hands out on bind; it gives the bound client the service. */
public class AuthService$authBinder extends Binder {
	private final AuthService service;

	public AuthService$authBinder(AuthService service) {
		this.service = service;
	}

}
