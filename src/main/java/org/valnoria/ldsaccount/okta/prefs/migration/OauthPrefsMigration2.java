/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package org.valnoria.ldsaccount.okta.prefs.migration;

public final class OauthPrefsMigration2 {}
