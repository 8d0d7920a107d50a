// Stands in for the play-services class com.google.android.gms.internal.ms.
package com.google.android.gms.internal;

import com.google.android.gms.fitness.data.DataSource;

/** A data source with the version of its parcel format; DataSourceCreator parcels it. */
public final class ms {
    private final int version;
    private final DataSource dataSource;

    public ms(int version, DataSource dataSource) {
        this.version = version;
        this.dataSource = dataSource;
    }

    public DataSource a() {
        return dataSource;
    }

    /** The version. */
    public int b() {
        return version;
    }
}
