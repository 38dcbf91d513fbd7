/*
 * Builds a whole UserImpl from SampleProfile with ModelMapper2 and checks how it links the pieces.
 * Effective roles merge own, delegated and group roles with each id once, and a role reached by
 * several paths is one shared instance. Ids the profile lacks become null elements rather than
 * being dropped.
 */
package com.fenrinex.pjp.ums.backend.ws.client.profile.read;

import static com.fenrinex.pjp.ums.backend.ws.client.profile.read.SampleProfile.idsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fenrinex.pjp.ums.backend.ws.client.api.ICompany;
import com.fenrinex.pjp.ums.backend.ws.client.api.IGroup;
import com.fenrinex.pjp.ums.backend.ws.client.api.IRole;
import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.UserImpl;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class ModelMapper2Test {
	private final UserImpl user = new ModelMapper2(SampleProfile.create()).getUser();

	/**
	 * Walks the iterator index steps, because the collections offer no indexed access; an index
	 * past the end throws NoSuchElementException.
	 */
	private static <T> T get(Iterable<T> items, int index) {
		Iterator<T> iterator = items.iterator();
		for (int i = 0; i < index; i++) {
			iterator.next();
		}
		return iterator.next();
	}

	@Test
	public void effectiveRolesAreOwnRolesThenGroupRolesWithoutRepeats() {
		assertEquals(Arrays.asList("R1", "R2"), idsOf(user.getRoles()));
		assertEquals(Arrays.asList("R3"), idsOf(user.getDelegatedRoles()));
		// Own roles R1, R2 come first, then delegated R3, then G1's R2, R3 and G2's R4, R2;
		// dropping repeats leaves R1, R2, R3, R4.
		assertEquals(Arrays.asList("R1", "R2", "R3", "R4"), idsOf(user.getEffectiveRoles()));

		IRole ownDispatcher = get(user.getRoles(), 1);
		assertSame(ownDispatcher, get(get(user.getGroups(), 0).getRoles(), 0));
		assertSame(ownDispatcher, get(user.getEffectiveRoles(), 1));
		assertEquals("AS2", ownDispatcher.getAppService().getId());
		assertNull(get(user.getDelegatedRoles(), 0).getAppService());
	}

	@Test
	public void unknownIdsGiveNullElements() {
		List<String> supported = idsOf(user.getSupportedCompanies());
		// Supported ids S2, SX, S1 keep the user's order, and the unknown SX stays as null, unlike
		// ModelMapper.populateCompanies, which drops it.
		assertEquals(Arrays.asList("S2", null, "S1"), supported);
		assertEquals(Arrays.asList((String) null), idsOf(get(user.getSupportedCompanies(), 0).getCountries()));
	}

	@Test
	public void groupOwnersAndCountriesAreLinkedByTheirIds() {
		ICompany employer = user.getEmployer();
		assertEquals("Blue Crane", employer.getBusinessName());
		assertEquals("CZ", get(employer.getCountries(), 0).getCode());

		IGroup first = get(user.getGroups(), 0);
		IGroup second = get(user.getGroups(), 1);
		assertEquals("G1", first.getId());
		assertSame(employer, first.getOwner());
		assertSame(get(user.getSupportedCompanies(), 2), second.getOwner());
		assertEquals("Germany", get(second.getOwner().getCountries(), 0).getName());
	}
}
