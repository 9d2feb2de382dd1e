// Stand-in for com.kevin.viewtools' satellite record, one GNSS satellite as GnssStatus reports it.
package com.kevin.viewtools;

public class SatelliteInfo2 {
    public final int svid, type;
    public final float elevationDegrees, azimuthDegrees, cn0DbHz;
    public final boolean isUsedInFix;
    public boolean hasCarrierFrequencyHz;
    public float carrierFrequencyHz;
    public String sbasType;

    /** Almanac and ephemeris flags are taken as GnssStatus gives them; nothing here reads them. */
    public SatelliteInfo2(int svid, int type, float elevationDegrees, float azimuthDegrees, float cn0DbHz, boolean hasAlmanacData, boolean hasEphemerisData, boolean isUsedInFix) {
        this.svid = svid;
        this.type = type;
        this.elevationDegrees = elevationDegrees;
        this.azimuthDegrees = azimuthDegrees;
        this.cn0DbHz = cn0DbHz;
        this.isUsedInFix = isUsedInFix;
    }
}
