// Stand-in for the maker's Kotlin log helper.
package lib.base.log.core

fun printLog(tag: String, message: String) {
    android.util.Log.d(tag, message)
}
