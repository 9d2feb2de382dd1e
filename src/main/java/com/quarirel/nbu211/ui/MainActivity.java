/*
 * Runs the main screen, which hosts a single map page in a non-swipeable pager and a music bar
 * that controls the player held in MyApplication. The bar's buttons, lifecycle callbacks and the
 * handler all share that player, with currentMusic and musicList, so the state shown always comes
 * from the application object rather than from this activity. A message with what 1 drives the
 * one-second refresh loop: every start or resume first removes any pending message so only one
 * loop ever runs, and pause, close or destroy remove it to stop the loop.
 */
package com.quarirel.nbu211.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.databinding.ActivityMainBinding;
import com.quarirel.nbu211.dialog.DialogExit;
import com.quarirel.nbu211.dialog.PublicDialog;
import com.quarirel.nbu211.entity.IDialogCallBack;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private List<Fragment> mFragments = new ArrayList<>();
    public Map209Fragment mapFragment;

    /**
     * The name passed by the exit dialog is ignored; any confirmation simply finishes the
     * activity.
     */
    private void finishActivity(String name) {
        finish();
    }

    // Refreshes the music bar once a second and moves on to the next track when the current one is about to end.
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // While playing, the bar is refreshed and the tick is rescheduled, so the loop keeps
            // itself alive only as long as playback continues.
            if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().mediaPlayer.isPlaying()) {
                // A position of 0 skips the progress update, so the bar is not reset while a track
                // has not yet advanced.
                if (MyApplication.getInstance().mediaPlayer.getCurrentPosition() != 0) {
                    viewBinding.progressView.setProgress(MyApplication.getInstance().mediaPlayer.getCurrentPosition(), MyApplication.getInstance().mediaPlayer.getDuration());
                }
                viewBinding.tvMusicName.setText(MyApplication.getInstance().currentMusic.getName());
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            } else {
                // Seconds are compared after integer division, so a duration of 185400 ms gives
                // 185 and a position of 184100 ms gives 184; the gap of 1 is under 2 and the next
                // track starts, while a position of 183900 ms gives a gap of 2 and nothing
                // happens.
                if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().currentMusic!=null && MyApplication.getInstance().mediaPlayer.getDuration() != 0 &&
                        (MyApplication.getInstance().mediaPlayer.getDuration() / 1000 - MyApplication.getInstance().mediaPlayer.getCurrentPosition() / 1000) < 2) {
                    // The tick is rescheduled whatever playNext returns; when the player is
                    // stopped away from the end, no message is sent and the loop ends.
                    MyApplication.getInstance().playNext();
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    /**
     * The activity's fragment list is handed to the adapter by reference, so it must be filled
     * before setAdapter.
     */
    private void viewPagerSet() {
        mapFragment = Map209Fragment.newInstance();
        mFragments.add(mapFragment);

        MyPagerAdapter adapter = new MyPagerAdapter(MainActivity.this);
        adapter.setFragments(mFragments);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.viewPager.setOffscreenPageLimit(1);
        // User swiping is disabled, so pages change only through code.
        viewBinding.viewPager.setUserInputEnabled(false);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void init() {


        // Closing needs confirmation; on confirm the pending tick is removed before the player is
        // stopped and released, so the refresh loop ends along with playback.
        viewBinding.ivMusicClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicDialog dialog = PublicDialog.create(16);
                dialog.setCallBack(new IDialogCallBack() {
                    @Override
                    public void ok(String name) {
                        viewBinding.musicLayout.setVisibility(View.GONE);
                        handler.removeMessages(1);
                        MyApplication.getInstance().stopMusic();
                        MyApplication.getInstance().releasePlayer();
                    }
                });
                dialog.show(getSupportFragmentManager(), "PublicDialog");
            }
        });
        viewBinding.ivLocalMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, LocalMusicActivity.class));
            }
        });

        // Three cases: if a track is playing it is paused and the loop stops; if a track was
        // paused part-way (non-zero position and duration) it resumes; otherwise the first entry
        // of musicList is started, and nothing happens when that list is null or empty.
        viewBinding.ivMusicPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().currentMusic != null && MyApplication.getInstance().mediaPlayer.isPlaying()) {
                    handler.removeMessages(1);
                    MyApplication.getInstance().mediaPlayer.pause();
                    viewBinding.ivMusicPlay.setImageResource(R.mipmap.main_music_start);
                } else {
                    if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().currentMusic != null && MyApplication.getInstance().mediaPlayer.getCurrentPosition() != 0 && MyApplication.getInstance().mediaPlayer.getDuration() != 0) {
                        MyApplication.getInstance().mediaPlayer.start();
                        viewBinding.ivMusicPlay.setImageResource(R.mipmap.main_music_pause);
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        if (MyApplication.getInstance().musicList != null && MyApplication.getInstance().musicList.size() > 0) {
                            MyApplication.getInstance().playMusic(MyApplication.getInstance().musicList.get(0), 0);
                            viewBinding.ivMusicPlay.setImageResource(R.mipmap.main_music_pause);
                            handler.removeMessages(1);
                            handler.sendEmptyMessageDelayed(1, 1000);
                        }
                    }
                }
            }
        });
        viewBinding.ivMusicPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The play icon and refresh loop change only when playPrevious reports true, so a
                // failed skip leaves the bar as it was.
                if (MyApplication.getInstance().playPrevious()) {
                    viewBinding.ivMusicPlay.setImageResource(R.mipmap.main_music_pause);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        });
        viewBinding.ivMusicNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the previous button: only a true result from playNext switches the
                // icon and restarts the loop.
                if (MyApplication.getInstance().playNext()) {
                    viewBinding.ivMusicPlay.setImageResource(R.mipmap.main_music_pause);
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        });

        viewPagerSet();
    }

    @Override
    public int getImmersionTag() {
        return 6;
    }

    /**
     * Serves the fragment instances it is given rather than building new ones, so setFragments
     * must be called before the pager asks for pages.
     */
    public static class MyPagerAdapter extends FragmentStateAdapter {

        public List<Fragment> fragments;

        public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);

        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // A count of 0 before setFragments keeps createFragment from being called on a null
            // list.
            return fragments == null ? 0 : fragments.size();
        }
    }

    @Override
    public void onBackPressed() {
        DialogExit dialog = DialogExit.newInstance();
        // The back key never finishes directly; only the dialog's confirmation ends the activity.
        dialog.setCallBack(name -> finishActivity(name));

        dialog.show(getSupportFragmentManager(), "MainDIAlog");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        handler.removeMessages(1);
        // Playback is stopped and the shared player released here, so music does not outlive the
        // main screen.
        MyApplication.getInstance().stopMusic();
        MyApplication.getInstance().releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ticks stop while the screen is hidden and are restarted in onResume.
        handler.removeMessages(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Play state may have changed while another screen, such as the local music list, was
        // shown, so the whole bar is rebuilt from the shared player: it is shown with the current
        // icon, name and progress, or hidden when no player or track exists.
        if (MyApplication.getInstance().mediaPlayer != null && MyApplication.getInstance().currentMusic != null) {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000);
            viewBinding.musicLayout.setVisibility(View.VISIBLE);
            viewBinding.ivMusicPlay.setImageResource(MyApplication.getInstance().mediaPlayer.isPlaying() ? R.mipmap.main_music_pause : R.mipmap.main_music_start);
            viewBinding.tvMusicName.setText(MyApplication.getInstance().currentMusic.getName());
            if (MyApplication.getInstance().mediaPlayer.getCurrentPosition() != 0) {
                viewBinding.progressView.setProgress(MyApplication.getInstance().mediaPlayer.getCurrentPosition(), MyApplication.getInstance().mediaPlayer.getDuration());
            }
        } else {

            viewBinding.musicLayout.setVisibility(View.GONE);
        }
    }


}
