package viewmodel;

import kotlin.jvm.functions.Function1;

/** Stand-in for androidx.lifecycle's view model initializer: its factory builds a modelClass. */
public final class ModelInitializer {

    public final Class modelClass;
    public final Function1 factory;

    public ModelInitializer(Class modelClass) {
        this.modelClass = modelClass;
        // This ignores the extras, while androidx runs the initializer lambda it was given.
        this.factory = extras -> {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        };
    }
}
