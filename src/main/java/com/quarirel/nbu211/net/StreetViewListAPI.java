/*
 * Runs the scenic-spot search on a network thread, fills the caller's event with the reply and
 * posts it.
 */
package com.quarirel.nbu211.net;

import com.quarirel.nbu211.entity.StreetMessageEvent;
import com.quarirel.nbu211.net.common.CommonApiService;
import com.quarirel.nbu211.net.common.dto.SearchScenicSpotDto;

import org.greenrobot.eventbus.EventBus;

/** Scenic-spot search whose reply is posted on EventBus in the event the caller gives. */
public class StreetViewListAPI {

    public static void getStreetListNew(SearchScenicSpotDto dto, StreetMessageEvent.SearchHometownListMessageEvent event) {
        AppExecutors.runNetworkIO(() -> {
            // Never null: failures arrive as a response with code -1, so the next lines need no
            // null check.
            event.response = HttpUtils.getInstance().getService(CommonApiService.class).searchScenicSpot(dto);
            event.success = event.response.success();
            event.result = event.response.getMsg();
            EventBus.getDefault().post(event);
        });
    }
}
