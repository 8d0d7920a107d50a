// Stands in for the play-services class com.google.android.gms.common.data.DataHolder.
package com.google.android.gms.common.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Rows of data with the status code of the load that produced them. */
public final class DataHolder {
    private final int statusCode;
    private final List<?> rows;

    public DataHolder(int statusCode, List<?> rows) {
        this.statusCode = statusCode;
        this.rows = new ArrayList<>(rows);
    }

    /** An empty holder with the given status code. */
    public static DataHolder b(int statusCode) {
        return new DataHolder(statusCode, Collections.emptyList());
    }

    public int getCount() {
        return rows.size();
    }

    public Object get(int position) {
        return rows.get(position);
    }
}
