/*
 * Declares a public final class with no fields or methods.
 */
package org.valnoria.gospelforkids.ui.compose.widget;

public final class SynchronizeScrollingKt {}
