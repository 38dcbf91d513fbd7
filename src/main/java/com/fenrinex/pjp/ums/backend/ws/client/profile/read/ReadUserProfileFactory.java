/*
 * Creates Axis client stubs for the remote read-profile service at a given address, with
 * credentials set on the stub.
 */
package com.fenrinex.pjp.ums.backend.ws.client.profile.read;

import com.fenrinex.pjp.ums.backend.ws.profile.read.ReadUserProfile;
import com.fenrinex.pjp.ums.backend.ws.profile.read.ReadUserProfileService;
import com.fenrinex.pjp.ums.backend.ws.profile.read.ReadUserProfileServiceLocator;

import java.net.URL;

import org.apache.axis.client.Stub;

public class ReadUserProfileFactory {
	public ReadUserProfile createReadProfileInstance(
			String serviceLocation, String systemId) {
		// Without a password argument, null is set as the stub's password.
		return createReadProfileInstance(serviceLocation, systemId, null);
	}

	public ReadUserProfile createReadProfileInstance(
			String serviceLocation, String systemId,
			String password) {

		// Any failure, including a malformed address, is rethrown as an unchecked RuntimeException
		// carrying the original cause.
		try {
			ReadUserProfileService locator = new ReadUserProfileServiceLocator();
			ReadUserProfile result = locator.getReadUserProfile(new URL(serviceLocation));
			((Stub) result).setUsername(systemId);
			((Stub) result).setPassword(password);
			return result;
		} catch (Exception e) {
			throw new RuntimeException("Can't create remote interface instance", e);
		}
	}

}
