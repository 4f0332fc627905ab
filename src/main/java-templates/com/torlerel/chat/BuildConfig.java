package com.torlerel.chat;

/**
 * Written by the build from pom.xml, as Gradle's BuildConfig; -Dchat.baseUrl=... sets the chat
 * backend's base URL.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("${build.debug}");

  public static final String VERSION_NAME = "${project.version}";

  public static final String CHAT_BASE_URL = "${chat.baseUrl}";
}
