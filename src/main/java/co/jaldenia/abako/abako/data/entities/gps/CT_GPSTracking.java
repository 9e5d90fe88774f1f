/*
 * Names the gps_tracking table and its columns for the insert, update, select and delete calls in
 * DA_GPSTracking; the nested class also inherits _ID and _COUNT from BaseColumns.
 */
package co.jaldenia.abako.abako.data.entities.gps;

import android.provider.BaseColumns;

public final class CT_GPSTracking {
    public CT_GPSTracking() {}

    public static abstract class GPSTracking implements BaseColumns {
        public static final String TABLE_NAME = "gps_tracking";
        public static final String ROW_ID = "id";
        public static final String ID_EMPRESA = "id_empresa";
        public static final String ID_EMPLEADO = "id_empleado";
        public static final String LATITUD = "latitud";
        public static final String LONGITUD = "longitud";
        public static final String VELOCIDAD = "velocidad";
        public static final String ALTITUD = "altitud";
        public static final String FECHA = "fecha";
        /**
         * Written as 0 on insert and set to 1 by updateSentStatus; removeSentGPSLog deletes the
         * rows holding 1.
         */
        public static final String IS_SENT = "is_sent";
        public static final String TP = "tp";
    }
}
