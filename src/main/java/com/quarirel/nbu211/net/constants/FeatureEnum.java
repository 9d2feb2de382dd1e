package com.quarirel.nbu211.net.constants;

/** Paid features a user can hold. */
public enum FeatureEnum {
    /**
     * Gson matches enums by constant name, so renaming one breaks parsing of server data.
     */
    MAP_VR
}
