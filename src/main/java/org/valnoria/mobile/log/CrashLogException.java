/*
 * An unchecked exception whose constructors both set an empty message; the int argument is
 * ignored.
 */
package org.valnoria.mobile.log;

public final class CrashLogException extends RuntimeException {
    public CrashLogException() {
        this(0);
    }

    public CrashLogException(int unused) {
        super("");
    }
}
