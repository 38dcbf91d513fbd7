/*
 * Unchecked exception pairing a message with the cause that triggered it.
 */
package com.fenrinex.pjp.ums.backend.ws.client.profile.read;

public class BadServiceAddressException extends RuntimeException {
	public BadServiceAddressException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
