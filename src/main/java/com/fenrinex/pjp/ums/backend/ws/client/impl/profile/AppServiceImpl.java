/*
 * Client-side application service built either from an explicit id, name and description or from a
 * shared ApplicationService record, passing those three values to Base. Its roles relation is
 * never populated: isRolesFetched always reports false and getRoles always throws
 * FieldNotLoadedException.
 */
package com.fenrinex.pjp.ums.backend.ws.client.impl.profile;

import com.fenrinex.pjp.ums.backend.ws.client.api.IAppService;
import com.fenrinex.pjp.ums.backend.ws.client.api.IRole;
import com.fenrinex.pjp.ums.backend.ws.client.impl.common.Base;
import com.fenrinex.pjp.ums.backend.ws.client.profile.read.FieldNotLoadedException;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.ApplicationService;

import java.util.Collection;

public class AppServiceImpl extends Base implements IAppService{

    public AppServiceImpl(String id, String name, String description) {
        super(id, name, description);
    }
    
    public AppServiceImpl(ApplicationService service) {
        super(service.getId(), service.getName(), service.getDescription());
    }
    
    @Override
    public boolean isRolesFetched() {
        return false;
    }

    /**
     * Callers are expected to test isRolesFetched first, and here that test is always false.
     */
    @Override
    public Collection<? extends IRole> getRoles() {
        throw new FieldNotLoadedException();
    }

}
