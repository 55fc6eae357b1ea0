/*
 * Serializable read-only bean holding the logged-in user's id, name, token and head. id is an
 * Integer, so it can be null.
 */
package com.example.dravevel.healthpassport.domain.login;

import java.io.Serializable;

/**
 * 登录用户
 */
public class UserBean implements Serializable {
    private Integer id;
    private String name;
    private String token;
    private String head;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public String getHead() {
        return head;
    }
}
