package org.valnoria.gospelforkids.model.webservice

/**
 * The content service lane a developer picks in settings; stored by [value]. [baseUrl] is where
 * the MAD client sends its requests for the lane.
 */
enum class ServiceLane(val value: String, val baseUrl: String) {
    PROD("prod", "https://content.example"),
    STAGE("stage", "https://stage.content.example"),
    DEV("dev", "https://dev.content.example"),
}

/**
 * System property that, when set to an origin such as `http://127.0.0.1:8080`, takes the place of
 * the scheme and host of every outside server the app reaches (content service, image server,
 * asset server, the stories' media host). Tests and the start command set it to the stand-in
 * server; the app never does.
 */
const val SERVER_ORIGIN_PROPERTY = "valnoria.serverOrigin"

/**
 * [url] with its scheme and host replaced by the [SERVER_ORIGIN_PROPERTY] origin, or unchanged
 * when the property is not set.
 */
fun serverUrl(url: String): String =
    System.getProperty(SERVER_ORIGIN_PROPERTY)?.let { url.replace(Regex("^https?://[^/]+"), it) } ?: url
