/*
 * Client-side role built from a shared Role record via RoleBase, with its application service
 * attachable later. Only that service link can be loaded: setAppService stores it and marks it
 * fetched, after which getAppService returns it instead of throwing FieldNotLoadedException.
 * Groups and users have no setters, so their flags stay false and their getters always throw.
 */
package com.fenrinex.pjp.ums.backend.ws.client.impl.profile;

import com.fenrinex.pjp.ums.backend.ws.client.api.IAppService;
import com.fenrinex.pjp.ums.backend.ws.client.api.IGroup;
import com.fenrinex.pjp.ums.backend.ws.client.api.IRole;
import com.fenrinex.pjp.ums.backend.ws.client.api.IUser;
import com.fenrinex.pjp.ums.backend.ws.client.impl.common.RoleBase;
import com.fenrinex.pjp.ums.backend.ws.client.profile.read.FieldNotLoadedException;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.Role;

import java.util.Collection;

public class RoleImpl extends RoleBase implements IRole {

    private IAppService appService;
    private boolean appServiceFetched = false;

    public RoleImpl(Role role) {
        super(role);
    }

    @Override
    public boolean isAppServiceFetched() {
        return appServiceFetched;
    }

    public IAppService getAppService() {
        if (!appServiceFetched) {
            throw new FieldNotLoadedException();
        }
        return appService;
    }

    /**
     * A null service still raises the flag, so getAppService returns null from then on.
     */
    public void setAppService(IAppService appService) {
        this.appService = appService;
        appServiceFetched = true;
    }

    @Override
    public boolean isUsersFetched() {
        return false;
    }

    @Override
    public Collection<? extends IUser> getUsers() {
        throw new FieldNotLoadedException();
    }

    @Override
    public boolean isGroupsFetched() {
        return false;
    }

    @Override
    public Collection<? extends IGroup> getGroups() {
        throw new FieldNotLoadedException();
    }

}
