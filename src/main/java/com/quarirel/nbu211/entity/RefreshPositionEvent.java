package com.quarirel.nbu211.entity;

/** Asks the map screens to locate the device again (posted once location permission is granted). */
public class RefreshPositionEvent {
}
