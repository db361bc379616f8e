// Stand-in for the Baidu BOS Android client (com.baidubce), not served here: the access key pair
// the client signs its requests with.
package com.baidubce.auth;

public class DefaultBceCredentials {

    private final String accessKeyId;
    private final String secretKey;

    public DefaultBceCredentials(String accessKeyId, String secretKey) {
        this.accessKeyId = accessKeyId;
        this.secretKey = secretKey;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
