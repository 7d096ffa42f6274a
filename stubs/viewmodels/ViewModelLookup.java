// Stands in for lifecycle's ViewModelProvider as the Kotlin form builds it, handing on to the real one.
package viewmodels;

import androidx.lifecycle.J_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.L;
import androidx.lifecycle.ViewModelProvider;

import extras.ExtrasBundle;
import reflect.ClassRef;

public final class ViewModelLookup {
    private final L store;
    private final K_2 factory;
    private final ExtrasBundle defaultExtras;

    public ViewModelLookup(L store, K_2 factory, ExtrasBundle defaultExtras) {
        this.store = store;
        this.factory = factory;
        this.defaultExtras = defaultExtras;
    }

    /** Returns the model kept in the store under key, created by the factory on first use. */
    public J_2 get(ClassRef classRef, String key) {
        // defaultExtras is ignored; lifecycle's provider would hand them to the factory.
        return (J_2) new ViewModelProvider(store, factory).get(key, classRef.javaClass);
    }
}
