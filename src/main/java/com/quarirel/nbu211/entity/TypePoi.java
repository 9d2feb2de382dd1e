package com.quarirel.nbu211.entity;

/** Kind of a searched place. */
public enum TypePoi {
    /**
     * PoiBean parcels these by name, so renaming a constant breaks reading a parcel written before
     * the rename.
     */
    POINT, SUBWAY_STATION, BUS_STATION
}
