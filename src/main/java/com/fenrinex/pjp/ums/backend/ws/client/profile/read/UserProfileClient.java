/*
 * Fetches a user profile from the remote read service by id or by email and maps it into a linked
 * IUser. Each thread lazily gets its own service stub, built from the address and the
 * application's system name and password, and each response is mapped by a fresh ModelMapper2.
 */
package com.fenrinex.pjp.ums.backend.ws.client.profile.read;

import com.fenrinex.pjp.ums.backend.ws.client.api.IUser;
import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.UserImpl;
import com.fenrinex.pjp.ums.backend.ws.profile.read.ReadUserProfile;
import com.fenrinex.pjp.ums.backend.ws.profile.read.UserProfile;

import java.rmi.RemoteException;

import org.apache.commons.lang.StringUtils;

public class UserProfileClient {
	private final ReadUserProfileFactory factory;
	private final String serviceLocation;
	private final ApplicationInfo info;
	private final ThreadLocal<ReadUserProfile> endpoint;

	/**
	 * Rejects a null or empty address and a null info up front, before any stub exists.
	 */
	public UserProfileClient(String serviceLocation, ApplicationInfo info) {
		if (StringUtils.isEmpty(serviceLocation))
			throw new IllegalArgumentException(
					"serviceLocation must not be empty or null");

		if (info == null)
			throw new IllegalArgumentException("info must not be null");

		this.factory = new ReadUserProfileFactory();
		this.serviceLocation = serviceLocation;
		this.info = info;
		// One endpoint stub per thread, created lazily
		this.endpoint = new ThreadLocal<ReadUserProfile>() {
			@Override
			protected ReadUserProfile initialValue() {
				return createEndpoint();
			}
		};
	}

	/**
	 * If stub creation throws, ThreadLocal stores nothing, so the next call on that thread tries
	 * again.
	 */
	private ReadUserProfile createEndpoint() {
		return factory.createReadProfileInstance(serviceLocation, info.getSystemName(), info.getPassword());
	}
	
	
	public IUser getUserProfile(String userId) throws RemoteException {
		UserProfile wsProfile = endpoint.get().getUserProfile(userId);
		return populateUser(wsProfile);
	}

	public IUser getUserProfileByEmail(String email) throws RemoteException {
		UserProfile wsProfile = endpoint.get().getUserProfileByEmail(email);
		return populateUser(wsProfile);
	}

	/**
	 * A null response from the service becomes a null user instead of an exception.
	 */
	private UserImpl populateUser(UserProfile wsProfile) {
		if (wsProfile == null)
			return null;

		return new ModelMapper2(wsProfile).getUser();
	}

}
