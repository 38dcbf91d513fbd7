/*
 * Tests ModelMapper's populate methods one at a time against SampleProfile. Each takes ids and the
 * profile and returns the profile's matching objects in the profile's own order, dropping unknown
 * and repeated ids; null ids give an empty list. populateGroups also fills each group's roles,
 * their app services and an owner, and populateGroupRoles collects the roles of all the profile's
 * groups.
 */
package com.fenrinex.pjp.ums.backend.ws.client.profile.read;

import static com.fenrinex.pjp.ums.backend.ws.client.profile.read.SampleProfile.ids;
import static com.fenrinex.pjp.ums.backend.ws.client.profile.read.SampleProfile.idsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenrinex.pjp.ums.backend.ws.client.api.IRole;
import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.GroupImpl;
import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.RoleImpl;
import com.fenrinex.pjp.ums.backend.ws.profile.read.UserProfile;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.junit.Test;

public class ModelMapperTest {
	private final ModelMapper mapper = new ModelMapper();
	private final UserProfile profile = SampleProfile.create();

	@Test
	public void mapsGroupsWithOwnerRolesAndAppServices() {
		// Although they are asked for as G2, G1, the groups come back with G1 first, in profile
		// order.
		Iterator<GroupImpl> groups = mapper.populateGroups(ids("G2", "G1"), profile).iterator();
		GroupImpl first = groups.next();
		assertEquals("G1", first.getId());
		assertEquals("Dispatchers", first.getName());
		assertEquals("E1", first.getOwner().getId());
		assertEquals(Arrays.asList("R2", "R3"), idsOf(first.getRoles()));
		Iterator<? extends IRole> roles = first.getRoles().iterator();
		assertEquals("AS2", roles.next().getAppService().getId());
		// R3 names app service ASX, which the profile lacks, so it gets null.
		assertNull(roles.next().getAppService());
		// The owner is the profile's company, whatever the group's companyId says.
		assertEquals("E1", groups.next().getOwner().getId());
	}

	@Test
	public void selectsInProfileOrderDroppingUnknownAndRepeatedIds() {
		// The profile lists S1 then S2, so asking for S2, SX, S1, S2 gives S1, S2: SX is unknown
		// and the second S2 is a repeat.
		assertEquals(Arrays.asList("S1", "S2"), idsOf(mapper.populateCompanies(ids("S2", "SX", "S1", "S2"), profile)));
		assertEquals(Arrays.asList("C1", "C2"), idsOf(mapper.populateCountries(ids("C2", "C1", "CX"), profile)));
		assertEquals(Arrays.asList("T2"), idsOf(mapper.populateEngines(ids("T2", "T9", "T2"), profile)));
		assertEquals(Arrays.asList("R1", "R4"), idsOf(mapper.populateRoles(ids("R4", "R1", "R4"), profile)));
	}

	@Test
	public void nullIdsGiveEmptyLists() {
		assertTrue(mapper.populateCompanies(null, profile).isEmpty());
		assertTrue(mapper.populateCountries(null, profile).isEmpty());
		assertTrue(mapper.populateGroups(null, profile).isEmpty());
		assertTrue(mapper.populateEngines(null, profile).isEmpty());
		assertTrue(mapper.populateRoles(null, profile).isEmpty());
	}

	@Test
	public void groupRolesAreTheUnionOfGroupRoleIdsAndAppServicesAreLookedUp() {
		Collection<RoleImpl> roles = mapper.populateGroupRoles(profile);
		assertEquals(Arrays.asList("R2", "R3", "R4"), idsOf(roles));
		assertEquals("Booking", mapper.populateAppService("AS1", profile).getName());
		assertNull(mapper.populateAppService("ASX", profile));

		// JUnit builds a new test instance, and so a new profile, for each test method, so
		// clearing the groups here touches no other test.
		profile.setGroups(null);
		assertTrue(mapper.populateGroupRoles(profile).isEmpty());
	}
}
