// Stand-in for AndroidX ViewModelProvider: the owner's model under a key, created on first use.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;

import java.util.Map;

public final class ViewModelProvider {
    private final ViewModelStoreOwner owner;
    private final InitializerViewModelFactory factory;

    public ViewModelProvider(ViewModelStoreOwner owner, InitializerViewModelFactory factory) {
        this.owner = owner;
        this.factory = factory;
    }

    public Object getViewModel(Class<?> modelClass, String key) {
        Map<String, Object> store = owner.getViewModelStore();
        Object model = store.get(key);
        // Unlike the real class, a stored model of another class is returned, not replaced.
        if (model == null) {
            model = factory.create(modelClass);
            store.put(key, model);
        }
        return model;
    }
}
