package com.quarirel.nbu211.entity;

import com.quarirel.nbu211.net.PagedList;
import com.quarirel.nbu211.net.common.vo.ScenicSpotVO;

/** EventBus replies of the street-view lists. */
public class StreetMessageEvent {

    /** One page of the scenic-spot search. */
    public static class SearchHometownListMessageEvent extends BaseMessageEvent<PagedList<ScenicSpotVO>> {
    }
}
