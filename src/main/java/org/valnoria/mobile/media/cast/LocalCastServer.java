/*
 * Runs a small HTTP server on port 8080 that serves one local file at a time to other devices on
 * the Wi-Fi network. start(filePath, mimeType) stops any earlier run, normalizes the path and
 * starts listening. It then acquires a Wi-Fi lock if one was set and returns a URL built from the
 * device's Wi-Fi IP and a hash of the path. serve answers only requests for that hashed path,
 * sending the whole file or a byte range depending on the Range header. The path, MIME type and
 * last opened stream are shared state that stop closes or clears.
 */
package org.valnoria.mobile.media.cast;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.valnoria.mobile.media.playlistcore.util.SafeWifiLock;

import timber.log.Timber;

/**
 * simple http server to serve local content to cast device Also access files by special key
 */
public class LocalCastServer extends NanoHTTPD {

    private static final int PORT = 8080;

    private static final String FILE_PREFIX = "file://";
    private static final String HTML_MIME_TYPE = "text/html";

    private static final String RANGE_HEADER_KEY = "range";

    /**
     * Used only to read the device's current Wi-Fi IP address when building the URL.
     */
    private WifiManager wifiManager;

    private String mimeType;

    /**
     * The stream most recently handed to a response; stop closes it.
     */
    private InputStream fileInputStream = null;

    private String filePath = null;

    /**
     * Set only through setWiFiLock and may stay null, in which case start and stop skip the lock.
     */
    private SafeWifiLock wifiLock;

    public LocalCastServer(Context context) {
        super(PORT);
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void stop() {
        super.stop();
        if (wifiLock != null) {
            wifiLock.release();
        }
        closeStream();
        // Clearing the path makes getCurrentUri and getCurrentUrl return null after a stop.
        filePath = null;
        Timber.d("Server stopped");
    }

    @Override
    public Response serve(IHTTPSession session) {
        // Adapts the session-based entry point to the map-based overload, passing null for the
        // files map, which serve never reads.
        return serve(session.getUri(), session.getMethod(), session.getHeaders(),
                session.getParms(), null);
    }

    @Override
    public Response serve(String uri, Method method, Map<String, String> header,
                          Map<String, String> parameters, Map<String, String> files) {
        // Only the exact hashed URI is served. Any other path, or any request after the path has
        // been cleared, gets 404 using the current MIME type.
        String currentUrl = getCurrentUri();
        if (currentUrl != null && currentUrl.equals(uri)) {
            // assume this is a request for the right file
            String rangeValue = null;
            // The key is compared case-sensitively, so this relies on header names arriving in
            // lowercase.
            for (Map.Entry<String, String> entry : header.entrySet()) {
                if (RANGE_HEADER_KEY.equals(entry.getKey())) {
                    rangeValue = entry.getValue();
                    break;
                }
            }
            // With no Range header the whole file is sent; otherwise a partial response is built.
            // A null from either helper becomes a 404 below.
            Response response = rangeValue == null ? getFullResponse(mimeType)
                    : getPartialResponse(mimeType, rangeValue);
            if (response == null) {
                return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, this.mimeType,
                        "File not found");
            }
            return response;

        } else {
            Timber.d("Unable to serve request for uri: %s", uri);
            return newFixedLengthResponse(NanoHTTPD.Response.Status.NOT_FOUND, this.mimeType,
                    "File not found");
        }

    }

    /**
     * Returns the URL to give the cast device. It returns null if the path is null, the server
     * fails to start, or the device has no Wi-Fi IP.
     */
    public String start(String filePath, String mimeType) {
        if (isRunning()) {
            // Stopping first releases the previous lock, closes the old stream and frees the port
            // for the new start.
            stop();
        }
        this.mimeType = mimeType;
        updateFilePath(filePath);
        if (this.filePath != null) {
            try {
                start();
                if (wifiLock != null) {
                    // The lock is acquired only after start succeeds, so a failed start leaves it
                    // unheld.
                    wifiLock.acquire();
                }
                Timber.d("Server started");
                return getCurrentUrl();
            } catch (IOException e) {
                Timber.e(e, "Error starting server");
                return null;
            }
        }
        return null;
    }

    // Strips a "file://" prefix, keeping the path absolute
    private void updateFilePath(String path) {
        filePath = path;
        if (path == null) {
            return;
        }

        if (path.length() > FILE_PREFIX.length() &&
                filePath.regionMatches(true, 0, FILE_PREFIX, 0, FILE_PREFIX.length())) {
            filePath = filePath.substring(FILE_PREFIX.length());
            if (!filePath.startsWith("/")) {
                filePath = "/" + filePath;
            }
        }
    }

    public void setWiFiLock(SafeWifiLock wiFiLock) {
        wifiLock = wiFiLock;
    }

    public boolean isRunning() {
        return isAlive();
    }


    public String getCurrentUrl() {
        if (isRunning() && filePath != null) {
            String ipAddress = getWifiIPAddress();
            return ipAddress == null ? null : "http://" + ipAddress + ":" + PORT + getCurrentUri();
        }
        return null;
    }

    public String getCurrentUri() {
        if (isRunning() && filePath != null) {
            // The path is replaced by a hex hash, so the same file maps to the same URI for as
            // long as it is served.
            return "/" + getHash(filePath);
        }
        return null;
    }

    private void closeStream() {
        if (fileInputStream == null) {
            return;
        }

        try {
            fileInputStream.close();
        } catch (IOException e) {
            Timber.w(e, "Unable to close fileInputStream");
        }
    }

