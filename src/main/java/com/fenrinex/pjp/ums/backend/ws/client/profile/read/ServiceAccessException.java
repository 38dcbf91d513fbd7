/*
 * Unchecked exception wrapping a message and its originating cause.
 */
package com.fenrinex.pjp.ums.backend.ws.client.profile.read;

public class ServiceAccessException extends RuntimeException {
	public ServiceAccessException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
