/*
 * Wraps a DataSet into the DataSetInsertRequest that FitnessService.insertData takes; build
 * without setDataSet passes null.
 */
package unnamed;

import com.google.android.gms.fitness.data.DataSet;

class DataSetInsertRequestBuilder {
    private DataSet dataSet;

    DataSetInsertRequestBuilder setDataSet(DataSet dataSet) {
        this.dataSet = dataSet;
        return this;
    }

    DataSetInsertRequest build() {
        return new DataSetInsertRequest(dataSet);
    }
}
