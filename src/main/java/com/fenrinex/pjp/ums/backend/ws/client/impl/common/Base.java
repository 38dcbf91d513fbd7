/*
 * Returns the id, name and description given to the constructor unchanged, null included; the
 * final fields are never reassigned afterwards.
 */
package com.fenrinex.pjp.ums.backend.ws.client.impl.common;

import com.fenrinex.pjp.ums.backend.ws.client.api.IBase;

/**
 * Common id, name and description of the Impl classes, given at construction.
 */
public class Base implements IBase {

    private final String id;
    private final String name;
    private final String description;

    public Base(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

}
