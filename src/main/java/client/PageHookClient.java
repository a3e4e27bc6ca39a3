package client;

import app.webview.BaseWebClient;

import com.tellevo.game.browser.BrowserActivity;
import com.tellevo.game.browser.site.GameBrowser;

/**
 * Back goes back in the browser's history while it has one; otherwise the activity handles it.
 */
public final class PageHookClient extends BaseWebClient {
    public final BrowserActivity activity;
    public final GameBrowser browser;

    public PageHookClient(BrowserActivity activity, GameBrowser browser) {
        this.activity = activity;
        this.browser = browser;
    }

    @Override
    public boolean onHandleBack() {
        if (browser.canGoBack()) {
            browser.goBack();
            return true;
        }
        return false;
    }
}
