// Stand-in for the Baidu map SDK search results (com.baidu.mapapi.search.core): the common
// error field of every search result.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        /**
         * Only three of the SDK's codes.
         */
        NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_ROURE_ADDR
    }
}
