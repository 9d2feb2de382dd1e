/*
 * Shows three DataLisFragment pages in a tabbed ViewPager and opens on the page whose index comes
 * from the "type" argument. A header button finishes the host activity. newInstance stores the
 * argument, and initData reads it into type before initVp builds the pager, so that order must
 * hold. dataSet either opens a ScenicSpotVO in WebActivity42 directly or first shows
 * DialogVipHint, which leads to payment or to login.
 */
package com.quarirel.nbu211.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.vip.pay.VipPayDialog
import lib.ad.core.data.AccessUtils
import com.google.android.material.tabs.TabLayout
import com.wencifang.jiejing.R
import com.quarirel.nbu211.databinding.FragmentViewpagerBinding
import com.quarirel.nbu211.dialog.DialogVipHint
import com.quarirel.nbu211.net.CacheUtils
import com.quarirel.nbu211.net.common.vo.ScenicSpotVO
import com.quarirel.nbu211.net.constants.FeatureEnum
import com.quarirel.nbu211.ui.adapter.ViewPagerAdapter

class ViewPagerFragment : BaseFragment<FragmentViewpagerBinding>() {
    /**
     * This is used as a zero-based page index: 0 opens the first tab and 2 the last. The default 1
     * is always overwritten in initData.
     */
    private var type = 1
    private var num = -1

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_viewpager
    }

    private fun dataSet(info: ScenicSpotVO) {
        // 是否是VIP的内容
        if (info.isVip && (AccessUtils.isVipMode() || CacheUtils.isNeedPay()) && !CacheUtils.canUse(
                FeatureEnum.MAP_VR
            )) {
            val dialog: DialogVipHint = DialogVipHint.newInstance()
            // The dialog reports the choice as a string, and only "1" acts; any other value does
            // nothing here.
            dialog.setCallBack { txt ->
                if (txt == "1") {
                    // A non-empty stored user name counts as logged in and opens the pay dialog. A
                    // null or empty name sends the user to login instead.
                    if (!TextUtils.isEmpty(CacheUtils.getUserPassword().userName)) {
                        // 开通VIP
                        object : VipPayDialog(requireActivity()) {}.show()
                    } else {
                        //未登录
                        this@ViewPagerFragment.startActivity(
                            Intent(
                                requireActivity(),
                                LoginDH19Activity::class.java
                            )
                        )
                    }
                }
            }
            dialog.show(childFragmentManager, "DialogVipHint")
        } else {
            WebActivity42.startMe(requireActivity(), info)
        }
    }

    private fun initVp() {
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addPageFragment(DataLisFragment.newInstance(1)
                ,
                "国内街景"
        )
        adapter.addPageFragment(DataLisFragment.newInstance(2)
                ,
                "国外街景"
        )
        adapter.addPageFragment(DataLisFragment.newInstance(3)
                ,
                "VR街景"
        )
        requireView().findViewById<ViewPager>(R.id.pager).setAdapter(adapter)
        // setupWithViewPager builds one tab per adapter page, each titled by the adapter's
        // getPageTitle.
        requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(requireView().findViewById(R.id.pager))
        // With three pages, this limit keeps every page fragment alive while swiping, though the
        // adapter resumes only the visible one.
        requireView().findViewById<ViewPager>(R.id.pager).offscreenPageLimit = 3
        // Passing false skips the scroll animation, so the pager opens directly on the chosen
        // page.
        requireView().findViewById<ViewPager>(R.id.pager).setCurrentItem(type, false)
    }

    override fun initData() {
        super.initData()
        // The !! throws if the fragment was created without arguments. getInt returns 0 for a
        // missing key, which opens the first tab. This line must run before initVp reads type.
        type = arguments!!.getInt("type")
        initVp()
        viewBinding.finishButton.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()

    }

    companion object {
        /**
         * The type value goes into the arguments Bundle so it survives fragment recreation and is
         * read back in initData.
         */
        @JvmStatic
        fun newInstance(type: Int): ViewPagerFragment {
            val fragment = ViewPagerFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
