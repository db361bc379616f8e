// Stand-in for the Baidu BOS Android client (com.baidubce), not served here: the object's
// metadata sent with an upload (its content type).
package com.baidubce.services.bos.model;

public class ObjectMetadata {

    private String contentType;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }
}
