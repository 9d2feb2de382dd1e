/*
 * Shows the details of one map entry passed as JSON in the "map" intent extra: title, summary,
 * last update date and thumbnail, plus a banner ad on each resume. A web-map button hands the
 * entry's web URL to MapsActivity. The download label and its click handler branch on whether the
 * entry is already stored locally: stored entries open the 360 detail screen directly, others
 * first go through a download dialog whose result decides between opening that screen and deleting
 * the local file.
 */
package com.quarirel.nbu211.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import app.vip.pay.MapDownloadDialog;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityMapsDetailsBinding;
import com.quarirel.nbu211.entity.MapGroup;
import com.quarirel.nbu211.net.util.GsonUtil;

public class MapsDetailsActivity extends BaseActivity<ActivityMapsDetailsBinding> {

    /**
     * Parsed once in init and shared by every click handler below.
     */
    private MapGroup.MapSubGroup.MapListBean mMap;

    public static void startIntent(Context context, String mapJson) {
        Intent intent = new Intent(context, MapsDetailsActivity.class);
        intent.putExtra("map", mapJson);
        context.startActivity(intent);
    }


    @Override
    public void init() {
        if (getIntent() != null) {
            // The extra must hold JSON for a MapListBean, as written by startIntent's callers.
            mMap = GsonUtil.fromJson(getIntent().getStringExtra("map"), MapGroup.MapSubGroup.MapListBean.class);
        }
        getCustomTitle(mMap.getTitle());

        viewBinding.tvSummary.setText(mMap.getSummary());
        viewBinding.tvUpdateTime.setText(getString(R.string.map_item_last_update_time, mMap.getUpdateDate()));

        viewBinding.btnWebMap.setOnClickListener(v -> openWebMap(v));

        // The label is chosen once here from the stored state at the time the screen opens.
        viewBinding.tvDownload.setText(mMap.isDownloaded() ? "查看地图" : "下载地图");

        // The thumbnail address is derived from the entry's group id and parent group name; Glide
        // shows the placeholder until the image loads.
        String thumbnailUrl = mMap.getThumbnailUrl(mMap.getGroupId(), mMap.getParentGroupName());
        Glide.with(this)
                .load(thumbnailUrl)
                .placeholder(R.mipmap.ic_map_placeholder_group)
                .into(viewBinding.ivThumbnail);

        viewBinding.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMap.isDownloaded()) {
                    gotoDetails(mMap);
                } else {
                    // Download first; on failure remove the partially written local file
                    MapDownloadDialog.newInstance(MapsDetailsActivity.this, mMap, new MapDownloadDialog.ResultListener() {
                        @Override
                        public void onResult(boolean isSuccess) {
                            if (isSuccess) {
                                gotoDetails(mMap);
                            } else {
                                mMap.getLocalStorageFile().delete();
                            }
                        }
                    }).show();
                }
            }
        });

    }

    private void openWebMap(View v) {
        MapsActivity.startIntent(MapsDetailsActivity.this,mMap.getWebUrl());
    }

    private void gotoDetails(MapGroup.MapSubGroup.MapListBean mapListBean) {
        // PDF entries are ignored here, so for them neither a click on a downloaded entry nor a
        // successful download opens any screen.
        if (!mapListBean.isPdf()) {
            Map360DetailsActivity.startIntent(MapsDetailsActivity.this, GsonUtil.toJson(mapListBean));
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_maps_details;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so the banner is requested again each time the screen returns to
        // the foreground.
        adControl.showBannerAd(findViewById(R.id.adLinearLayout), this);

    }
}
