/*
 * An unchecked exception type in the download package that adds no fields or constructors of its
 * own.
 */
package org.valnoria.mobile.download;

public final class DownloadException extends RuntimeException {
}
