// Stand-in for the Baidu map SDK geocoder (com.baidu.mapapi.search.geocode): a forward result.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
