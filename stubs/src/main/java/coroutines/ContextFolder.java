// Stand-in for kotlinx.coroutines' fold steps that copy a parent context into a new coroutine's.
package coroutines;

import execution.ContextElement;
import execution.ExecutionContext;

import functions.TwoArgFunction;

public final class ContextFolder implements TwoArgFunction {
    /** Folds to true when an element must be copied for a child; no element here needs copying. */
    public static final ContextFolder HAS_ELEMENTS = new ContextFolder(0, 2);
    /** Folds each element into the accumulated context. */
    public static final ContextFolder COPY = new ContextFolder(1, 2);

    public final int kind;
    public final int arity;

    public ContextFolder(int kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        if (kind == 0) {
            return accumulated;
        }
        return ((ExecutionContext) accumulated).plus((ContextElement) element);
    }
}
