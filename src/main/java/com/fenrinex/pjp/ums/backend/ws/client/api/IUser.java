package com.fenrinex.pjp.ums.backend.ws.client.api;

import java.util.Calendar;
import java.util.Collection;

/**
 * User is a real person (human subject) or quite often system (machine
 * subject). User has access to Application Services (by its Roles). User logs
 * into PJP, open Desktop and may work with assigned Engines.
 */
public interface IUser extends IIdentifiable, IRolesHolder, IGroupsHolder {

    String getName();

    String getEmail();

    String getFax();

    String getMobile();

    Calendar getPassUpdateDate();

    String getPhone();

    String getStatus();

    String getSurname();

    /**
     * Employer and supported companies are loaded separately. Each flag guards its getter, which
     * throws FieldNotLoadedException while the flag is false.
     */
    boolean isEmployerFetched();

    ICompany getEmployer();

    /**
     * Effective and delegated roles have no fetched flag; UserImpl returns null for them until
     * they are set.
     */
    boolean isSupportedCompaniesFetched();

    /**
     * Getting list of supported companies.
     * @return list of supported companies
     */
    Collection<? extends ICompany> getSupportedCompanies();

    /**
     * @return collection of effective roles
     */
    public Collection<? extends IRole> getEffectiveRoles();
    
    /**
     * @return collection of delegated roles
     */
    public Collection<? extends IRole> getDelegatedRoles();
}
