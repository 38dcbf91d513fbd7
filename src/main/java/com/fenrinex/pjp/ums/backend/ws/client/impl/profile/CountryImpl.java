/*
 * Copies a web-service Country's id, code and name in the constructor and answers the ICountry
 * companies link with a fixed not-loaded state.
 */
package com.fenrinex.pjp.ums.backend.ws.client.impl.profile;

import com.fenrinex.pjp.ums.backend.ws.client.api.ICompany;
import com.fenrinex.pjp.ums.backend.ws.client.api.ICountry;
import com.fenrinex.pjp.ums.backend.ws.client.profile.read.FieldNotLoadedException;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Country;

import java.util.Collection;

/**
 * Country built from its web-service counterpart. Companies are never loaded, so getCompanies
 * always throws FieldNotLoadedException.
 */
public class CountryImpl implements ICountry {

    private final String id;
    private final String code;
    private final String name;

    /**
     * A null country fails here, since its getters are called directly.
     */
    public CountryImpl(Country country) {
        this.id = country.getId();
        this.code = country.getCode();
        this.name = country.getName();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Fixed at false, with no setter to change it, so callers that check this flag before
     * getCompanies never reach the exception.
     */
    @Override
    public boolean isCompaniesFetched() {
        return false;
    }

    @Override
    public Collection<? extends ICompany> getCompanies() {
        throw new FieldNotLoadedException();
    }

}
