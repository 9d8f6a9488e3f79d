// Stand-in for the Tencent location-search SDK's com.tencent.lbssearch.httpresponse.BaseObject (not served): the base of
// every search result.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
