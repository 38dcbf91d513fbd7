package com.fenrinex.pjp.ums.backend.ws.client.api;

/**
 * Group agglomerates other roles together and simplifies management
 * (Operator) and operational processes for typical company roles and
 * positions.
 */
public interface IGroup extends IIdentifiable, IRolesHolder, IUsersHolder {

    boolean isOwnerFetched();

    /**
     * Check isOwnerFetched first; GroupImpl throws FieldNotLoadedException until setOwner runs.
     */
    ICompany getOwner();

}
