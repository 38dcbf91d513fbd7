/*
 * Read-only country view: string code, name and its linked companies.
 */
package com.fenrinex.pjp.ums.backend.ws.client.api;

public interface ICountry extends IIdentifiable, ICompaniesHolder {

    String getCode();

    String getName();

}
