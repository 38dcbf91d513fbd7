package com.fenrinex.pjp.ums.backend.ws.client.api;

/**
 * Application service stands for set of services that provide some secured
 * functionality (service methods). Application service is used as a composition
 * unit for building Roles. Service methods are protected by an appropriate
 * Roles. Service implementation represents subset of service methods that
 * support some particular Engine.
 * 
 * Service implementation should support some platform feature, for example GUI
 * forms, access to a database, protected URLs etc.
 */
public interface IAppService extends IIdentifiable, IRolesHolder {

}
