/*
 * Concrete activity that uses BrowserActivity's browser behavior unchanged.
 */
package com.tellevo.game;

import com.tellevo.game.browser.BrowserActivity;

public final class GameActivity extends BrowserActivity {
}
