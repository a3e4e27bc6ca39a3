package task;

import app.statepage.StatePageTask;

import com.tellevo.game.browser.BrowserActivity;

/**
 * code 0 reports the activity fully drawn, 1 shows the page, 2 retries (loading page, then the
 * home page), 3 shows the failed page.
 */
public final class ShowPageRunnable implements Runnable {
    public final BrowserActivity activity;
    public final int code;

    public ShowPageRunnable(BrowserActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                new StatePageTask(1, activity).invoke();
                break;
            case 1:
                activity.getPresenter().setPageState(2);
                break;
            case 2:
                activity.getPresenter().setPageState(1);
                activity.loadHomePage();
                break;
            case 3:
                activity.getPresenter().setPageState(3);
                break;
        }
    }
}
