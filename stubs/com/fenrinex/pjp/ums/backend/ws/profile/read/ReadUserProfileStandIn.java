/*
 * Serves the UserProfiles decoded from an XML file over Axis on loopback. start stores the
 * profiles and credentials in static fields before the server starts. Each lookup checks the
 * caller's credentials, then returns the first profile whose user id or email matches, or null if
 * none does.
 */
package com.fenrinex.pjp.ums.backend.ws.profile.read;

import java.beans.XMLDecoder;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.RemoteException;

import org.apache.axis.AxisFault;
import org.apache.axis.MessageContext;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.apache.commons.lang.StringUtils;

/**
 * Stand-in for the UMS back end's ReadUserProfile service, which can't be had: Axis's
 * SimpleAxisServer on loopback serves the UserProfiles of an XML file (java.beans.XMLDecoder,
 * a UserProfile[]) to callers whose HTTP Basic credentials are the given system name and password.
 * Deployed by stubs/server-config.wsdd. Usage: port dataFile systemName password
 */
public class ReadUserProfileStandIn implements ReadUserProfile {
	private static UserProfile[] profiles;
	private static String systemName;
	private static String password;

	public UserProfile getUserProfile(String userId) throws RemoteException {
		checkCredentials();
		for (UserProfile profile : profiles) {
			if (StringUtils.equals(profile.getUser().getId(), userId))
				return profile;
		}
		return null;
	}

	public UserProfile getUserProfileByEmail(String email) throws RemoteException {
		checkCredentials();
		for (UserProfile profile : profiles) {
			if (StringUtils.equals(profile.getUser().getEmail(), email))
				return profile;
		}
		return null;
	}

	private static void checkCredentials() throws AxisFault {
		MessageContext context = MessageContext.getCurrentContext();
		if (!StringUtils.equals(context.getUsername(), systemName)
				|| !StringUtils.equals(context.getPassword(), password))
			throw new AxisFault("Unknown system or wrong password");
	}

	/**
	 * Loads the profiles and serves them on the port (0 for a free one) until stopped.
	 */
	public static SimpleAxisServer start(int port, String dataFile, String systemName,
			String password) throws Exception {
		InputStream in = new FileInputStream(dataFile);
		try {
			XMLDecoder decoder = new XMLDecoder(in, null, null,
					ReadUserProfileStandIn.class.getClassLoader());
			profiles = (UserProfile[]) decoder.readObject();
		} finally {
			in.close();
		}
		ReadUserProfileStandIn.systemName = systemName;
		ReadUserProfileStandIn.password = password;

		SimpleAxisServer server = new SimpleAxisServer();
		server.setMyConfig(new FileProvider("stubs/server-config.wsdd"));
		server.setServerSocket(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
		server.start(true);
		return server;
	}

	public static void main(String[] args) throws Exception {
		SimpleAxisServer server = start(Integer.parseInt(args[0]), args[1], args[2], args[3]);
		System.out.println("ReadUserProfile stand-in at http://localhost:"
				+ server.getServerSocket().getLocalPort() + "/axis/services/ReadUserProfile");
		Thread.currentThread().join();
	}
}
