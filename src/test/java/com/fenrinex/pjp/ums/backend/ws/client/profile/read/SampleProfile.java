/*
 * Builds the UserProfile the mapper tests share, plus two helpers for comparing results by id.
 * Everything in it links by id only. The user names own roles R1, R2, delegated role R3, employer
 * E1 and supported companies S2, SX, S1. Groups name an owner company and roles, roles name an app
 * service, and companies name a country.
 */
package com.fenrinex.pjp.ums.backend.ws.client.profile.read;

import com.fenrinex.pjp.ums.backend.ws.client.api.IIdentifiable;
import com.fenrinex.pjp.ums.backend.ws.profile.read.UserProfile;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.ApplicationService;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Company;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Country;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.EngineType;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Group;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Role;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A profile with unknown ids on purpose: supported company SX, country CX, app service ASX.
 */
class SampleProfile {

	/**
	 * Keeps order and length, putting null where an element is null, so tests can assert exactly
	 * where an unknown id became null.
	 */
	static List<String> idsOf(Collection<? extends IIdentifiable> items) {
		List<String> result = new ArrayList<String>();
		for (IIdentifiable item : items) {
			result.add(item == null ? null : item.getId());
		}
		return result;
	}

	static String[] ids(String... ids) {
		return ids;
	}

	static UserProfile create() {
		User user = new User("u1", "Jana", "Novakova", "jana@example.com", null, null, null,
				"ACTIVE", null, ids("R1", "R2"), ids("R3"), "E1", ids("S2", "SX", "S1"));
		Company employer = new Company("E1", "Blue Crane", "BCA", "INTERNAL", "ACTIVE", "C1");
		Company[] supported = { new Company("S1", "Northwind", "NWC", "PARTNER", "ACTIVE", "C2"),
				new Company("S2", "Lakeside", "LSA", "PARTNER", "ACTIVE", "CX") };
		ApplicationService[] services = { new ApplicationService("AS1", "Booking", null),
				new ApplicationService("AS2", "Dispatch", null) };
		EngineType[] engines = { new EngineType("T1", "Web", null), new EngineType("T2", "Batch", null) };
		// G2's owner id S1 is not the employer, which lets the tests tell a linked owner from one
		// fixed to the employer.
		Group[] groups = { new Group("G1", "Dispatchers", null, "E1", ids("R2", "R3")),
				new Group("G2", "Auditors", null, "S1", ids("R4", "R2")) };
		// R2 appears as an own role and in both groups, which the tests use to check that one
		// instance is shared.
		Role[] roles = { new Role("R1", "Booker", "AS1"), new Role("R2", "Dispatcher", "AS2"),
				new Role("R3", "Reporter", "ASX"), new Role("R4", "Auditor", "AS1") };
		Country[] countries = { new Country("C1", "CZ", "Czechia"), new Country("C2", "DE", "Germany") };
		return new UserProfile(user, employer, supported, services, engines, groups, roles, countries);
	}
}
