// Stand-in for the Baidu BOS Android client (com.baidubce), not served here: the client's
// settings (credentials, endpoint, connection limits and timeouts).
package com.baidubce.services.bos;

import com.baidubce.auth.DefaultBceCredentials;

public class BosClientConfiguration {

    private DefaultBceCredentials credentials;
    private String endpoint;
    private int maxConnections;
    private int connectionTimeoutInMillis = 50 * 1000;
    private int socketTimeoutInMillis = 50 * 1000;

    public void setCredentials(DefaultBceCredentials credentials) {
        this.credentials = credentials;
    }

    public DefaultBceCredentials getCredentials() {
        return credentials;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getEndpoint() {
        return endpoint;
    }

    /** Kept for the record; the connections come from the pool of the OkGo client. */
    public void setMaxConnections(int maxConnections) {
        this.maxConnections = maxConnections;
    }

    public void setConnectionTimeoutInMillis(int connectionTimeoutInMillis) {
        this.connectionTimeoutInMillis = connectionTimeoutInMillis;
    }

    public int getConnectionTimeoutInMillis() {
        return connectionTimeoutInMillis;
    }

    public void setSocketTimeoutInMillis(int socketTimeoutInMillis) {
        this.socketTimeoutInMillis = socketTimeoutInMillis;
    }

    public int getSocketTimeoutInMillis() {
        return socketTimeoutInMillis;
    }
}
