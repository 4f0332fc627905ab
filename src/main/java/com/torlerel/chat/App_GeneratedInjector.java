/*
 * Declares injectApp, which fills an App instance's injected fields from a component.
 */
package com.torlerel.chat;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
