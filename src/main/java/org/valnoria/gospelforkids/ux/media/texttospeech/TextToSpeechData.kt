/*
 * Carries one spoken range of an utterance for highlighting the spoken text.
 */
package org.valnoria.gospelforkids.ux.media.texttospeech

data class TextToSpeechData(val id: String?, val startIndex: Int, val endIndex: Int) {
}
