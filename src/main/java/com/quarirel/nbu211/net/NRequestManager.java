/*
 * Fetches scenic spots and countries on a network thread and passes each result to the caller's
 * callback, which therefore runs off the main thread. A failed call, a null page or null content
 * all become a new empty list, so callbacks never get null.
 */
package com.quarirel.nbu211.net;

import com.quarirel.nbu211.net.common.CommonApiService;
import com.quarirel.nbu211.net.common.dto.SearchScenicSpotDto;
import com.quarirel.nbu211.net.common.vo.CountryVO;
import com.quarirel.nbu211.net.common.vo.ScenicSpotVO;

import java.util.ArrayList;
import java.util.List;

/** Scenic-spot and country lists; the callback runs on the network thread, with an empty list on failure. */
public class NRequestManager {

    /**
     * Each request calls only its matching method: the spot search callBackData, the country list
     * callBackCountryData.
     */
    public interface MainDataCallBack {
        void callBackData(List<ScenicSpotVO> spotVOList);

        void callBackCountryData(List<CountryVO> countryVOList);
    }

    private static CommonApiService service() {
        return HttpUtils.getInstance().getService(CommonApiService.class);
    }

    public static void getStreetListNew(SearchScenicSpotDto dto, MainDataCallBack callBack) {
        AppExecutors.runNetworkIO(() -> {
            // The proxy turns network errors into a failed response, so this call does not throw.
            DataResponse<PagedList<ScenicSpotVO>> response = service().searchScenicSpot(dto);
            PagedList<ScenicSpotVO> page = response.getData();
            callBack.callBackData(response.success() && page != null && page.getContent() != null
                    ? page.getContent() : new ArrayList<>());
        });
    }

    public static void getCountryListNet(MainDataCallBack callBack) {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<List<CountryVO>> response = service().countryList(new BaseDto());
            callBack.callBackCountryData(response.success() && response.getData() != null
                    ? response.getData() : new ArrayList<>());
        });
    }
}
