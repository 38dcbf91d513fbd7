/*
 * Client-side group built from a shared Group record's id, name and description, with its owning
 * company, roles and users attached afterwards through setters. Each relation keeps a value plus a
 * fetched flag; a getter throws FieldNotLoadedException until the matching setter has been called,
 * and no code here clears a flag, so a relation once set stays readable.
 */
package com.fenrinex.pjp.ums.backend.ws.client.impl.profile;

import com.fenrinex.pjp.ums.backend.ws.client.api.ICompany;
import com.fenrinex.pjp.ums.backend.ws.client.api.IGroup;
import com.fenrinex.pjp.ums.backend.ws.client.api.IRole;
import com.fenrinex.pjp.ums.backend.ws.client.api.IUser;
import com.fenrinex.pjp.ums.backend.ws.client.impl.common.Base;
import com.fenrinex.pjp.ums.backend.ws.client.profile.read.FieldNotLoadedException;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Group;

import java.util.Collection;

public class GroupImpl extends Base implements IGroup {

    private ICompany owner;
    private boolean ownerFetched = false;

    private Collection<? extends IRole> roles;
    private boolean rolesFetched = false;
    
    private Collection<? extends IUser> users;
    private boolean usersFetched = false;
    
    public GroupImpl(Group group) {
        super(group.getId(), group.getName(), group.getDescription());
    }

    public boolean isOwnerFetched() {
        return ownerFetched;
    }

    public ICompany getOwner() {
        if (!ownerFetched) {
            throw new FieldNotLoadedException();
        }
        return owner;
    }

    /**
     * Setting a null owner counts as loaded: getOwner then returns null rather than throwing.
     */
    public void setOwner(ICompany owner) {
        this.owner = owner;
        ownerFetched = true;
    }

    @Override
    public boolean isRolesFetched() {
        return rolesFetched;
    }

    @Override
    public Collection<? extends IRole> getRoles() {
        if (!rolesFetched) {
            throw new FieldNotLoadedException();
        }
        return roles;
    }

    public void setRoles(Collection<? extends IRole> roles) {
        this.roles = roles;
        rolesFetched = true;
    }

    @Override
    public boolean isUsersFetched() {
        return usersFetched;
    }

    /**
     * Order among the three setters does not matter; each touches only its own field and flag.
     */
    public void setUsers(Collection<? extends IUser> users) {
        this.users = users;
        usersFetched = true;
    }

    @Override
    public Collection<? extends IUser> getUsers() {
        if (!usersFetched) {
            throw new FieldNotLoadedException();
        }
        return users;
    }
    
}
