// Stand-in for the Baidu Search SDK (not served): a route answer type the listener names; never produced.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}
