/*
 * Checks the loading contract of the profile Impl classes: each linked field reports not fetched
 * and throws FieldNotLoadedException until its setter runs, then reports fetched and returns what
 * was set. The first test sets every field to null to prove that null still counts as loaded, so
 * an empty link can't be mistaken for an unloaded one. The second test checks fields that stay
 * unloaded on freshly built objects. Each object is built from a default web-service object, which
 * is enough because no test here reads the copied plain fields.
 */
package com.fenrinex.pjp.ums.backend.ws.client.impl.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenrinex.pjp.ums.backend.ws.client.profile.read.FieldNotLoadedException;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.ApplicationService;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Company;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Country;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.EngineType;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Group;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Role;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.User;

import java.util.concurrent.Callable;

import org.junit.Test;

public class FieldNotLoadedTest {

	/**
	 * The flag is checked before the getter is called. fail sits inside the try, but its
	 * AssertionError isn't a FieldNotLoadedException, so it escapes the catch and fails the test.
	 */
	private static void assertNotLoaded(boolean fetched, Callable<?> getter) throws Exception {
		assertFalse(fetched);
		try {
			getter.call();
			fail("FieldNotLoadedException expected");
		} catch (FieldNotLoadedException expected) {
		}
	}

	/**
	 * Both must hold: the flag is true, and the getter returns null without throwing.
	 */
	private static void assertLoadedNull(boolean fetched, Callable<?> getter) throws Exception {
		assertTrue(fetched);
		assertNull(getter.call());
	}

	@Test
	public void fieldsThrowUntilSetAndThenKeepANullValue() throws Exception {
		UserImpl user = new UserImpl(new User());
		assertNotLoaded(user.isRolesFetched(), user::getRoles);
		assertNotLoaded(user.isGroupsFetched(), user::getGroups);
		assertNotLoaded(user.isEmployerFetched(), user::getEmployer);
		assertNotLoaded(user.isSupportedCompaniesFetched(), user::getSupportedCompanies);
		// Null rather than an empty collection is the edge case: the setter must flip the fetched
		// flag even though the stored value stays null.
		user.setRoles(null);
		user.setGroups(null);
		user.setEmployer(null);
		user.setSupportedCompanies(null);
		assertLoadedNull(user.isRolesFetched(), user::getRoles);
		assertLoadedNull(user.isGroupsFetched(), user::getGroups);
		assertLoadedNull(user.isEmployerFetched(), user::getEmployer);
		assertLoadedNull(user.isSupportedCompaniesFetched(), user::getSupportedCompanies);

		CompanyImpl company = new CompanyImpl(new Company());
		assertNotLoaded(company.isCountriesFetched(), company::getCountries);
		assertNotLoaded(company.isEnginesFetched(), company::getEngines);
		assertNotLoaded(company.isGroupsFetched(), company::getGroups);
		company.setCountries(null);
		company.setEngines(null);
		company.setGroups(null);
		assertLoadedNull(company.isCountriesFetched(), company::getCountries);
		assertLoadedNull(company.isEnginesFetched(), company::getEngines);
		assertLoadedNull(company.isGroupsFetched(), company::getGroups);

		GroupImpl group = new GroupImpl(new Group());
		assertNotLoaded(group.isOwnerFetched(), group::getOwner);
		assertNotLoaded(group.isRolesFetched(), group::getRoles);
		assertNotLoaded(group.isUsersFetched(), group::getUsers);
		group.setOwner(null);
		group.setRoles(null);
		group.setUsers(null);
		assertLoadedNull(group.isOwnerFetched(), group::getOwner);
		assertLoadedNull(group.isRolesFetched(), group::getRoles);
		assertLoadedNull(group.isUsersFetched(), group::getUsers);

		RoleImpl role = new RoleImpl(new Role());
		assertNotLoaded(role.isAppServiceFetched(), role::getAppService);
		role.setAppService(null);
		assertLoadedNull(role.isAppServiceFetched(), role::getAppService);
	}

	@Test
	public void fieldsNeverLoadedAlwaysThrow() throws Exception {
		CompanyImpl company = new CompanyImpl(new Company());
		assertNotLoaded(company.isUsersFetched(), company::getUsers);
		RoleImpl role = new RoleImpl(new Role());
		assertNotLoaded(role.isUsersFetched(), role::getUsers);
		assertNotLoaded(role.isGroupsFetched(), role::getGroups);
		// No setters are called on the engine, country and service objects, so their links must
		// throw straight after construction.
		EngineImpl engine = new EngineImpl(new EngineType());
		assertNotLoaded(engine.isCompaniesFetched(), engine::getCompanies);
		assertNotLoaded(engine.isGroupsFetched(), engine::getGroups);
		CountryImpl country = new CountryImpl(new Country());
		assertNotLoaded(country.isCompaniesFetched(), country::getCompanies);
		AppServiceImpl service = new AppServiceImpl(new ApplicationService());
		assertNotLoaded(service.isRolesFetched(), service::getRoles);
	}
}
