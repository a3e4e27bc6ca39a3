package com.tellevo.game.browser;

import common.AppContext;

import android.app.Application;

import androidx.emoji2.text.wwp;

import java.util.ArrayList;

import logging.LogFormat;
import logging.LogSink;
import logging.Logger;

import page.PageAdapter;

import store.AdapterRegistry;

public abstract class BaseApplication extends Application {
  @Override
  public final void onCreate() {
    super.onCreate();
    AppContext.init(this);
    LogSink sink = new LogSink(false, new LogFormat());
    // Logger.appenders is a shared static list, so the add holds its lock.
    ArrayList appenders = Logger.appenders;
    synchronized (appenders) {
      appenders.add(sink);
    }
    // Only the process named after the package installs the page adapter; other processes stop
    // after log setup.
    if (!AppContext.getContext().getPackageName().equals(AppContext.getProcessName())) {
      return;
    }
    AdapterRegistry registry = PageAdapter.registry;
    PageAdapter.enabled = false;
    PageAdapter pageAdapter = new PageAdapter();
    pageAdapter.log = new wwp("PageAdapter", 2);
    registry.getConfig().adapter = pageAdapter;
  }
}
