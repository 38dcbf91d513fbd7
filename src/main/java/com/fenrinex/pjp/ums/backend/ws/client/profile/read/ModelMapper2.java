/*
 * Builds a linked UserImpl object graph from one UserProfile in a single constructor pass. The
 * constructor first fills one id-keyed map per entity kind, creating one implementation object per
 * distinct id, and only then wires the links: roles to app services, companies to countries,
 * groups to owner and roles, and finally the user. Because every link is a map lookup, the same
 * RoleImpl or CompanyImpl instance is shared wherever it is referenced, and the init steps must
 * run before the populate steps or the lookups would find nothing.
 */
package com.fenrinex.pjp.ums.backend.ws.client.profile.read;

import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.AppServiceImpl;
import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.CompanyImpl;
import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.CountryImpl;
import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.EngineImpl;
import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.GroupImpl;
import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.RoleImpl;
import com.fenrinex.pjp.ums.backend.ws.client.impl.profile.UserImpl;
import com.fenrinex.pjp.ums.backend.ws.profile.read.UserProfile;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.ApplicationService;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Company;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Country;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.EngineType;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Group;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Role;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

class ModelMapper2 {

	private UserProfile profile;
	private UserImpl userImpl;
	/**
	 * Id-keyed lookup tables filled by the init methods and read by every populate and get method;
	 * a later array entry with a repeated id replaces an earlier one.
	 */
	private Map<String, CompanyImpl> companiesMap;
	private Map<String, AppServiceImpl> appServicesMap;
	private Map<String, EngineImpl> engineTypesMap;
	private Map<String, GroupImpl> groupsMap;
	private Map<String, RoleImpl> rolesMap;
	private Map<String, CountryImpl> countriesMap;

	ModelMapper2(UserProfile profile) {
		this.profile = profile;

		initUser();
		initCompaniesMap();
		initAppServicesMap();
		initEngineTypesMap();
		initGroupsMap();
		initRolesMap();
		initCountriesMap();

		populateRoles();
		populateCompanies();
		populateGroups();
		populateUser();
	}

	UserImpl getUser() {
		return userImpl;
	}

	private void initUser() {
		userImpl = new UserImpl(profile.getUser());
	}

	private void initCompaniesMap() {
		companiesMap = new HashMap<String, CompanyImpl>();

		Company employer = profile.getCompany();

		// The employer is stored first, so a supported company carrying the same id replaces it in
		// the map.
		if (employer != null) {
			companiesMap.put(employer.getId(), new CompanyImpl(employer));
		}

		Company[] companies = profile.getSupportedCompanies();
		if (ArrayUtils.isEmpty(companies))
			return;

		for (Company company : companies) {
			companiesMap.put(company.getId(), new CompanyImpl(company));
		}
	}

	private void initAppServicesMap() {
		appServicesMap = new HashMap<String, AppServiceImpl>();
		ApplicationService[] appServices = profile.getAppServices();

		if (ArrayUtils.isEmpty(appServices))
			return;

		
		for (ApplicationService appService : appServices) {
			appServicesMap.put(appService.getId(), new AppServiceImpl(appService));
		}
	}

	private void initEngineTypesMap() {
		engineTypesMap = new HashMap<String, EngineImpl>();
		EngineType[] engineTypes = profile.getEngineTypes();
		if (ArrayUtils.isEmpty(engineTypes))
			return;

		for (EngineType engineType : engineTypes) {
			engineTypesMap.put(engineType.getId(), new EngineImpl(engineType));
		}
	}

	private void initGroupsMap() {
		// LinkedHashMap keeps the profile's group order, which populateUser passes on as the
		// user's group list.
		groupsMap = new LinkedHashMap<String, GroupImpl>();

		Group[] groups = profile.getGroups();
		if (ArrayUtils.isEmpty(groups))
			return;

		for (Group group : groups) {
			groupsMap.put(group.getId(), new GroupImpl(group));
		}
	}

	private void initRolesMap() {
		rolesMap = new HashMap<String, RoleImpl>();
		Role[] roles = profile.getRoles();
		if (ArrayUtils.isEmpty(roles))
			return;
		for (Role role : roles) {
			rolesMap.put(role.getId(), new RoleImpl(role));
		}
	}

	private void initCountriesMap() {
		countriesMap = new HashMap<String, CountryImpl>();
		Country[] countries = profile.getCountries();
		if (ArrayUtils.isEmpty(countries))
			return;

		for (Country country : countries) {
			countriesMap.put(country.getId(), new CountryImpl(country));
		}
	}

