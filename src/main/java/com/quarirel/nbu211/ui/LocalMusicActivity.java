/*
 * Lists the device's music tracks by title and starts playback on a tap. queryMusic reads each
 * track's title and file path from MediaStore into MusicBean objects, and the list shows their
 * names. A tap hands the whole list and the chosen index to MyApplication, then closes the screen.
 */
package com.quarirel.nbu211.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.MyApplication;
import com.quarirel.nbu211.databinding.ActivityLocalMusicBinding;
import com.quarirel.nbu211.entity.MusicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地音乐: the device's audio files; a tap plays the track through MyApplication, which the main screen's music bar shows.
 */
public class LocalMusicActivity extends BaseActivity<ActivityLocalMusicBinding> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_local_music;
    }

    @Override
    public void init() {
        getCustomTitle("本地音乐");
        List<MusicBean> musicList = queryMusic();
        // names shares its indices with musicList, so a row's position selects the matching track.
        List<String> names = new ArrayList<>();
        for (MusicBean music : musicList) {
            names.add(music.getName());
        }
        viewBinding.tvEmpty.setVisibility(musicList.isEmpty() ? View.VISIBLE : View.GONE);
        viewBinding.musicList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        viewBinding.musicList.setOnItemClickListener((parent, view, position, id) -> {
            // The full list goes to MyApplication along with the index, not only the chosen track.
            MyApplication.getInstance().musicList = musicList;
            MyApplication.getInstance().playMusic(musicList.get(position), position);
            finish();
        });
    }

    private List<MusicBean> queryMusic() {
        List<MusicBean> list = new ArrayList<>();
        // Only rows flagged as music, sorted by title. The projection puts the title in column 0
        // and the path in column 1, which the loop reads in that order.
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA},
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE)) {
            // query can return null, which ends the loop with an empty list; try-with-resources
            // accepts a null resource.
            while (cursor != null && cursor.moveToNext()) {
                list.add(new MusicBean(cursor.getString(0), cursor.getString(1)));
            }
        } catch (Exception e) {
            // Any failure, such as a missing storage permission, returns the rows read so far.
            e.printStackTrace();
        }
        return list;
    }
}
