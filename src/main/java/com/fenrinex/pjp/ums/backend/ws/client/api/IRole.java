package com.fenrinex.pjp.ums.backend.ws.client.api;

/**
 * Role is business oriented Entity that represent accesse level to application
 * services.
 * 
 * Role is elemental Entity, that have only few references.
 */
public interface IRole extends IIdentifiable, IGroupsHolder, IUsersHolder{

    String getName();

    boolean isAppServiceFetched();

    /**
     * Check isAppServiceFetched first; RoleImpl throws FieldNotLoadedException until setAppService
     * runs.
     */
    IAppService getAppService();
}
