// Stands in for the suspend lambda DataStore wraps an update transform in: it holds the transform.
package storeops;

import coroutines.ContinuationHandle;
import functions.BinaryFunction;

public final class UpdateBlock implements BinaryFunction {
    /**
     * Never invoked here, unlike in DataStore.
     */
    private final BinaryFunction transform;
    private final ContinuationHandle continuation;

    public UpdateBlock(BinaryFunction transform, ContinuationHandle continuation) {
        this.transform = transform;
        this.continuation = continuation;
    }
}
