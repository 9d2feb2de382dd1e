/*
 * Holds one mutable name string, which stays null until assigned.
 */
package com.quarirel.nbu211.entity

class NotifyImgBannerBean {
    var name: String? = null
}
