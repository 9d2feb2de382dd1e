/*
 * Hosts AppToolsFragment inside a ViewPager, using the pager adapter from MainActivity. init fills
 * the fragment list, gives it to the adapter and sets the adapter on the pager.
 */
package com.quarirel.nbu211.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityToolFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class ToolFragmentActivity extends BaseActivity<ActivityToolFragmentBinding> {

    private List<Fragment> mFragments  = new ArrayList<>();
    private int type = 1;
    public static void startIntent(Context context, int type) {
        Intent intent = new Intent(context, ToolFragmentActivity.class);
        intent. putExtra ("type", type);
        context.startActivity(intent);
    }
    @Override
    public int getImmersionTag() {
        return 6;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tool_fragment;
    }

    @Override
    public void init() {
        if(getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        // The list gets exactly one fragment, so the pager has a single page.
        mFragments.add(new AppToolsFragment());
        MainActivity.MyPagerAdapter myPagerAdapter = new MainActivity.MyPagerAdapter(this);
        myPagerAdapter. setFragments (this.mFragments);
        viewBinding. viewPager.setAdapter (myPagerAdapter);
        // Keeps at most one page on each side of the current one alive.
        viewBinding. viewPager.setOffscreenPageLimit (1);
        // 不允许滑动
        viewBinding. viewPager.setUserInputEnabled (false);
    }
}
