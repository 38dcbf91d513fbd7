/*
 * Common root contract: an identifiable entity exposes a string id.
 */
package com.fenrinex.pjp.ums.backend.ws.client.api;

public interface IIdentifiable {

    public String getId();

}
