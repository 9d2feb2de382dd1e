/*
 * Holds a name and a constellation number, both set non-null at construction and changeable
 * afterwards only through the explicit setters.
 */
package com.quarirel.nbu211.entity

class SatelliteTypeInfo(private var name: String,private var constellationNo:Int) {


    fun getName(): String {
        return name
    }

    fun setName(name: String) {
        this.name = name
    }

    fun getConstellationNo(): Int {
        return constellationNo
    }

    fun setConstellationNo(constellationNo: Int) {
        this.constellationNo = constellationNo
    }


}
