// Stand-in for Tencent's search SDK (not available): hears the answer to one request.
package com.tencent.lbssearch;

public interface HttpResponseListener<T> {
    void onSuccess(int status, T result);

    void onFailure(int status, String message, Throwable error);
}
