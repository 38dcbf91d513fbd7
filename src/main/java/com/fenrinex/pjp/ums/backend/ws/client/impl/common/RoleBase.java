/*
 * Reads a web-service Role's id and name once, in the constructor, and returns them unchanged; a
 * null role fails there, since its getters are called directly.
 */
package com.fenrinex.pjp.ums.backend.ws.client.impl.common;

import com.fenrinex.pjp.ums.backend.ws.profile.shared.Role;

/**
 * Plain role fields copied from the web-service object; the app service is left to RoleImpl.
 */
public class RoleBase {

    private final String id;
    private final String name;

    public RoleBase(Role role) {
        this.id = role.getId();
        this.name = role.getName();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
