/*
 * A version name paired with the url given for it.
 */
package com.dradatia.ziti.bean;

public class VersionBean {
    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }
}
