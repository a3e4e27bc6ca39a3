package page;

import app.statepage.StatePageManager;
import app.statepage.StatePageTask;

import com.tellevo.game.browser.BrowserActivity;

/**
 * Shows the activity's page states (1 loading, 2 the page, 3 failed) through one StatePageManager.
 */
public final class PagePresenter {
    public final BrowserActivity activity;
    /** Run each time state 2 is shown. */
    public Runnable showPageFunction;
    private StatePageManager manager;

    public PagePresenter(BrowserActivity activity) {
        this.activity = activity;
    }

    /** Shows the state the activity starts in. */
    public void setMode(int state) {
        setPageState(state);
    }

    public void setPageState(int state) {
        // Made on first use, so after the activity's content is set.
        if (manager == null) {
            manager = (StatePageManager) new StatePageTask(2, activity).invoke();
        }
        manager.showState(state);
        if (state == 2 && showPageFunction != null) {
            showPageFunction.run();
        }
    }
}
