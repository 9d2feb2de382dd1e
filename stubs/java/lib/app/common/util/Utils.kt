// Stand-in for the maker's Kotlin helpers: toast and the SBAS system of a satellite.
package lib.app.common.util

import android.content.Context
import lib.common.base.util.ToastUtils

fun showToast(context: Context, message: String) = ToastUtils.show(context, message)

/** The SBAS system that broadcasts on this PRN (GnssStatus svid), or "" when unknown. */
fun getSbasType(svid: Int): String = when (svid) {
    131, 133, 135, 138 -> "WAAS"
    120, 121, 123, 124, 126, 136 -> "EGNOS"
    129, 137 -> "MSAS"
    127, 128, 132 -> "GAGAN"
    125, 140, 141 -> "SDCM"
    130, 143, 144 -> "BDSBAS"
    else -> ""
}
