/*
 * Illegal-state exception with a fixed message, signalling a field that was not loaded.
 */
package com.fenrinex.pjp.ums.backend.ws.client.profile.read;

public class FieldNotLoadedException extends IllegalStateException {
	public FieldNotLoadedException() {
		super("Field isn't loaded under this use case");
	}

}
