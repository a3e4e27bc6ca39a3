// Stand-in for kotlinx.coroutines' Job element made by Job(parent).
package coroutines;

import execution.ContextElement;

public final class RootJob implements ContextElement {
    public final RootJob parent;

    public RootJob(RootJob parent) {
        this.parent = parent;
    }

    @Override
    public Object getKey() {
        return RootJob.class;
    }
}
