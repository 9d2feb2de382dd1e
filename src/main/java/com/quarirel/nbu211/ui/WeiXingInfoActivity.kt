/*
 * Shows a live list and sky view of the GNSS satellites the device reports, once location
 * permission is granted. Setup runs from init into initLocation. It gets the LocationManager,
 * registers a GNSS status callback, a GPS location listener and an NMEA listener, and then posts
 * LocationPermissionAwardEventBus. The main-thread subscriber passes that event to getLocation,
 * which checks that location is enabled and permitted, requests permission if needed, and calls
 * initLocation again. Each status update goes from SatelliteCallBack to makeGnssStatus, which
 * builds SatelliteInfo2 records for setSatelliteData to draw; the GNSS callback follows onResume
 * and onPause, and the other two listeners stay until onDestroy.
 */
package com.quarirel.nbu211.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.GnssStatus
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.location.OnNmeaMessageListener
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import lib.common.base.util.PermissionConstants
import lib.common.base.util.PermissionUtils
import lib.app.common.util.getSbasType
import lib.app.common.util.showToast
import lib.base.log.core.printLog
import lib.device.info.DeviceInfoHelper
import common.permission.request.PermissionRequest

import com.kevin.viewtools.SatelliteInfo2
import com.mylhyl.circledialog.CircleDialog
import com.wencifang.jiejing.R
import com.quarirel.nbu211.databinding.ActivityWeixinBinding
import com.quarirel.nbu211.entity.LocationPermissionAwardEventBus
import com.quarirel.nbu211.net.util.SharePreferenceUtils

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeiXingInfoActivity : BaseActivity<ActivityWeixinBinding>() {
    private var satelliteCallBack: SatelliteCallBack? = null
    private var locationManager: LocationManager? = null
    /**
     * Set to true in init; makeGnssStatus sorts and draws the satellite list only while this is
     * true, though it hides the loading view either way.
     */
    var mFlagInit = false
    /**
     * Holds the most recent status delivered to SatelliteCallBack.
     */
    private var gnssStatus: GnssStatus? = null
    /**
     * Constellation filter for makeGnssStatus: when empty, every satellite is kept; otherwise only
     * satellites whose constellation type is in this list are kept.
     */
    private var satelliteTypeData: MutableList<Int> = ArrayList()

    //初始化UI
    override fun init() {
        runBlocking {
            val stringList = mutableListOf<String>()
            flow<String> {
                emit("hello world " + Thread.currentThread());
                Thread.sleep(5000)
                showToast(this@WeiXingInfoActivity, "ssssssss");

            }
            if (stringList.size > 0) {
                showToast(this@WeiXingInfoActivity, stringList[0])
            }
        }

        mFlagInit = true
        viewBinding.btnBack.setOnClickListener { finish() }

        PermissionUtils.execute {
            initLocation()
        }

        // The button stays visible until initLocation hides it, so the user can start the enabled
        // and permission checks again by hand.
        viewBinding.btnRequestLocation.setOnClickListener {
            getLocation()
        }
    }

    /**
     * Builds horizontal/vertical accuracy text; e.g. accuracy 3.0 and vertical 4.5 give
     * "3.0/4.5m", below Android O or with no vertical value it gives "3.0m", and with no accuracy
     * at all it gives "".
     */
    private fun formatAccuracy(location: Location): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && location.hasVerticalAccuracy()) {
            String.format(
                "%1$.1f/%2$.1fm",
                location.accuracy,
                location.verticalAccuracyMeters
            )
        } else if (location.hasAccuracy()) {
            String.format("%1$.1fm", location.accuracy)
        } else {
            ""
        }
    }

    /**
     * EventBus delivers this on the main thread; because initLocation posts it after registering,
     * each setup is followed by one getLocation pass, whose own initLocation call then stops at
     * the guard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun locationPermissionAwardEventBus(awardEventBus: LocationPermissionAwardEventBus?) {
        getLocation()
    }

    private fun getLocation() {
        // Stops here whenever PermissionUtils.checkLocationEnabled returns false, so no permission
        // request is made while that check fails.
        if (!PermissionUtils.checkLocationEnabled(
                this@WeiXingInfoActivity,
                supportFragmentManager
            )
        ) {
            return
        }
        // "only" becomes true after a denial for which the system says a rationale should be shown
        // (see requestPermission); from then on an explanation dialog comes before the request.
        val isOnly = SharePreferenceUtils.get("only", false) as Boolean
        // Below Android M, permissions are granted at install time, so setup goes straight to
        // initLocation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Coarse and fine location must both be granted; if either is missing, a request or
            // the dialog follows.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!isOnly) {
                    requestPermission()
                } else {
                    // The negative button closes the dialog without requesting anything; only the
                    // positive button starts the permission request.
                    CircleDialog.Builder().setTitle("权限申请")
                        .configTitle { params -> params.isShowBottomDivider = true }
                        .setWidth(0.6f)
                        .setText("请授予应用位置权限，否则您无法正常使用部分功能")
                        .setNegative("暂不", null)
                        .setPositive("授权",
                            {
                                requestPermission()
                                true
                            }).show(supportFragmentManager)
                }
            } else {
                initLocation()
            }
        } else {
            initLocation()
        }
    }

    private fun requestPermission() {
        // requestEach emits one result per permission in PermissionConstants.LOCATION, so
        // initLocation can run once for each granted permission.
        PermissionRequest(this).requestEach(*PermissionConstants.LOCATION).subscribe {
            if (it.granted) {
                initLocation()
            } else if (it.shouldShowRationale) {
                // A denial that still allows a rationale switches later attempts in getLocation to
                // the dialog path; a denial without a rationale changes nothing here.
                SharePreferenceUtils.put("only", true)
            }
        }
    }

    private fun initLocation() {
        // Once the callbacks are registered, later calls return here. This matters because the
        // event posted below reaches getLocation, which calls back into initLocation; a first call
        // made before the permission was granted registers nothing, so the call after the grant
        // goes on.
        if (locationManager != null && isRegisterGpsSatelliteCallback) {
            return
        }
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        viewBinding.btnRequestLocation.visibility = View.GONE
        registerGnssStatusCallback()
        registerLocationListener()
        registerNmeaListener()
        EventBus.getDefault().post(LocationPermissionAwardEventBus())
    }


    /**
     * A callback for GPS events.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    inner class SatelliteCallBack : GnssStatus.Callback() {
        override fun onFirstFix(ttffMillis: Int) {

        }

        override fun onSatelliteStatusChanged(status: GnssStatus) {
            super.onSatelliteStatusChanged(status)


            gnssStatus = status
            //获取卫星
            makeGnssStatus(status)
        }
    }

    /**
     * Its callbacks do nothing; registering it keeps GPS updates requested, while the satellite
     * data itself arrives through SatelliteCallBack.
     */
    private val locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }
    }

    @SuppressLint("MissingPermission")
    private fun registerLocationListener() {
        try {
            // Asks for updates at least every 1000 ms with no minimum distance, on the main
            // looper; a failure such as a SecurityException when permission is missing is caught
            // and only printed.
            locationManager?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                1000,
                0f,
                locationListener,
                Looper.getMainLooper()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun removeLocationListener() {
        try {
            locationManager?.removeUpdates(locationListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A callback for NMEA message events.
     */
    private val nmeaListener: OnNmeaMessageListener = object : OnNmeaMessageListener {
        override fun onNmeaMessage(message: String, timestamp: Long) {}
    }

    @SuppressLint("MissingPermission")
    private fun registerNmeaListener() {
        try {
            // addNmeaListener with OnNmeaMessageListener exists only from API 24, so older devices
            // get no NMEA listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locationManager?.addNmeaListener(
                    nmeaListener,
                    Handler(Looper.getMainLooper())
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun removeNmeaListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager?.removeNmeaListener(nmeaListener)
        }
    }

    /**
     * Registers the GNSS status callback once, on Android Nougat and newer.
     */
    @SuppressLint("MissingPermission")
    private fun registerGnssStatusCallback() {
        // Nothing is registered until initLocation has set the manager, so an onResume that
        // arrives earlier does nothing.
        if (locationManager == null) {
            return
        }
        PermissionUtils.execute {
            // With this flag, repeated calls from initLocation and onResume register at most once
            // until onPause clears it.
            if (isRegisterGpsSatelliteCallback) {
                return@execute
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The same callback object is reused across pause and resume, so
                // unregisterGnssStatusCallback removes the instance that was registered.
                if (satelliteCallBack == null) {
                    satelliteCallBack = SatelliteCallBack()
                }
                locationManager!!.registerGnssStatusCallback(satelliteCallBack!!)
            }
            // Set even below Nougat, where nothing is registered, so the guard in initLocation
            // still applies on those devices.
            isRegisterGpsSatelliteCallback = true
        }
    }

    private var isRegisterGpsSatelliteCallback = false

    private fun unregisterGnssStatusCallback() {
        if (locationManager == null) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationManager?.unregisterGnssStatusCallback(satelliteCallBack!!)
        }
        // Clearing the flag lets the next onResume register again; until then the guard in
        // initLocation no longer returns early.
        isRegisterGpsSatelliteCallback = false
    }


    @SuppressLint("NewApi")
    private fun makeGnssStatus(status: GnssStatus) {
        val satelliteCount = status.satelliteCount
        val satelliteInfoList: MutableList<SatelliteInfo2> = ArrayList()
        if (satelliteCount > 0) {
            for (i in 0 until satelliteCount) {
                // With the filter empty, every index is taken: a status listing GPS, BeiDou and
                // GPS satellites yields three records, in the order the status reports them.
                if (satelliteTypeData.size == 0 || satelliteTypeData.contains(
                        status.getConstellationType(i)
                    )
                ) {
                    val satelliteInfo =
                        SatelliteInfo2(
                            status.getSvid(i),
                            status.getConstellationType(i),
                            status.getElevationDegrees(i),
                            status.getAzimuthDegrees(i),
                            status.getCn0DbHz(i),
                            status.hasAlmanacData(i),
                            status.hasEphemerisData(i),
                            status.usedInFix(i)
                        )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        if (status.hasCarrierFrequencyHz(i)) {
                            satelliteInfo.hasCarrierFrequencyHz = true
                            satelliteInfo.carrierFrequencyHz = status.getCarrierFrequencyHz(i)
                        }
                    }
                    // SBAS satellites get an sbasType from getSbasType using their svid;
                    // getNationalFlag and getNationalLabel then choose the flag and label from
                    // that type.
                    if (satelliteInfo.type == GnssStatus.CONSTELLATION_SBAS) {
                        satelliteInfo.sbasType = getSbasType(status.getSvid(i))
                    }
                    satelliteInfoList.add(satelliteInfo)
                }
            }
        }
        // The loading view is hidden on the first status even if nothing was kept; in that case
        // the empty view is shown.
        viewBinding.loadingView.visibility = View.GONE
        if (satelliteInfoList.size == 0) {
            viewBinding.emptyView.visibility = View.VISIBLE
        } else {
            viewBinding.emptyView.visibility = View.GONE
        }

        if (mFlagInit) {
            if (satelliteInfoList.size > 1) {
                // Sorting on a boolean puts BeiDou first: GPS, BeiDou, GPS becomes BeiDou, GPS,
                // GPS, and the two GPS records keep their relative order because the sort is
                // stable.
                satelliteInfoList.sortByDescending { it.type == GnssStatus.CONSTELLATION_BEIDOU }
            }
            // Exceptions thrown while drawing are swallowed, so a failure does not escape the GNSS
            // callback; any rows added before the failure stay on screen.
            try {

                setSatelliteData(satelliteInfoList)

            } catch (e: Exception) {

            }
            // Logs the count reported by the status, which can be larger than the number of
            // filtered records drawn.
            printLog("卫星个数", "卫星个数：$satelliteCount")
        }
    }


    /**
     * Falls back to the China flag for any other constellation and for an SBAS type not listed
     * below.
     */
    private fun getNationalFlag(satelliteInfo: SatelliteInfo2): Int {
        var flagRes: Int = R.mipmap.china_national_flag
        when (satelliteInfo.type) {
            GnssStatus.CONSTELLATION_GPS -> flagRes = R.mipmap.america_national_flag
            GnssStatus.CONSTELLATION_BEIDOU -> flagRes = R.mipmap.china_national_flag
            GnssStatus.CONSTELLATION_GLONASS -> flagRes = R.mipmap.russia_national_flag
            GnssStatus.CONSTELLATION_GALILEO -> flagRes = R.mipmap.european_union_national_flag
            GnssStatus.CONSTELLATION_SBAS -> when (satelliteInfo.sbasType) {
                "WAAS" -> flagRes = R.mipmap.america_national_flag
                "EGNOS" -> flagRes = R.mipmap.european_union_national_flag
                "MSAS" -> flagRes = R.mipmap.japan_national_flag
                "BDSBAS" -> flagRes = R.mipmap.china_national_flag
                "SDCM" -> flagRes = R.mipmap.russia_national_flag
            }
            GnssStatus.CONSTELLATION_QZSS -> flagRes = R.mipmap.japan_national_flag
            else -> {}
        }
        return flagRes
    }

    /**
     * The label is a prefix plus the svid, e.g. a GPS satellite with svid 5 gives "GPS5"; unknown
     * types keep the "BD" default.
     */
    private fun getNationalLabel(satelliteInfo: SatelliteInfo2): String {
        var label: String = "BD" + satelliteInfo.svid
        when (satelliteInfo.type) {
            GnssStatus.CONSTELLATION_GPS -> label =
                "GPS" + satelliteInfo.svid
            GnssStatus.CONSTELLATION_BEIDOU -> label =
                "BD" + satelliteInfo.svid
            GnssStatus.CONSTELLATION_GLONASS -> label =
                "Glonass" + satelliteInfo.svid
            GnssStatus.CONSTELLATION_GALILEO -> label =
                "Galileo" + satelliteInfo.svid
            // SBAS labels use the prefix mapped from sbasType, e.g. sbasType "WAAS" with svid 131
            // gives "GPS131"; an unlisted sbasType keeps "BD" plus the svid.
            GnssStatus.CONSTELLATION_SBAS -> when (satelliteInfo.sbasType) {
                "WAAS" -> label =
                    "GPS" + satelliteInfo.svid
                "EGNOS" -> label =
                    "Galileo" + satelliteInfo.svid
                "MSAS" -> label =
                    "Qzss" + satelliteInfo.svid
                "BDSBAS" -> label =
                    "BD" + satelliteInfo.svid
                "SDCM" -> label =
                    "Glonass" + satelliteInfo.svid
            }
            GnssStatus.CONSTELLATION_QZSS -> label =
                "Qzss" + satelliteInfo.svid
            else -> {

            }
        }
        return label
    }

    private fun setSatelliteData(satelliteList: List<SatelliteInfo2>) {
        // Rows are rebuilt from scratch on every status update, so the container shows only the
        // latest list.
        viewBinding.satelliteContainer.removeAllViews()
        satelliteList.forEach {
            val itemView = layoutInflater.inflate(R.layout.item_weixing_info, null)
            itemView.findViewById<TextView>(R.id.tvFlagNation).text=getNationalLabel(it)
            itemView.findViewById<ImageView>(R.id.ivNationalFlag).setImageResource(getNationalFlag(it))
            // A signal strength of exactly 0 shows as "0"; other values are rounded to one decimal
            // by DeviceInfoHelper.round.
            setText(
                itemView, R.id.tvNO, if (it.cn0DbHz == 0f)
                    "0" else DeviceInfoHelper.round(it.cn0DbHz, 1).toString()
            )
            setText(
                itemView,
                R.id.tvHeightAngle,
                trimZeros(DeviceInfoHelper.round(it.elevationDegrees, 1).toString()) + "°"
            )
            setText(
                itemView,
                R.id.tvDirectionAngle,
                trimZeros(DeviceInfoHelper.round(it.azimuthDegrees, 1).toString()) + "°"
            )
            viewBinding?.satelliteContainer?.addView(itemView)

        }

        // The sky view receives the same filtered and sorted list as the rows.
        viewBinding.satelliteView?.setData(
            0f,
            satelliteList
        )
    }

    private fun setText(view: View, id: Int, text: String) {
        view.findViewById<TextView>(id).text =text
    }


    /**
     * Removes every ".0" and ",0" occurrence, e.g. "45.0" becomes "45" and the angle row then
     * shows "45°".
     */
    private fun trimZeros(value: String): String {
        return value.replace(".0", "").replace(",0", "")
    }

    /**
     * The GNSS callback is already removed in onPause, so only the location and NMEA listeners are
     * removed here.
     */
    override fun onDestroy() {
        removeLocationListener()
        removeNmeaListener()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Registers the GNSS callback again after onPause cleared it; if initLocation has not run
        // yet, this returns because the manager is null.
        registerGnssStatusCallback()
        adControl?.showAd(viewBinding?.adContainer, this)
    }

    override fun onPause() {
        super.onPause()
        // Satellite updates stop while the screen is paused.
        unregisterGnssStatusCallback()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with request code 9007 runs getLocation again, so the enabled and permission
        // checks are repeated.
        if (requestCode == 9007) {
            getLocation()
        }
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_weixin
    }

    override fun isUserADControl(): Boolean {
        return true
    }

    override fun isUserEvent(): Boolean {
        return true
    }

    fun se2312355tn() {
    }

    fun se32331ts() {
    }

    fun set32145534G() {
    }
}
