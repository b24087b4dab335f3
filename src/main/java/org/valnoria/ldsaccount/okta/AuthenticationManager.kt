/*
 * Builds its collaborators once per instance: a network helper from the system
 * ConnectivityManager, well-known config loading, encrypted OAuth preferences and an OkHttp-backed
 * Ktor client for JSON. User sign-in runs through signInSessionToken: check the well-knowns,
 * request an authorization code under a random state, verify that state, exchange the code, then
 * decode the id token payload and store each token with its expiry under the account id found
 * there. App tokens are stored through validateAndStoreAppToken. Sign-in state, session expiry,
 * username and display name all start from the current account id held in the preferences.
 */
package org.valnoria.ldsaccount.okta

import android.app.Application
import android.net.ConnectivityManager
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import java.util.UUID
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.valnoria.ldsaccount.model.domain.AccountDisplayName
import org.valnoria.ldsaccount.model.domain.ChurchAccountId
import org.valnoria.ldsaccount.model.domain.Username
import org.valnoria.ldsaccount.okta.KermitKtorLogger.defaultSetup
import org.valnoria.ldsaccount.okta.config.OauthConfiguration
import org.valnoria.ldsaccount.okta.config.OauthWellKnowns
import org.valnoria.ldsaccount.okta.dto.IdTokenDataDto
import org.valnoria.ldsaccount.okta.dto.TokenResponseDto
import org.valnoria.ldsaccount.okta.prefs.OauthPrefsImpl
import org.valnoria.ldsaccount.util.AccountJson
import org.valnoria.ldsaccount.util.JwtUtil
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.mobile.util.AndroidLocalEncryptionUtil

/**
 * Signs the user (Okta AuthN, then the authorization-code grant) and the app (client credentials)
 * in, and keeps their tokens in the encrypted OAuth preferences.
 */
