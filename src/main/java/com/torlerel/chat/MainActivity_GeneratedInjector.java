/*
 * Declares injectMainActivity, which the activity component implements to fill MainActivity's
 * fields.
 */
package com.torlerel.chat;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
