// Stand-in for the Baidu map SDK geocoder (com.baidu.mapapi.search.geocode): the address found
// for a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private AddressComponent addressDetail = new AddressComponent();

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public static class AddressComponent {
        /**
         * Holds only city; the SDK has more fields.
         */
        public String city;
    }
}
