package com.fenrinex.pjp.ums.backend.ws.client.api;

import java.util.Collection;

/**
 * IUsersHolder - has reference to users
 */
public interface IUsersHolder {

    boolean isUsersFetched();

    /**
     * Check isUsersFetched first; CompanyImpl and RoleImpl never load users and always throw.
     */
    Collection<? extends IUser> getUsers();

}
