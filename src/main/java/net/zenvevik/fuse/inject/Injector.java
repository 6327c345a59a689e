/*
 * Resolves objects by reflection. with() scans the modules once, recording each public Provides
 * method under its return type together with the module it runs on. instance() then builds the
 * requested type from that method or from a constructor, resolving every parameter by recursive
 * calls through arguments(). Singleton results are cached per injector in one shared map.
 * injectFields fills the target's Inject fields by calling instance() for each field's type.
 */
package net.zenvevik.fuse.inject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the object graph: a type comes from the modules' {@link Provides} methods where one
 * returns it, else from its {@link Inject} constructor (or its no-argument one); parameters are
 * resolved the same way. A {@link Singleton} method or class gives one instance per injector.
 */
public class Injector {

    /**
     * Keyed by return type only, so a later Provides method with the same return type, from any
     * module, replaces an earlier one. Because getMethods is used, only public methods count.
     */
    private final Map<Class<?>, Method> providers = new HashMap<>();
    private final Map<Method, Object> modules = new HashMap<>();
    /**
     * Keyed by the Provides Method when one exists, else by the Class. A provided type is
     * therefore cached by its method's Singleton mark, not by its class's.
     */
    private final Map<Object, Object> singletons = new HashMap<>();

    private Injector(Object... modules) {
        for (Object module : modules) {
            for (Method method : module.getClass().getMethods()) {
                if (method.isAnnotationPresent(Provides.class)) {
                    providers.put(method.getReturnType(), method);
                    this.modules.put(method, module);
                }
            }
        }
    }

    public static Injector with(Object... modules) {
        return new Injector(modules);
    }

    public synchronized <T> T instance(Class<T> type) {
        Method provider = providers.get(type);
        Object key = provider != null ? provider : type;
        if (singletons.containsKey(key)) {
            return type.cast(singletons.get(key));
        }
        Object instance;
        boolean singleton;
        try {
            if (provider != null) {
                // A provider without Singleton runs again on every request and resolves its
                // parameters afresh each time.
                instance = provider.invoke(modules.get(provider), arguments(provider.getParameterTypes()));
                singleton = provider.isAnnotationPresent(Singleton.class);
            } else {
                Constructor<?> constructor = constructor(type);
                instance = constructor.newInstance(arguments(constructor.getParameterTypes()));
                singleton = type.isAnnotationPresent(Singleton.class);
            }
        } catch (InvocationTargetException e) {
            // Unwrapping the cause reports the exception thrown by the provider or constructor
            // itself, rather than the reflective wrapper.
            throw new IllegalStateException("Could not create " + type.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + type.getName(), e);
        }
        if (singleton) {
            singletons.put(key, instance);
        }
        return type.cast(instance);
    }

    /**
     * Sets every {@link Inject} field of the object, its superclasses' included.
     */
    public void injectFields(Object target) {
        for (Class<?> type = target.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                // Static Inject fields are skipped; private ones are opened with setAccessible
                // before being set.
                if (field.isAnnotationPresent(Inject.class) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    try {
                        field.set(target, instance(field.getType()));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException("Could not inject " + field, e);
                    }
                }
            }
        }
    }

    private Object[] arguments(Class<?>[] types) {
        Object[] arguments = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            // Each parameter goes through instance(), so a provider or singleton applies to
            // parameters exactly as to direct requests.
            arguments[i] = instance(types[i]);
        }
        return arguments;
    }

    /**
     * Uses the first Inject constructor that getDeclaredConstructors returns, even a private one.
     */
    private static Constructor<?> constructor(Class<?> type) throws NoSuchMethodException {
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (constructor.isAnnotationPresent(Inject.class)) {
                constructor.setAccessible(true);
                return constructor;
            }
        }
        // Without an Inject constructor it falls back to the no-argument one. An interface, or a
        // class without that constructor, throws NoSuchMethodException, which instance reports as
        // IllegalStateException.
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor;
    }
}
