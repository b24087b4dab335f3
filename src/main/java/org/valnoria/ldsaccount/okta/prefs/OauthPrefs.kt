/*
 * Holds one global, mutable OauthPrefsImpl reference that stays null until assigned.
 */
package org.valnoria.ldsaccount.okta.prefs

interface OauthPrefs {
    companion object {
        var INSTANCE: OauthPrefsImpl? = null
    }
}
