// Stand-in for the Tencent location-search SDK's com.tencent.lbssearch.httpresponse.HttpResponseListener (not served).
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> {
    void onSuccess(int statusCode, T response);

    void onFailure(int statusCode, String message, Throwable throwable);
}
