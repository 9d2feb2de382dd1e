/*
 * Plays a video URL taken from a VideoSourceVO using ExoPlayer, with its on-screen controls turned
 * off. startIntent puts the VO in the "path" extra, and init reads it before building the player.
 * A loading dialog stays up until playback starts or fails. Lifecycle callbacks pause, resume and
 * release the player.
 */
package com.quarirel.nbu211.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityPlayLiveBinding;
import com.quarirel.nbu211.net.common.vo.VideoSourceVO;

public class PlayLiveActivity413 extends BaseActivity<ActivityPlayLiveBinding> implements View.OnTouchListener {

    private String mVideoPath = "/storage/emulated/0/duoduo/cache/333.mp4";
    private ExoPlayer player;

    private void initData() {
        // Expects the VO under "path", as startIntent stores it. The URL and title are read from
        // it, and the URL replaces the default path.
        VideoSourceVO vo = (VideoSourceVO) getIntent().getSerializableExtra("path");
        mVideoPath = vo.getVideoUrl();
        getCustomTitle(vo.getTitle());
    }

    /**
     * Needs mVideoPath set first, which is why init calls initData before this.
     */
    private void initVideo(){
        player = new ExoPlayer.Builder(this).build();
        viewBinding.videoPlayer.setPlayer(player);
        viewBinding.videoPlayer.setUseController(false);
        MediaItem mediaItem = MediaItem.fromUri(mVideoPath);
        player.setMediaItem(mediaItem);

        player.prepare();
        player.play();
        showLoadDialog(true);
        // The loading dialog shown above is hidden once playback actually starts, or when the
        // stream fails, which is also told to the user.
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
                if(isPlaying){
                    hideLoadDialog();
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                hideLoadDialog();
                Toast.makeText(PlayLiveActivity413.this, "播放失败，请稍后再试~", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void startIntent(Context context, VideoSourceVO vo) {
        Intent intent = new Intent(context, PlayLiveActivity413.class);
        intent.putExtra("path", vo);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_play_live;
    }

    @Override
    public void init() {
        initData();
        initVideo();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released on destroy so it frees its decoder and network resources.
        if(player != null){
            player.release();
        }
        System.gc();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing on onPause and playing on onResume keep playback tied to whether the screen is
        // in the foreground.
        if(player != null){
            player.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(player != null){
            player.play();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("path", mVideoPath);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return false;
    }
}
