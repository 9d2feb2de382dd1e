/*
 * Declares the server calls: each method's name is the path after the base URL, so renaming one
 * changes the endpoint, and its generic return type tells Gson how to read the reply. Calls block
 * until the reply comes; errors arrive as a failed DataResponse, not as exceptions.
 */
package com.quarirel.nbu211.net.common;

import com.quarirel.nbu211.net.BaseDto;
import com.quarirel.nbu211.net.DataResponse;
import com.quarirel.nbu211.net.PagedList;
import com.quarirel.nbu211.net.common.dto.CreateOrderDto;
import com.quarirel.nbu211.net.common.dto.LoginDto;
import com.quarirel.nbu211.net.common.dto.OrderStatusDto;
import com.quarirel.nbu211.net.common.dto.SearchScenicSpotDto;
import com.quarirel.nbu211.net.common.vo.CountryVO;
import com.quarirel.nbu211.net.common.vo.LoginVO;
import com.quarirel.nbu211.net.common.vo.OrderVO;
import com.quarirel.nbu211.net.common.vo.ProductVO;
import com.quarirel.nbu211.net.common.vo.ScenicSpotVO;
import com.quarirel.nbu211.net.common.vo.UserFeatureVO;
import com.quarirel.nbu211.net.common.vo.VideoSourceVO;

import java.util.List;
import java.util.Map;

/** The app's API; HttpUtils.getService makes each method a blocking POST to the base URL + its name. */
public interface CommonApiService {
    /**
     * Its data is what CacheUtils saves as the signed-in user.
     */
    DataResponse<LoginVO> login(LoginDto dto);

    DataResponse<LoginVO> register(LoginDto dto);

    DataResponse<Object> logout(BaseDto dto);

    /**
     * Carries the user name with the just-typed password.
     */
    DataResponse<Object> deleteUser(LoginDto dto);

    DataResponse<Map<String, String>> configs(BaseDto dto);

    DataResponse<List<UserFeatureVO>> userFeatures(BaseDto dto);

    DataResponse<List<ProductVO>> productList(BaseDto dto);

    DataResponse<OrderVO> createOrder(CreateOrderDto dto);

    DataResponse<OrderVO> orderStatus(OrderStatusDto dto);

    DataResponse<PagedList<ScenicSpotVO>> searchScenicSpot(SearchScenicSpotDto dto);

    DataResponse<List<CountryVO>> countryList(BaseDto dto);

    DataResponse<List<VideoSourceVO>> liveList(BaseDto dto);
}
