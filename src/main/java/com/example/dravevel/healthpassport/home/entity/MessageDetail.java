/*
 * Holds only a message's credentials list, which is null when the source omits it.
 */
package com.example.dravevel.healthpassport.home.entity;

import java.util.List;

/**
 * 留言详情
 */
public class MessageDetail {
    private List<String> credentials;

    public List<String> getCredentials() {
        return credentials;
    }
}
