/*
 * Looks up one user through UserProfileClient, using the first three arguments as service
 * location, system name and password. It prints the user's name, employer, own, delegated and
 * effective roles, groups and supported companies to standard output. company and roles turn
 * linked objects into one-line text, and a user who isn't found prints a message and ends the run.
 */
package com.fenrinex.pjp.ums.backend.ws.client.example;

import com.fenrinex.pjp.ums.backend.ws.client.api.ICompany;
import com.fenrinex.pjp.ums.backend.ws.client.api.ICountry;
import com.fenrinex.pjp.ums.backend.ws.client.api.IGroup;
import com.fenrinex.pjp.ums.backend.ws.client.api.IRole;
import com.fenrinex.pjp.ums.backend.ws.client.api.IUser;
import com.fenrinex.pjp.ums.backend.ws.client.profile.read.ApplicationInfo;
import com.fenrinex.pjp.ums.backend.ws.client.profile.read.UserProfileClient;

import java.util.Collection;

/**
 * Reads one user's profile and prints it. Usage: serviceLocation systemName password userIdOrEmail
 */
public class PrintUserProfile {

	public static void main(String[] args) throws Exception {
		UserProfileClient client = new UserProfileClient(args[0], new ApplicationInfo(args[1], args[2]));
		// Any fourth argument containing "@" is looked up by email, and anything else by id.
		IUser user = args[3].contains("@") ? client.getUserProfileByEmail(args[3])
				: client.getUserProfile(args[3]);
		if (user == null) {
			System.out.println("No such user: " + args[3]);
			return;
		}
		System.out.println(user.getName() + " " + user.getSurname() + " <" + user.getEmail() + ">");
		System.out.println("Employer: " + company(user.getEmployer()));
		System.out.println("Roles: " + roles(user.getRoles()));
		System.out.println("Delegated roles: " + roles(user.getDelegatedRoles()));
		System.out.println("Effective roles: " + roles(user.getEffectiveRoles()));
		for (IGroup group : user.getGroups()) {
			System.out.println("Group " + group.getId() + " of " + company(group.getOwner()) + ": "
					+ roles(group.getRoles()));
		}
		for (ICompany company : user.getSupportedCompanies()) {
			System.out.println("Supported company: " + company(company));
		}
	}

	private static String company(ICompany company) {
		if (company == null)
			return "none";
		// Only the first country is shown, and a null first element prints as "no country".
		ICountry country = company.getCountries().iterator().next();
		return company.getBusinessName() + " (" + (country == null ? "no country" : country.getName()) + ")";
	}

	private static String roles(Collection<? extends IRole> roles) {
		StringBuilder text = new StringBuilder();
		for (IRole role : roles) {
			// A separator goes in only once text already holds a name, so roles Booker with app
			// service AS1 and Reporter without one print as "Booker [AS1], Reporter".
			text.append(text.length() == 0 ? "" : ", ").append(role.getName());
			if (role.getAppService() != null)
				text.append(" [").append(role.getAppService().getId()).append("]");
		}
		return text.toString();
	}
}
