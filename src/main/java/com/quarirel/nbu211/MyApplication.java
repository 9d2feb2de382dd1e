package com.quarirel.nbu211;

import android.app.Application;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.baidu.lbsapi.BMapManager;
import com.liulishuo.filedownloader.FileDownloader;
import com.quarirel.nbu211.entity.MusicBean;
import com.quarirel.nbu211.entity.PoiBean;
import com.quarirel.nbu211.net.CacheUtils;
import com.quarirel.nbu211.net.HttpUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The manifest's Application: the shared instance that the screens reach through getInstance(),
 * the SDK set-up after privacy consent, the device's location and the music player.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate. Until the application has been created, getInstance and getApp return null.
     */
    private static MyApplication instance;
    /**
     * All three location getters return this same object, so a change made through one is seen by
     * every screen.
     */
    private final PoiBean location = new PoiBean();
    public MediaPlayer mediaPlayer;
    public MusicBean currentMusic;
    public List<MusicBean> musicList = new ArrayList<>();
    /**
     * -1 when no track is current; otherwise the position in musicList of currentMusic.
     */
    private int musicIndex = -1;

    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication getApp() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** SDKs that may start only after the privacy policy is accepted. */
    public void initSdks() {
        CrashReport.setServerUrl(HttpUtils.url("https://android.bugly.qq.com/rqd/async"));
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
        FileDownloader.setup(this);
        // Registration is skipped while the login data holds no app id.
        String wxAppId = CacheUtils.getLoginData().getConfig("wxappId", "");
        if (!TextUtils.isEmpty(wxAppId)) {
            WXAPIFactory.createWXAPI(this, wxAppId, true).registerApp(wxAppId);
        }
    }

    /** Map SDKs (after SplashActivity has told AMap of the privacy consent): Baidu's panorama engine. */
    public void initMapSdk() {
        // The result of init is ignored.
        new BMapManager(this).init(state -> {
        });
    }

    /** The device's last known location, one object shared by every screen. */
    public PoiBean getLocation() {
        return location;
    }

    public PoiBean getLocationInfo() {
        return location;
    }

    public PoiBean getMyLocation() {
        return location;
    }

    /** Plays the track, which is at the given index of musicList. */
    public void playMusic(MusicBean music, int index) {
        // The player is created once and reused. reset puts it back to idle from any state, so a
        // new source can be set.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(music.getPath());
            // prepare blocks the calling thread until the source is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
            currentMusic = music;
            musicIndex = index;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Plays the next track of musicList; false when there is none. */
    public boolean playNext() {
        return moveTo(musicIndex + 1);
    }

    /** Plays the previous track of musicList; false when there is none. */
    public boolean playPrevious() {
        return moveTo(musicIndex - 1);
    }

    private boolean moveTo(int index) {
        // No wrap-around: with 3 tracks, next from index 2 asks for 3 and returns false.
        if (musicList == null || index < 0 || index >= musicList.size()) {
            return false;
        }
        int before = musicIndex;
        playMusic(musicList.get(index), index);
        // playMusic hides its errors, so an index that did not change is the only sign that the
        // track failed to start.
        return musicIndex != before;
    }

    public void stopMusic() {
        // A stopped player stays usable, because playMusic resets it before setting the next
        // source.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // A released player cannot be reused. Clearing the field makes the next playMusic
            // create a new one.
            mediaPlayer = null;
        }
        currentMusic = null;
        musicIndex = -1;
    }
}
