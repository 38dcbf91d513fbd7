/*
 * Exposes engines plus a flag telling whether they were loaded.
 */
package com.fenrinex.pjp.ums.backend.ws.client.api;

import java.util.Collection;

public interface IEnginesHolder {

    boolean isEnginesFetched();

    Collection<? extends IEngine> getEngines();

}
