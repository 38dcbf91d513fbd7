/*
 * Reads the plain fields of a web-service User once, in the constructor, and returns them
 * unchanged afterwards; a null User fails there, since its getters are called directly. Contact
 * fields and status are kept as the strings the service gave, null included.
 */
package com.fenrinex.pjp.ums.backend.ws.client.impl.common;

import com.fenrinex.pjp.ums.backend.ws.profile.shared.User;

import java.util.Calendar;

/**
 * Plain user fields copied from the web-service object; roles, groups and companies are left to
 * UserImpl.
 */
public class UserBase {

    private final String id;
    private final String name;
    private final String surname;
    private final String email;
    private final String phone;
    private final String fax;
    private final String mobile;
    private final String status;
    /**
     * The Calendar is stored and returned without copying, so a caller that changes the object it
     * gets back changes what later calls return.
     */
    private final Calendar passUpdateDate;

    public UserBase(User user) {
        this.id = user.getId();
        this.name = user.getName();
        this.surname = user.getSurname();
        this.email = user.getEmail();
        this.phone = user.getPhone();
        this.fax = user.getFax();
        this.mobile = user.getMobile();
        this.status = user.getStatus();
        this.passUpdateDate = user.getPassUpdateDate();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getFax() {
        return fax;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStatus() {
        return status;
    }

    public Calendar getPassUpdateDate() {
        return passUpdateDate;
    }

}
