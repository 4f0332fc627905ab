/*
 * Empty final class with no members that declares only its type name.
 */
package com.torlerel.chat;

public final class App_ComponentTreeDeps {
}
