package unnamed;

import com.google.android.gms.fitness.data.DataSet;

/**
 * Inserts a data set; built by DataSetInsertRequestBuilder.
 */
public final class DataSetInsertRequest {
    private final DataSet dataSet;

    DataSetInsertRequest(DataSet dataSet) {
        this.dataSet = dataSet;
    }

    public DataSet getDataSet() {
        return dataSet;
    }
}
