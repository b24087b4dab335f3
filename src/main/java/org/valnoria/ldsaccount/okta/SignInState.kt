package org.valnoria.ldsaccount.okta

/**
 * Whether a user account is signed in on this device.
 */
enum class SignInState {
    SIGNED_OUT,
    SIGNED_IN,
}
