/*
 * Client-side company built from a shared Company record, with countries, groups and engines
 * attached after construction. Each of those three relations pairs a collection with a fetched
 * flag: its setter stores the collection and raises the flag, and its getter throws
 * FieldNotLoadedException until that setter has run. Users are never loaded here, so
 * isUsersFetched is always false and getUsers always throws.
 */
package com.fenrinex.pjp.ums.backend.ws.client.impl.profile;

import com.fenrinex.pjp.ums.backend.ws.client.api.ICompany;
import com.fenrinex.pjp.ums.backend.ws.client.api.ICountry;
import com.fenrinex.pjp.ums.backend.ws.client.api.IEngine;
import com.fenrinex.pjp.ums.backend.ws.client.api.IGroup;
import com.fenrinex.pjp.ums.backend.ws.client.api.IUser;
import com.fenrinex.pjp.ums.backend.ws.client.impl.common.CompanyBase;
import com.fenrinex.pjp.ums.backend.ws.client.profile.read.FieldNotLoadedException;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Company;

import java.util.Collection;

public class CompanyImpl extends CompanyBase implements ICompany {

    private Collection<? extends ICountry> countries;
    private boolean countriesFetched = false;

    private Collection<? extends IGroup> groups;
    private boolean groupsFetched = false;

    private Collection<? extends IEngine> engines;
    private boolean enginesFetched = false;

    public CompanyImpl(Company company) {
        super(company);
    }

    @Override
    public boolean isCountriesFetched() {
        return countriesFetched;
    }

    /**
     * Passing null still marks countries as fetched, so getCountries then returns null instead of
     * throwing; the collection reference is stored as given, not copied.
     */
    public void setCountries(Collection<? extends ICountry> countries) {
        this.countries = countries;
        countriesFetched = true;
    }

    @Override
    public Collection<? extends ICountry> getCountries() {
        if (!countriesFetched) {
            throw new FieldNotLoadedException();
        }
        return countries;
    }
    
    public boolean isEnginesFetched() {
        return enginesFetched;
    }
    
    public void setEngines(Collection<? extends IEngine> engines) {
        this.engines = engines;
        enginesFetched = true;
    }

    public Collection<? extends IEngine> getEngines() {
        if (!enginesFetched) {
            throw new FieldNotLoadedException();
        }
        return engines;
    }

    /**
     * No users setter exists, so this relation stays unloaded for the object's lifetime.
     */
    @Override
    public boolean isUsersFetched() {
        return false;
    }

    @Override
    public Collection<? extends IUser> getUsers() {
        throw new FieldNotLoadedException();
    }

    @Override
    public boolean isGroupsFetched() {
        return groupsFetched;
    }

    @Override
    public Collection<? extends IGroup> getGroups() {
        if (!groupsFetched) {
            throw new FieldNotLoadedException();
        }
        return groups;
    }

    public void setGroups(Collection<? extends IGroup> groups) {
        this.groups = groups;
        groupsFetched = true;
    }

}
