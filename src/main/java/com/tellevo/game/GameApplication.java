/*
 * Concrete application that uses BaseApplication's startup wiring without additions.
 */
package com.tellevo.game;

import com.tellevo.game.browser.BaseApplication;

public final class GameApplication extends BaseApplication {
}
