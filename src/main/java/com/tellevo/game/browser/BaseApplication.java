/*
 * Adds a log sink to the shared appender list in every process, then, only in the main process,
 * installs a verbose-logging page adapter into the default registry.
 */
package com.tellevo.game.browser;

import common.AppContext;

import android.app.Application;
import android.util.Log;

import logging.TagLogger;

import java.util.ArrayList;

import logging.LogFormat;
import logging.LogSink;
import logging.Logger;

import app.provider.InstanceProvider;
import app.statepage.StatePageAdapter;

public abstract class BaseApplication extends Application {
  @Override
  public final void onCreate() {
    super.onCreate();
    AppContext.init(this);
    LogSink sink = new LogSink(false, new LogFormat());
    ArrayList appenders = Logger.appenders;
    // The appender list is static shared state, so the add happens while holding its lock.
    synchronized (appenders) {
      appenders.add(sink);
    }
    // Other processes stop here, after logging is set up; the main process is the one whose name
    // equals the package name.
    if (!AppContext.getContext().getPackageName().equals(AppContext.getProcessName())) {
      return;
    }
    InstanceProvider registry = StatePageAdapter.defaultHolder;
    StatePageAdapter.debug = false;
    StatePageAdapter pageAdapter = new StatePageAdapter();
    pageAdapter.config = new TagLogger("PageAdapter", Log.VERBOSE);
    registry.get().config = pageAdapter;
  }
}
