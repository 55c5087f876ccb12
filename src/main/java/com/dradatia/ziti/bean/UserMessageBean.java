/*
 * A message with title, content and creation time; Serializable, so it can be put into an Intent
 * or Bundle.
 */
package com.dradatia.ziti.bean;

import java.io.Serializable;

public class UserMessageBean implements Serializable {
    private String title;
    private String content;
    private long createdAt;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
