/*
 * Converts web-service profile objects into the client's implementation types by selecting, from
 * one UserProfile, the entries whose ids appear in a given id array. Each collection method
 * filters a profile array with a commons-collections predicate and wraps each match through the
 * matching single-item method, so groups pull in their roles and roles pull in their application
 * service. The class keeps no state; every call looks entries up afresh in the profile it is
 * given, and nested objects built in separate calls are separate instances.
 */
package com.fenrinex.pjp.ums.backend.ws.client.profile.read;

import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.AppServiceImpl;
import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.CompanyImpl;
import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.CountryImpl;
import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.EngineImpl;
import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.GroupImpl;
import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.RoleImpl;
import com.fenrinex.pjp.ums.backend.ws.profile.read.UserProfile;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.ApplicationService;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Company;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Country;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.EngineType;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Group;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Role;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class ModelMapper {

	/**
	 * A null id array yields an immutable empty list. Output order follows the profile's
	 * supported-companies array, not companyIds; ids with no match are dropped and repeated ids do
	 * not repeat a company. For ids [B, A] against companies [A, B, C], the result wraps A then B.
	 */
	public Collection<CompanyImpl> populateCompanies(String[] companyIds,
			final UserProfile profile) {
		if (companyIds == null) {
			return Collections.emptyList();
		}
		final List<String> ids = Arrays.asList(companyIds);

		Collection<Company> companies = CollectionUtils.select(Arrays
				.asList(profile.getSupportedCompanies()), new Predicate() {
			public boolean evaluate(Object o) {
				Company wsCompany = (Company) o;
				return ids.contains(wsCompany.getId());
			}
		});

		Collection<CompanyImpl> result = new ArrayList<CompanyImpl>();
		for (Company company : companies) {
			result.add(populateCompany(company, profile));
		}

		return result;
	}

	/**
	 * The profile argument is not read; companies built here get no countries or other links.
	 */
	public CompanyImpl populateCompany(final Company company,
			final UserProfile profile) {
		return new CompanyImpl(company);
	}

	public Collection<CountryImpl> populateCountries(String[] countriesIds,
			final UserProfile profile) {

		if (countriesIds == null) {
			return Collections.emptyList();
		}

		final List<String> ids = Arrays.asList(countriesIds);
		Collection<Country> selectedCountries = CollectionUtils.select(
				Arrays.asList(profile.getCountries()), new Predicate() {
					public boolean evaluate(Object o) {
						Country country = (Country) o;
						return ids.contains(country.getId());
					}
				});

		Collection<CountryImpl> result = new ArrayList<CountryImpl>();
		for (Country country : selectedCountries) {
			result.add(populateCountry(country));
		}

		return result;
	}

	public CountryImpl populateCountry(
			Country country) {
		return new CountryImpl(country);
	}

	public Collection<GroupImpl> populateGroups(String[] groupsIds,
			final UserProfile profile) {
		if (groupsIds == null) {
			return Collections.emptyList();
		}

		final List<String> ids = Arrays.asList(groupsIds);
		Collection<Group> selectedGroups = CollectionUtils.select(Arrays
				.asList(profile.getGroups()), new Predicate() {
			public boolean evaluate(Object o) {
				Group group = (Group) o;
				return ids.contains(group.getId());
			}
		});

		Collection<GroupImpl> result = new ArrayList<GroupImpl>();
		for (Group group : selectedGroups) {
			result.add(populateGroup(profile, group));
		}

		return result;
	}

	/**
	 * The owner is the profile's own company, not one looked up from the group, and the roles are
	 * resolved from the group's role ids against the profile's roles.
	 */
	public GroupImpl populateGroup(final UserProfile profile,
			Group group) {

		GroupImpl groupBase = new GroupImpl(group);
		groupBase.setOwner(populateCompany(profile.getCompany(), profile));
		groupBase.setRoles(populateRoles(group.getRoleIds(), profile));

		return groupBase;
	}

	public Collection<EngineImpl> populateEngines(String[] engineTypesIds,
			final UserProfile profile) {
		if (engineTypesIds == null) {
			return Collections.emptyList();
		}

		final List<String> ids = Arrays.asList(engineTypesIds);

		Collection<EngineType> selectedEngines = CollectionUtils.select(Arrays
				.asList(profile.getEngineTypes()), new Predicate() {
			public boolean evaluate(Object o) {
				EngineType engineType = (EngineType) o;
				return ids.contains(engineType.getId());
			}
		});

		Collection<EngineImpl> result = new ArrayList<EngineImpl>();
		for (EngineType engineType : selectedEngines) {
			result.add(populateEngine(engineType));
		}

		return result;
	}

	public EngineImpl populateEngine(
			EngineType engineType) {
		return new EngineImpl(engineType);
	}

	public Collection<RoleImpl> populateRoles(String[] roleIds,
			UserProfile profile) {
		if (roleIds == null) {
			return Collections.emptyList();
		}

		return populateRoles(profile, Arrays.asList(roleIds));
	}

	/**
	 * Takes a collection so callers can pass a set of ids, as populateGroupRoles does; result
	 * order follows the profile's roles array.
	 */
	public Collection<RoleImpl> populateRoles(final UserProfile profile,
			final Collection<String> ids) {
		Collection<Role> selectedRoles = CollectionUtils.select(Arrays
				.asList(profile.getRoles()), new Predicate() {
			public boolean evaluate(Object o) {
				Role role = (Role) o;
				return ids.contains(role.getId());
			}
		});

		Collection<RoleImpl> result = new ArrayList<RoleImpl>();
		for (Role role : selectedRoles) {
			result.add(populateRole(role, profile));
		}

		return result;
	}

	/**
	 * Gathers the union of role ids across all groups, skipping groups with none, then resolves
	 * them against the profile's roles. With groups holding [r1, r2] and [r2, r3], the set is {r1,
	 * r2, r3} and each role appears once. An empty list comes back early when the profile has no
	 * roles or no groups.
	 */
	public Collection<RoleImpl> populateGroupRoles(UserProfile profile) {
		if (ArrayUtils.isEmpty(profile.getRoles())
				|| ArrayUtils.isEmpty(profile.getGroups()))
			return Collections.emptyList();

		Set<String> groupRoleIds = new HashSet<String>();
		for (Group group : profile.getGroups()) {
			if (ArrayUtils.isEmpty(group.getRoleIds()))
				continue;
			groupRoleIds.addAll(Arrays.asList(group.getRoleIds()));

		}

		return populateRoles(profile, groupRoleIds);
	}

	public RoleImpl populateRole(Role role, UserProfile profile) {
		RoleImpl roleBase = new RoleImpl(role);
		roleBase.setAppService(populateAppService(
				role.getAppServiceId(), profile));

		return roleBase;
	}

	/**
	 * Returns the first application service whose id equals serviceId, compared null-safely, or
	 * null when none matches, so a role may end up with no app service.
	 */
	public AppServiceImpl populateAppService(final String serviceId,
			UserProfile profile) {
		ApplicationService service = (ApplicationService) CollectionUtils.find(
				Arrays.asList(profile.getAppServices()), new Predicate() {
					public boolean evaluate(Object o) {
						ApplicationService service = (ApplicationService) o;
						return StringUtils.equals(service.getId(), serviceId);
					}
				});
		if (service == null)
			return null;

		return new AppServiceImpl(service);
	}
}
