/*
 * Runs UserProfileClient end to end over SOAP. Once per class, a service is started on a free
 * loopback port with the data in stubs/profiles.xml and fixed credentials, and one client bound to
 * its URL serves every test. The tests cover lookup by id and by email, the roles, companies and
 * groups linked into the result, and null for unknown users. They also cover the client
 * constructor's argument checks and ReadUserProfileFactory ports with right, wrong and unusable
 * settings. The data is profiles.xml, not SampleProfile, so names and addresses differ.
 */
package com.fenrinex.pjp.ums.backend.ws.client.profile.read;

import static com.fenrinex.pjp.ums.backend.ws.client.profile.read.SampleProfile.idsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.fenrinex.pjp.ums.backend.ws.client.api.ICompany;
import com.fenrinex.pjp.ums.backend.ws.client.api.IGroup;
import com.fenrinex.pjp.ums.backend.ws.client.api.IRole;
import com.fenrinex.pjp.ums.backend.ws.client.api.IUser;
import com.fenrinex.pjp.ums.backend.ws.profile.read.ReadUserProfileStandIn;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.Iterator;

import org.apache.axis.transport.http.SimpleAxisServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the client against the stand-in service serving stubs/profiles.xml on a free loopback port.
 */
public class UserProfileClientTest {
	private static SimpleAxisServer server;
	private static String location;
	private static UserProfileClient client;

	@BeforeClass
	public static void startStandIn() throws Exception {
		// Port 0 lets the system choose a free port; the chosen one is read back from the server
		// socket to build the URL.
		server = ReadUserProfileStandIn.start(0, "stubs/profiles.xml", "backoffice", "s3cret");
		location = "http://localhost:" + server.getServerSocket().getLocalPort() + "/axis/services/ReadUserProfile";
		// These credentials must equal the ones passed to start, or every call fails with a fault.
		client = new UserProfileClient(location, new ApplicationInfo("backoffice", "s3cret"));
	}

	@AfterClass
	public static void stopStandIn() {
		server.stop();
	}

	/**
	 * Formats a company as its business name and first country's code, for example "Northwind
	 * Cargo/DE".
	 */
	private static String company(ICompany company) {
		return company.getBusinessName() + "/" + company.getCountries().iterator().next().getCode();
	}

	@Test
	public void readsProfileById() throws Exception {
		IUser user = client.getUserProfile("u1");
		assertEquals(Arrays.asList("u1", "Jana", "Novakova", "jana.novakova@example.com", "+420 200 000 001",
				"+420 200 000 002", "+420 600 000 001", "ACTIVE"), Arrays.asList(user.getId(), user.getName(),
				user.getSurname(), user.getEmail(), user.getPhone(), user.getFax(), user.getMobile(), user.getStatus()));
		// GregorianCalendar months count from zero, so 5 is the sixth month. Comparing
		// milliseconds avoids Calendar.equals, which also compares time zone and other settings.
		assertEquals(new GregorianCalendar(2026, 5, 1).getTimeInMillis(), user.getPassUpdateDate().getTimeInMillis());

		assertEquals(Arrays.asList("R1", "R2"), idsOf(user.getRoles()));
		assertEquals("AS1", user.getRoles().iterator().next().getAppService().getId());
		assertEquals(Arrays.asList("R3"), idsOf(user.getDelegatedRoles()));
		assertEquals(Arrays.asList("R1", "R2", "R3", "R4"), idsOf(user.getEffectiveRoles()));

		assertEquals("Blue Crane Airlines/CZ", company(user.getEmployer()));
		Iterator<? extends ICompany> supported = user.getSupportedCompanies().iterator();
		assertEquals("Northwind Cargo/DE", company(supported.next()));
		assertEquals("Lakeside Aero/CZ", company(supported.next()));

		Iterator<? extends IGroup> groups = user.getGroups().iterator();
		IGroup dispatchers = groups.next();
		assertEquals(Arrays.asList("R2", "R3"), idsOf(dispatchers.getRoles()));
		assertEquals("Blue Crane Airlines", dispatchers.getOwner().getBusinessName());
		// toArray picks the second own role, R2, and assertSame shows that G1's first role is that
		// very instance.
		IRole ownDispatcher = user.getRoles().toArray(new IRole[0])[1];
		assertSame(ownDispatcher, dispatchers.getRoles().iterator().next());
		assertEquals("Northwind Cargo", groups.next().getOwner().getBusinessName());
	}

	@Test
	public void readsProfileByEmail() throws Exception {
		IUser user = client.getUserProfileByEmail("petr.svoboda@example.com");
		assertEquals("u2", user.getId());
		assertEquals(Arrays.asList("R1"), idsOf(user.getEffectiveRoles()));
		assertEquals("Northwind Cargo/DE", company(user.getEmployer()));
	}

	@Test
	public void unknownUserGivesNull() throws Exception {
		assertNull(client.getUserProfile("nobody"));
		// Neither lookup throws for an unknown user; both give null.
		assertNull(client.getUserProfileByEmail("nobody@example.com"));
	}

	@Test
	public void refusesEmptyLocationAndNullInfo() {
		for (String badLocation : new String[] { null, "" }) {
			try {
				new UserProfileClient(badLocation, new ApplicationInfo("backoffice", "s3cret"));
				fail("IllegalArgumentException expected");
			} catch (IllegalArgumentException expected) {
			}
		}
		try {
			new UserProfileClient(location, null);
			fail("IllegalArgumentException expected");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void factoryPortSendsSystemCredentials() throws Exception {
		ReadUserProfileFactory factory = new ReadUserProfileFactory();
		assertNotNull(factory.createReadProfileInstance(location, "backoffice", "s3cret").getUserProfile("u2"));
		try {
			// A wrong password makes the service fault, which reaches the caller as
			// RemoteException, since AxisFault extends it.
			factory.createReadProfileInstance(location, "backoffice", "wrong").getUserProfile("u2");
			fail("RemoteException expected");
		} catch (RemoteException expected) {
		}
		try {
			// The two-argument overload with an unusable location fails at creation with this
			// exact message.
			factory.createReadProfileInstance("no location", "backoffice");
			fail("RuntimeException expected");
		} catch (RuntimeException expected) {
			assertEquals("Can't create remote interface instance", expected.getMessage());
		}
	}
}
