package com.quarirel.nbu211.net.common.vo;

import java.io.Serializable;

/** A live video: title, cover, stream address and whether it is for VIP users. */
public class VideoSourceVO implements Serializable {
    /**
     * Serializable, so a video can be put into an Intent or Bundle extra.
     */
    private String title;
    private String poster;
    private String videoUrl;
    private boolean vip;

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isVip() {
        return vip;
    }
}
