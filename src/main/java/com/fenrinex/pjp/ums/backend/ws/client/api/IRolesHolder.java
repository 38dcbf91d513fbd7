package com.fenrinex.pjp.ums.backend.ws.client.api;

import java.util.Collection;

/**
 * IRolesHolder - has reference to roles
 */
public interface IRolesHolder {

    boolean isRolesFetched();

    /**
     * Check isRolesFetched first; unloaded roles raise FieldNotLoadedException instead of being
     * returned.
     */
    Collection<? extends IRole> getRoles();

}
