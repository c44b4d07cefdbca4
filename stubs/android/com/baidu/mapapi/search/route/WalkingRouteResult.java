// Stand-in for the Baidu map SDK route search (com.baidu.mapapi.search.route): a result type the
// stand-in search never produces.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {
}
