// Stand-in for a shrunk class with two roles: AndroidX ViewModelProvider (the owner's model under a key,
// created on first use) and the ads SDK's VideoController (a delegate and lifecycle callbacks).
package support;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Map;

import viewmodel.InitializerFactory;

public final class ComponentHandle {
    private final ViewModelStoreOwner owner;
    private final InitializerFactory factory;
    public Object delegate;
    public Object lifecycleCallbacks;

    public ComponentHandle() {
        this(null, null);
    }

    public ComponentHandle(ViewModelStoreOwner owner, InitializerFactory factory) {
        this.owner = owner;
        this.factory = factory;
    }

    public Object getViewModel(Class<?> modelClass, String key) {
        Map<String, Object> store = owner.getViewModelStore();
        Object model = store.get(key);
        if (model == null) {
            model = factory.create(modelClass);
            store.put(key, model);
        }
        return model;
    }

    public void setDelegate(Object delegate) {
        this.delegate = delegate;
    }

    public void setLifecycleCallbacks(Object callbacks) {
        this.lifecycleCallbacks = callbacks;
    }
}
