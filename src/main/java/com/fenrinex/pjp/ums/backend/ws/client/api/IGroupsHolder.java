package com.fenrinex.pjp.ums.backend.ws.client.api;

import java.util.Collection;

/**
 * IGroupsHolder - has reference to groups
 */
public interface IGroupsHolder {

    boolean isGroupsFetched();

    /**
     * Check isGroupsFetched first; the implementations throw FieldNotLoadedException for unloaded
     * groups.
     */
    Collection<? extends IGroup> getGroups();

}