class AuthenticationManager(
    application: Application,
    val oauthConfiguration: OauthConfiguration,
) {
    internal val networkUtil = NetworkUtil(application.getSystemService(ConnectivityManager::class.java))
    internal val wellKnowns = OauthWellKnowns(application, networkUtil)
    internal val oauthPrefs = OauthPrefsImpl(application, AndroidLocalEncryptionUtil())

    internal val httpClient = HttpClient(OkHttp) {
        install(Logging) {
            logger = KermitKtorLogger
            level = LogLevel.INFO
            // Authorization header values are masked in the logs so tokens are not written there.
            sanitizeHeader { header -> header == HttpHeaders.Authorization }
        }
        install(ContentNegotiation) {
            defaultSetup()
        }
        // These headers, the JSON accept and the JSON content type are added to every request this
        // client sends.
        defaultRequest {
            header(HttpHeaders.CacheControl, "no-cache")
            header(HttpHeaders.AcceptCharset, Charsets.UTF_8.name())
            accept(ContentType.Application.Json)
            contentType(ContentType.Application.Json)
        }
    }

    /**
     * Signed in means only that a current account id is stored; token expiry is not checked here.
     */
    suspend fun getSignInState(): SignInState =
        if (oauthPrefs.getCurrentChurchAccountIdFlow().first() != null) SignInState.SIGNED_IN else SignInState.SIGNED_OUT

    /**
     * True once the signed-in account's refresh token has expired; false when no one is signed in.
     */
    suspend fun isSignInSessionExpired(): Boolean {
        // With no current account this reports not expired, so callers need getSignInState to tell
        // signed-out apart.
        val churchAccountId = oauthPrefs.getCurrentChurchAccountIdFlow().first() ?: return false
        val expiration = oauthPrefs.getPrefStringFlow(oauthPrefs.getChurchAccountIdKeys(churchAccountId).refreshTokenExpiration).first()
        // A stored account with no expiration counts as expired, and the comparison is inclusive,
        // so an expiration equal to now is expired. A stored string Instant.parse can't read makes
        // it throw.
        return expiration == null || Instant.parse(expiration) <= Clock.System.now()
    }

    /**
     * Both return null when there is no current account or no stored value for that key.
     */
    suspend fun getCurrentUsername(): Username? = currentAccountValue { username }?.let(::Username)

    suspend fun getUserDisplayName(): AccountDisplayName? = currentAccountValue { displayName }?.let(::AccountDisplayName)

    /**
     * Removes the signed-in account and all its tokens from this device.
     */
    suspend fun signOut() {
        // With no current account nothing is cleared.
        oauthPrefs.getCurrentChurchAccountIdFlow().first()?.let { oauthPrefs.clearAllUserPrefs(it) }
    }

    /**
     * Trades the AuthN session token for the user's tokens: authorization code first, then the
     * token request; the tokens are stored for the account named in the id token.
     */
    internal suspend fun signInSessionToken(sessionToken: String): Boolean {
        // Any status other than UP_TO_DATE ends sign-in with false before a request is made.
        if (wellKnowns.updateIfNeeded(oauthConfiguration) != OauthWellKnowns.ConfigUpdateStatus.UP_TO_DATE) {
            return false
        }
        // A new random state for each attempt; the authorization response must carry the same
        // value back.
        val state = UUID.randomUUID().toString()
        val authorization = requestAuthorization(state, sessionToken) ?: return false
        val code = authorization.code
        // A missing code, a missing state and a different state are all rejected alike.
        if (code == null || authorization.state?.value != state) {
            Logger.e { "Invalid authorization response" }
            return false
        }
        val tokenResponse = requestToken(code.value) ?: return false
        // Only the success flag is returned; the account id in the result is dropped here.
        return validateAndStoreUserToken(tokenResponse).success
    }

    /**
     * Takes the second dot-separated segment of the id token, decodes it with JwtUtil.base64 and
     * parses it as IdTokenDataDto. For "a.b.c" that is "b"; a token with no dot gives no segment,
     * so userInfo is null and the check below fails. A payload that can't be decoded or parsed
     * throws rather than returning false.
     */
    @OptIn(ExperimentalEncodingApi::class)
    private suspend fun validateAndStoreUserToken(tokenResponse: TokenResponseDto): ValidateAndStoreUserTokenResult {
        val idToken = tokenResponse.idToken
        val refreshToken = tokenResponse.refreshToken
        val userInfo = idToken?.split(".")?.getOrNull(1)
            ?.let { AccountJson.json.decodeFromString<IdTokenDataDto>(JwtUtil.base64.decode(it).decodeToString()) }
        // A missing account id becomes an empty one, so the failure result still carries an id;
        // the blank check below rejects it.
        val churchAccountId = ChurchAccountId(userInfo?.churchAccountId.orEmpty())
        if (idToken == null || refreshToken == null || userInfo?.username == null || churchAccountId.value.isBlank()) {
            Logger.e { "Token response without id token, refresh token, username or account id" }
            return ValidateAndStoreUserTokenResult(false, churchAccountId)
        }
        // Every expiration is measured from this single instant. The access token expires at now
        // plus expiresIn seconds, so 3600 gives one hour. The id token uses its exp claim as epoch
        // seconds, or now when absent. Refresh tokens get the fixed lifetimes below.
        val now = Clock.System.now()
        oauthPrefs.setAllNewUserData(
            churchAccountId = churchAccountId,
            accessToken = tokenResponse.accessToken,
            accessTokenExpiration = now + tokenResponse.expiresIn.seconds,
            idToken = idToken,
            idTokenExpiration = userInfo.exp?.let { Instant.fromEpochSeconds(it.toLong()) } ?: now,
            refreshToken = refreshToken,
            refreshTokenInactiveExpiration = now + REFRESH_TOKEN_INACTIVE_LIFETIME,
            refreshTokenExpiration = now + REFRESH_TOKEN_LIFETIME,
        )
        // username is non-null here because the check above returned early otherwise.
        oauthPrefs.setJwtUserInfo(churchAccountId, userInfo.username, userInfo)
        return ValidateAndStoreUserTokenResult(true, churchAccountId)
    }

    internal suspend fun validateAndStoreAppToken(tokenResponse: TokenResponseDto): Boolean {
        // A blank access token stores nothing and returns false.
        if (tokenResponse.accessToken.isBlank()) return false
        // expiresIn defaults to 0 in the DTO, so a response without it stores an expiration equal
        // to now.
        oauthPrefs.setClientToken(tokenResponse.accessToken, Clock.System.now() + tokenResponse.expiresIn.seconds)
        return true
    }

    /**
     * key is a receiver lambda that picks one per-account key, such as { username }, so one lookup
     * serves every per-account string.
     */
    private suspend fun currentAccountValue(key: OauthPrefsImpl.ChurchAccountKeys.() -> androidx.datastore.preferences.core.Preferences.Key<String>): String? {
        val churchAccountId = oauthPrefs.getCurrentChurchAccountIdFlow().first() ?: return null
        // Reads the chosen key under the current account and returns its first stored value, or
        // null.
        return oauthPrefs.getPrefStringFlow(oauthPrefs.getChurchAccountIdKeys(churchAccountId).key()).first()
    }

    /**
     * Both lifetimes are added to the sign-in instant. Only refreshTokenExpiration is read back,
     * in isSignInSessionExpired, so the seven-day inactive limit plays no part in that check.
     */
    companion object {
        // The token response carries no refresh-token lifetimes: these are the sign-in policy's.
        private val REFRESH_TOKEN_INACTIVE_LIFETIME = 7.days
        private val REFRESH_TOKEN_LIFETIME = 90.days
    }
}
