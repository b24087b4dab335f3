package org.valnoria.gospelforkids.model.webservice

/**
 * The content service lane a developer picks in settings; stored by [value].
 */
enum class ServiceLane(val value: String) {
    PROD("prod"),
    STAGE("stage"),
    DEV("dev"),
}
