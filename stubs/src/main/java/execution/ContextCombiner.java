// Stand-in for the Kotlin runtime's fold step of CoroutineContext.plus: the context so far plus one
// element, which replaces any element under its key.
package execution;

import functions.TwoArgFunction;

import java.util.LinkedHashMap;

public final class ContextCombiner implements TwoArgFunction {
    public static final ContextCombiner INSTANCE = new ContextCombiner();

    private ContextCombiner() {
    }

    @Override
    public Object invoke(Object context, Object element) {
        LinkedHashMap<Object, ContextElement> elements = new LinkedHashMap<>();
        ((ExecutionContext) context).fold(elements, (map, each) -> {
            elements.put(((ContextElement) each).getKey(), (ContextElement) each);
            return map;
        });
        ContextElement added = (ContextElement) element;
        elements.put(added.getKey(), added);
        return elements.size() == 1 ? added : new Combined(elements);
    }

    /** A context of two or more elements, in the order their keys were first added. */
    private static final class Combined implements ExecutionContext {
        private final LinkedHashMap<Object, ContextElement> elements;

        Combined(LinkedHashMap<Object, ContextElement> elements) {
            this.elements = elements;
        }

        @Override
        public Object fold(Object initial, TwoArgFunction operation) {
            Object result = initial;
            for (ContextElement element : elements.values()) {
                result = operation.invoke(result, element);
            }
            return result;
        }

        @Override
        public ContextElement get(Object key) {
            return elements.get(key);
        }
    }
}
