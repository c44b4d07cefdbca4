// Stand-in for the Baidu map SDK route search (com.baidu.mapapi.search.route): one driving route.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.RouteLine;

public class DrivingRouteLine extends RouteLine {
}
