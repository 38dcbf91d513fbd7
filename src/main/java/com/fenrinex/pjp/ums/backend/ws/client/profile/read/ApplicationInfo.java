/*
 * Holds the calling system's name and password, fixed at construction; the tests show that
 * UserProfileClient refuses a null ApplicationInfo with IllegalArgumentException.
 */
package com.fenrinex.pjp.ums.backend.ws.client.profile.read;

/**
 * The calling system's credentials, sent with each call to the service.
 */
public class ApplicationInfo {
	private final String systemName;
	private final String password;

	public ApplicationInfo(String systemName, String password) {
		this.systemName = systemName;
		this.password = password;
	}

	public String getSystemName() {
		return systemName;
	}

	public String getPassword() {
		return password;
	}
}
