/*
 * Reads the id, business name, ICAO code, origin and status from a web-service Company once, in
 * the constructor, and returns those values from then on, so later changes to that Company are not
 * seen here.
 */
package com.fenrinex.pjp.ums.backend.ws.client.impl.common;

import com.fenrinex.pjp.ums.backend.ws.profile.shared.Company;

/**
 * Plain company fields copied from the web-service object; links are left to CompanyImpl.
 */
public class CompanyBase {

    private final String id;
    private final String businessName;
    private final String icaoCode;
    private final String origin;
    private final String status;

    /**
     * The Company must not be null, since its getters are called directly.
     */
    public CompanyBase(Company company) {
        this.id = company.getId();
        this.businessName = company.getBusinessName();
        this.icaoCode = company.getIcaoCode();
        this.origin = company.getOrigin();
        this.status = company.getStatus();
    }

    public String getId() {
        return id;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getIcaoCode() {
        return icaoCode;
    }

    public String getOrigin() {
        return origin;
    }

    public String getStatus() {
        return status;
    }

}
