package com.fenrinex.pjp.ums.backend.ws.client.api;

import java.util.Collection;

/**
 * Corporate client of UMS management system. PJP supports multitenancy, where
 * each company uses the system to create entities (engines, service
 * implementations, platforms, roles . . .) to assign to users within its
 * organizational structure. Company is composed of its primary company (which
 * raised deployment request) and partner companies (companies of interest)
 */
public interface ICompany extends IIdentifiable, IEnginesHolder, IUsersHolder, IGroupsHolder {

    public String getBusinessName();

    public String getIcaoCode();

    public String getOrigin();

    public String getStatus();

    /**
     * Guards getCountries. In CompanyImpl it stays false until setCountries runs, and getCountries
     * throws FieldNotLoadedException while it is false.
     */
    public boolean isCountriesFetched();

    public Collection<? extends ICountry> getCountries();

}
