package com.quarirel.nbu211.net;

import com.quarirel.nbu211.net.common.CommonApiService;
import com.quarirel.nbu211.net.common.vo.VideoSourceVO;

import java.util.List;

/** The live-video list; the callback runs on the network thread, with null on failure. */
public class MapVRAPI {

    public interface ICallbackStreet {
        void callback(List<VideoSourceVO> list);
    }

    /**
     * The callback runs on the network thread, so UI work must be posted back. It receives null on
     * failure, and also for a success with no data.
     */
    public static void getLive(ICallbackStreet callback) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<List<VideoSourceVO>> response = HttpUtils.getInstance().getService(CommonApiService.class).liveList(new BaseDto());
            callback.callback(response.success() ? response.getData() : null);
        });
    }
}
