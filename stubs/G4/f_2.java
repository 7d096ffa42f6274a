// Stand-in for the minified Glide model loader factory (G4.f) that reads a StorageReference as an
// InputStream (what FirebaseImageLoader.Factory does); kind is the merged-class selector.
package G4;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.firebase.storage.StorageReference;

import java.io.IOException;
import java.io.InputStream;

public final class f_2 implements ModelLoaderFactory<StorageReference, InputStream> {

    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public ModelLoader<StorageReference, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
        return new Loader();
    }

    @Override
    public void teardown() {
    }

    /** Loads a reference's file; the reference's path is the cache key. */
    static final class Loader implements ModelLoader<StorageReference, InputStream> {

        @Override
        public LoadData<InputStream> buildLoadData(@NonNull StorageReference reference, int width, int height,
                @NonNull Options options) {
            return new LoadData<>(new ObjectKey(reference.getPath()), new Fetcher(reference));
        }

        @Override
        public boolean handles(@NonNull StorageReference reference) {
            return true;
        }
    }

    static final class Fetcher implements DataFetcher<InputStream> {

        private final StorageReference reference;
        private InputStream stream;

        Fetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            try {
                stream = reference.openStream();
                callback.onDataReady(stream);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                    // Nothing left to release.
                }
            }
        }

        /**
         * Cancel does nothing in this stub, so a stream being opened is not stopped.
         * FirebaseImageLoader's fetcher cancels its running stream download task when Glide
         * cancels the load.
         */
        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
