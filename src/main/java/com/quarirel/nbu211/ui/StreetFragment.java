/*
 * Street-view tab that hosts three DataLisFragment lists, created with arguments 1, 2 and 3, in a
 * ViewPager2 that only the three tab rows can move. Each tab tap restyles the tab strip through
 * selectTab and jumps to its page without animation. The search row opens
 * AddressLKSearchActivity42 for the current page. The inner adapter serves fragment instances from
 * the list handed to it.
 */
package com.quarirel.nbu211.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.wencifang.jiejing.R;
import com.quarirel.nbu211.databinding.ActivityStreetBinding;

import java.util.ArrayList;
import java.util.List;

public class StreetFragment extends BaseFragment<ActivityStreetBinding> {
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void initData() {
        super.initData();
        setupPager();
    }

    public final void setupPager() {
        fragments.add(DataLisFragment.newInstance(1));
        fragments.add(DataLisFragment.newInstance(2));
        fragments.add(DataLisFragment.newInstance(3));
        MyPagerAdapter adapter = new MyPagerAdapter(this);
        adapter.setFragments(fragments);
        viewBinding.viewPager.setAdapter(adapter);
        // With only three pages, a limit of 3 keeps every page alive once it is created, so
        // switching tabs does not recreate them.
        viewBinding.viewPager.setOffscreenPageLimit(3);
        // Swiping is turned off, so pages change only through the tab rows.
        viewBinding.viewPager.setUserInputEnabled(false);
        viewBinding.viewPager.setCurrentItem(0);

        viewBinding.searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int page = viewBinding.viewPager.getCurrentItem();
                // The page index is zero-based, so adding one matches the 1 to 3 argument given to
                // each DataLisFragment; the second tab, for example, opens the search with 2.
                AddressLKSearchActivity42.startIntent(requireActivity(),page+1);
            }
        });
        viewBinding.tabItem1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(0);
                viewBinding.viewPager.setCurrentItem(0, false);
            }
        });
        viewBinding.tabItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(1);
                viewBinding.viewPager.setCurrentItem(1, false);
            }
        });
        viewBinding.tabItem3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectTab(2);
                viewBinding.viewPager.setCurrentItem(2, false);
            }
        });
    }

    /**
     * The selected tab shows its indicator and white text. The other two hide their indicators
     * (INVISIBLE, which keeps their layout space) and turn grey. An index outside 0 to 2 deselects
     * all three.
     */
    public void selectTab(int index) {
        viewBinding.tabIndicator1.setVisibility( index == 0 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.tabIndicator2.setVisibility( index == 1 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.tabIndicator3.setVisibility( index == 2 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.tabText1.setTextColor(index == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#8a8a8a"));
        viewBinding.tabText2.setTextColor(index == 1 ? Color.parseColor("#ffffff") : Color.parseColor("#8a8a8a"));
        viewBinding.tabText3.setTextColor(index == 2 ? Color.parseColor("#ffffff") : Color.parseColor("#8a8a8a"));
    }

    public class MyPagerAdapter extends FragmentStateAdapter {
        public List<Fragment> fragments;

        public MyPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance from the list rather than creating a new fragment, so the list
            // must hold a fragment for every position below getItemCount.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // Reports no pages until setFragments has been called.
            if (fragments == null) {
                return 0;
            }
            return fragments.size();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_street;
    }
}
