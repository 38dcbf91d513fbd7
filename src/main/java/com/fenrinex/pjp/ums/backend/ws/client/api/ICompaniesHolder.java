package com.fenrinex.pjp.ums.backend.ws.client.api;

import java.util.Collection;

/**
 * ICompaniesHolder - has reference to companies
 */
public interface ICompaniesHolder {

    boolean isCompaniesFetched();

    /**
     * Check isCompaniesFetched first; EngineImpl always throws FieldNotLoadedException here.
     */
    Collection<? extends ICompany> getCompanies();

}
