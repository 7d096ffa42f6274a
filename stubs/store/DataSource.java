// Stands in for DataStore: its data flow and its update call.
package store;

import coroutines.ContinuationHandle;
import flow.DataFlow;
import functions.BinaryFunction;

public interface DataSource {
    Object collect(BinaryFunction transform, ContinuationHandle continuation);

    DataFlow getData();
}
