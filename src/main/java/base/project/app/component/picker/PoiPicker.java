package base.project.app.component.picker;

import com.quarirel.nbu211.entity.PoiBean;

/** The POI picker's answer to the screen that hosts it. */
public interface PoiPicker {
    interface Callback {
        /**
         * Called by the picker with the POI the user chose.
         */
        void setPoiEnd(PoiBean poi);
    }
}
