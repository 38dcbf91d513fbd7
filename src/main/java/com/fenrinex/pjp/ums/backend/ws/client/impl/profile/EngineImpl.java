/*
 * Client-side engine built from a shared EngineType, passing its id, name and description to Base.
 * Neither of its relations can be loaded: companies and groups always report not fetched and their
 * getters always throw FieldNotLoadedException, so callers must test the flags before reading.
 */
package com.fenrinex.pjp.ums.backend.ws.client.impl.profile;

import com.fenrinex.pjp.ums.backend.ws.client.api.ICompany;
import com.fenrinex.pjp.ums.backend.ws.client.api.IEngine;
import com.fenrinex.pjp.ums.backend.ws.client.api.IGroup;
import com.fenrinex.pjp.ums.backend.ws.client.impl.common.Base;
import com.fenrinex.pjp.ums.backend.ws.client.profile.read.FieldNotLoadedException;
import com.fenrinex.pjp.ums.backend.ws.profile.shared.EngineType;

import java.util.Collection;

public class EngineImpl extends Base implements IEngine {

    public EngineImpl(EngineType engineType) {
        super(engineType.getId(), engineType.getName(), engineType.getDescription());
    }

    @Override
    public boolean isCompaniesFetched() {
        return false;
    }

    @Override
    public Collection<? extends ICompany> getCompanies() {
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
