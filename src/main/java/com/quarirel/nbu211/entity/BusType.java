package com.quarirel.nbu211.entity;

/**
 * Constant names are lower case, so code that matches them by name must use these exact spellings.
 */
public enum BusType {
//地铁
    subway,
    //公交车
     busway,
    //火车
     railway
}
