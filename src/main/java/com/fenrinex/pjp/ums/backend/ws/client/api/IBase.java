package com.fenrinex.pjp.ums.backend.ws.client.api;

/**
 * Base interface for all PJP entities. Base stands for conception when all PJP
 * entities have some common features
 */
public interface IBase extends IIdentifiable {

    /**
     * Every entity exposes a name and a description alongside its identifier.
     */
    public String getName();

    public String getDescription();
}
