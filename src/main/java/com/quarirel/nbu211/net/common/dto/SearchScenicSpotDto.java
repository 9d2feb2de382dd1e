/*
 * Carries the filters of one scenic-spot search as a request body. The filter fields are wrapper
 * types fed by primitive setters, so a filter stays null until its setter runs, and callers set
 * only the ones they need. The page size stays 20 unless it is changed.
 */
package com.quarirel.nbu211.net.common.dto;

import com.quarirel.nbu211.net.BaseDto;

/** Scenic-spot query: tag, keyword, country and international filters (unset = any), one page. */
public class SearchScenicSpotDto extends BaseDto {
    private Boolean userUpload;
    private String keyword;
    private String tag;
    private Boolean international;
    private Long countryId;
    /**
     * Zero-based: AddressLKSearchActivity42 sends 0 for a new search and adds one for each further
     * page.
     */
    private int pageIndex;
    private int pageSize = 20;

    public void setUserUpload(boolean userUpload) {
        this.userUpload = userUpload;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setInternational(boolean international) {
        this.international = international;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
