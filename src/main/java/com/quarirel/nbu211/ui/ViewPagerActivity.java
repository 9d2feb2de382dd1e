/*
 * Hosts one ViewPagerFragment, built for the integer type passed through startIntent, inside a
 * view pager that reuses MainActivity's pager adapter with swiping turned off.
 */
package com.quarirel.nbu211.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityViewpagerBinding;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerActivity extends BaseActivity<ActivityViewpagerBinding> {


    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Callers pass type as the "type" extra, which init() reads back.
     */
    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context,ViewPagerActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    private int type = 1;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_viewpager;
    }

    @Override
    public void init() {
        if(getIntent() != null){
            // An intent without the extra yields 0, not the field's 1; the field's value survives
            // only if getIntent() returns null.
            type = getIntent().getIntExtra("type",0);
        }
        mFragments.add(ViewPagerFragment.newInstance(type));
        // The adapter receives a list of exactly one fragment, so the pager never has a second
        // page.
        MainActivity.MyPagerAdapter adapter = new MainActivity.MyPagerAdapter(ViewPagerActivity.this);
        adapter.setFragments(mFragments);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.viewPager.setOffscreenPageLimit(1);
        viewBinding.viewPager.setUserInputEnabled(false); //禁止滑动

    }








}
