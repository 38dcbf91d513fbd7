/*
 * Client-side user built from a shared User record via UserBase, with roles, groups, employer
 * company and supported companies attached afterwards by setters. Those four relations each pair a
 * value with a fetched flag: the setter stores the value and raises the flag, and the getter
 * throws FieldNotLoadedException while the flag is down. Effective and delegated roles follow a
 * looser rule with no flag, so their getters simply return whatever was last set.
 */
package com.fenrinex.pjp.ums.backend.ws.client.impl.profile;

import com.fenrinex.pjp.ums.backend.ws.client.api.ICompany;
import com.fenrinex.pjp.ums.backend.ws.client.api.IGroup;
import com.fenrinex.pjp.ums.backend.ws.client.api.IRole;
import com.fenrinex.pjp.ums.backend.ws.client.api.IUser;
import com.fenrinex.pjp.ums.backend.ws.client.impl.common.UserBase;
import com.fenrinex.pjp.ums.backend.ws.client.profile.read.FieldNotLoadedException;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.User;

import java.util.Collection;

public class UserImpl extends UserBase implements IUser {

    private Collection<? extends IRole> roles;
    private boolean rolesFetched = false;
    
    /**
     * No fetched flag guards this field, so getEffectiveRoles returns null rather than throwing
     * when setEffectiveRoles was never called.
     */
    private Collection<? extends IRole> effectiveRoles;

    /**
     * Like effectiveRoles, unguarded: an unset value reads back as null.
     */
    private Collection<? extends IRole> delegatedRoles;
    
    private Collection<? extends IGroup> groups;
    private boolean groupsFetched = false;
    
    private ICompany employer;
    private boolean employerFetched = false;

    private Collection<? extends ICompany> supportedCompanies;
    private boolean supportedCompaniesFetched = false;

    public UserImpl(User wsUser) {
        super(wsUser);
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

    /**
     * The collection reference is stored as given, so later changes the caller makes to it show
     * through getRoles.
     */
    public void setRoles(Collection<? extends IRole> roles) {
        this.roles = roles;
        rolesFetched = true;
    }

    @Override
    public boolean isGroupsFetched() {
        return groupsFetched;
    }

    @Override
    public Collection<? extends IGroup> getGroups() {
        if (!groupsFetched) {
            throw new FieldNotLoadedException();
        }
        return groups;
    }

    public void setGroups(Collection<? extends IGroup> groups) {
        this.groups = groups;
        groupsFetched = true;
    }

    @Override
    public boolean isEmployerFetched() {
        return employerFetched;
    }

    @Override
    public ICompany getEmployer() {
        if (!employerFetched) {
            throw new FieldNotLoadedException();
        }
        return employer;
    }

    public void setEmployer(ICompany employer) {
        this.employer = employer;
        this.employerFetched = true;
    }

    @Override
    public boolean isSupportedCompaniesFetched() {
        return supportedCompaniesFetched;
    }

    @Override
    public Collection<? extends ICompany> getSupportedCompanies() {
        if (!supportedCompaniesFetched) {
            throw new FieldNotLoadedException();
        }
        return supportedCompanies;
    }

    public void setSupportedCompanies(Collection<? extends ICompany> supportedCompanies) {
        this.supportedCompanies = supportedCompanies;
        supportedCompaniesFetched = true;
    }

    /**
     * Reads the fields directly instead of calling the guarded getters, so it never throws for
     * unloaded relations and prints null for them; effective and delegated roles are left out.
     */
    @Override
    public String toString() {
        return "UserImpl{" + "roles=" + roles + ", groups=" + groups + ", employer=" + employer + ", supportedCompanies=" + supportedCompanies + '}';
    }

    @Override
    public Collection<? extends IRole> getDelegatedRoles() {
        return delegatedRoles;
    }

    /**
     * Unlike setRoles, this raises no flag, and isRolesFetched is unaffected.
     */
    public void setDelegatedRoles(Collection<? extends IRole> delegatedRoles) {
        this.delegatedRoles = delegatedRoles;
    }

    @Override
    public Collection<? extends IRole> getEffectiveRoles() {
        return effectiveRoles;
    }

    public void setEffectiveRoles(Collection<? extends IRole> effectiveRoles) {
        this.effectiveRoles = effectiveRoles;
    }
}
