package com.fenrinex.pjp.ums.backend.ws.client.api;

/**
 * IEngine contains list of groups
 */
public interface IEngine extends IIdentifiable, IGroupsHolder, ICompaniesHolder {


}
