// Stand-in for the Baidu BOS Android client (com.baidubce), not served here: told how many bytes
// of a request's body have been sent.
package com.baidubce.services.bos.callback;

public interface BosProgressCallback<T> {

    void onProgress(T request, long currentSize, long totalSize);
}