    private String getWifiIPAddress() {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return null;
        }
        int ipAddress = wifiInfo.getIpAddress();
        // Zero means no address is assigned, so no URL can be formed.
        if (ipAddress == 0) {
            return null;
        }
        // Unpacks the int low byte first. For example, 0x1401A8C0 yields the bytes C0, A8, 01 and
        // 14, which print as 192.168.1.20.
        byte[] ipInput = new byte[]{(byte) (ipAddress & 0xff), (byte) ((ipAddress >> 8) & 0xff),
                (byte) ((ipAddress >> 16) & 0xff), (byte) ((ipAddress >> 24) & 0xff)};
        // Masking with 0xff turns each signed byte back into 0-255, so octets above 127 do not
        // print as negative numbers.
        return (ipInput[0] & 0xff) + "." + (ipInput[1] & 0xff) + "." + (ipInput[2] & 0xff) + "."
                + (ipInput[3] & 0xff);
    }

    private String getHash(String path) {
        // The long addition keeps the sum positive for every int hashCode, so toHexString never
        // prints a two's-complement value. For example, hashCode -1 gives 2147484646, which is hex
        // 800003e6.
        return Long.toHexString(path.hashCode() + 2147484647L);
    }

    private Response getFullResponse(String mimeType) {
        try {
            File file = new File(filePath);
            // Opens a new stream for each request, and the response sends file.length() bytes from
            // it.
            InputStream stream = new FileInputStream(file);
            fileInputStream = stream;
            return newFixedLengthResponse(NanoHTTPD.Response.Status.OK, mimeType,
                    stream, file.length());
        } catch (Exception e) {
            Timber.e(e, "Unable to serve full Response");
            return null;
        }
    }

    private Response getPartialResponse(String mimeType, String rangeHeader) {
        if (filePath == null) {
            return null;
        }
        if (rangeHeader == null) {
            return null;
        }
        File file = new File(filePath);
        // A missing file here gets 416 with the raw header as an HTML body, whereas the full-file
        // path gives 404.
        if (!file.exists()) {
            Timber.d("Range not satisfiable: %s, file doesn't exist %s", rangeHeader,
                    filePath);

            return newFixedLengthResponse(
                    Response.Status.RANGE_NOT_SATISFIABLE,
                    HTML_MIME_TYPE, rangeHeader);
        }
        // first get the asked byte range
        String trimmedRange = rangeHeader.trim();
        String bytesUnit = "bytes=";
        // After trimming, only the "bytes=" unit is accepted, and its case is ignored.
        if (!trimmedRange.regionMatches(true, 0, bytesUnit, 0, bytesUnit.length())) {
            Timber.d("Range not satisfiable: %s", rangeHeader);
            return newFixedLengthResponse(
                    Response.Status.RANGE_NOT_SATISFIABLE,
                    HTML_MIME_TYPE, rangeHeader);
        }
        String rangeValue = trimmedRange.substring(bytesUnit.length());
        long fileLength = file.length();
        long start, end;
        try {
            if (rangeValue.startsWith("-")) {
                // A suffix range asks for the last N bytes.
                end = fileLength - 1;
                // For example, on a 1000-byte file "bytes=-200" gives start 800 and end 999.
                start = fileLength - Long.parseLong(rangeValue.substring("-".length()));
            } else {
                // For example, "bytes=100-" splits to ["100"], so the end becomes fileLength - 1,
                // and "bytes=100-199" gives 100 to 199. A list such as "0-1,5-9" fails to parse
                // "1,5" and gets 416.
                String[] range = rangeValue.split("-");
                start = Long.parseLong(range[0]);
                end = range.length > 1 ? Long.parseLong(range[1])

                        : fileLength - 1;
            }
        } catch (NumberFormatException e) {
            Timber.d("Range not satisfiable: %s", rangeHeader);
            return newFixedLengthResponse(
                    Response.Status.RANGE_NOT_SATISFIABLE,
                    HTML_MIME_TYPE, rangeHeader);
        }

        // A suffix longer than the file is clamped to start at 0, and an end past the file is cut
        // back to the last byte.
        if (start < 0) {
            start = 0;
        }
        if (end > fileLength - 1) {

            end = fileLength - 1;
        }
        // Reached when the start lies beyond the end, for example start 1200 on a 1000-byte file.
        // It is also reached for an empty file, where the end clamps to -1.
        if (end < start) {
            Timber.d("Range not satisfiable: %s", rangeHeader);
            return newFixedLengthResponse(
                    Response.Status.RANGE_NOT_SATISFIABLE,
                    HTML_MIME_TYPE, rangeHeader);
        }
        // For example, the range 100 to 199 gives a length of 100.
        long newLen = end - start + 1;
        try {
            InputStream stream = new FileInputStream(filePath);
            fileInputStream = stream;
            // Moves the stream to the first requested byte before the response reads from it.
            stream.skip(start);
            Response response =
                    newFixedLengthResponse(NanoHTTPD.Response.Status.PARTIAL_CONTENT, mimeType,
                            stream, fileLength);
            response.addHeader("Content-Length", "" + newLen);
            // For example, this produces "bytes 100-199/1000", stating the served range and the
            // full file size.
            response.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + fileLength);
            response.addHeader("Content-Type", mimeType);
            return response;
        } catch (Exception e) {
            Timber.e(e, "Unable to serve partial Response");
            return newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE,
                    HTML_MIME_TYPE,
                    rangeHeader);
        }
    }
}