	private void populateUser() {
		User user = profile.getUser();
		// The user receives every group in the profile, not a subset chosen by id.
		userImpl.setGroups(new ArrayList<>(groupsMap.values()));
		userImpl.setRoles(getRoles(user.getRolesIds()));
		userImpl.setDelegatedRoles(getRoles(user.getDelegationRolesIds()));
		userImpl.setEffectiveRoles(constructEffectiveRoles());
		// An employer id missing from the companies map leaves the employer null.
		userImpl.setEmployer(companiesMap.get(user.getEmployerId()));
		userImpl.setSupportedCompanies(getCompanies(user
				.getSupportedCompaniesIds()));
	}

	/**
	 * Merges the user's direct role ids with every group's role ids in first-seen order, dropping
	 * duplicates. For user roles [r1, r2] and groups holding [r2, r3] and [r4], the effective
	 * roles are r1, r2, r3, r4. Delegated roles are not included.
	 */
	private Collection<RoleImpl> constructEffectiveRoles() {
		LinkedHashSet<String> rolesIds = new LinkedHashSet<String>();

		if (!ArrayUtils.isEmpty(profile.getUser().getRolesIds()))
			rolesIds.addAll(Arrays.asList(profile.getUser().getRolesIds()));

		if (!ArrayUtils.isEmpty(profile.getGroups())) {
			for (Group group : profile.getGroups()) {
				if (!ArrayUtils.isEmpty(group.getRoleIds()))
					rolesIds.addAll(Arrays.asList(group.getRoleIds()));
			}
		}

		return getRoles(rolesIds.toArray(new String[rolesIds.size()]));
	}

	/**
	 * Null or empty ids give an immutable empty list; an id absent from the map adds a null
	 * element instead of being skipped, and repeated ids repeat the same instance.
	 */
	private Collection<CompanyImpl> getCompanies(String[] companyIds) {
		if (ArrayUtils.isEmpty(companyIds))
			return Collections.emptyList();
		
		ArrayList<CompanyImpl> result = new ArrayList<CompanyImpl>();
		
		for (String companyId : companyIds) {
			result.add(companiesMap.get(companyId));
		}

		return result;
	}

	private void populateGroups() {
		Group[] groups = profile.getGroups();
		if (ArrayUtils.isEmpty(groups))
			return;

		for (Group group : groups) {
			// The lookup relies on initGroupsMap having added every group id; the owner comes from
			// the group's own company id.
			GroupImpl impl = groupsMap.get(group.getId());

			impl.setOwner(companiesMap.get(group.getCompanyId()));
			impl.setRoles(getRoles(group.getRoleIds()));
		}

	}


	private void populateCompanies() {
		Company employer = profile.getCompany();
		if (employer != null) {
			CompanyImpl impl = companiesMap.get(employer.getId());
			// Each company ends up with a one-element country list, whose element is null when its
			// country id is not in the countries map.
			impl.setCountries(getCountries(new String[]{employer.getCountryId()}));
		}
		
		Company[] companies = profile.getSupportedCompanies();

		if (ArrayUtils.isEmpty(companies))
			return;

		for (Company company : companies) {
			CompanyImpl impl = companiesMap.get(company.getId());
			impl.setCountries(getCountries(new String[]{company.getCountryId()}));
		}
	}

	/**
	 * Same rules as getCompanies, applied to the roles map.
	 */
	private Collection<RoleImpl> getRoles(String[] roleIds) {
		if (ArrayUtils.isEmpty(roleIds))
			return Collections.emptyList();

		ArrayList<RoleImpl> result = new ArrayList<RoleImpl>();

		for (String roleId : roleIds) {
			result.add(rolesMap.get(roleId));
		}

		return result;
	}

	private void populateRoles() {
		Role[] roles = profile.getRoles();

		if (ArrayUtils.isEmpty(roles))
			return;

		for (Role role : roles) {
			// Sets the role's app service from the map, or null when the service id is unknown.
			RoleImpl impl = rolesMap.get(role.getId());
			impl.setAppService(appServicesMap.get(role.getAppServiceId()));
		}
	}

	private Collection<CountryImpl> getCountries(String[] countriesIds) {
		if (ArrayUtils.isEmpty(countriesIds))
			return Collections.emptyList();
		
		ArrayList<CountryImpl> result = new ArrayList<CountryImpl>();

		for (String countryId : countriesIds) {
			result.add(countriesMap.get(countryId));
		}

		return result;
	}
}
