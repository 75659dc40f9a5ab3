/*
 * read must run before any getter. It fills the inherited status fields, header map and body from
 * the stream in one pass. It reads the head byte by byte until the blank line, then picks one of
 * three body modes. getHeader and getBody only read back what read stored.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * Reads one HTTP/1.1 response from a raw socket's stream: the body runs for Content-Length bytes,
 * in chunks when chunked, else to the end of the stream.
 */
public class HttpResponse extends HttpResponseData {

    public void read(InputStream in) throws IOException {
        statusLine = readLine(in);
        // The limit of 3 keeps spaces in the reason text: "HTTP/1.1 404 Not Found" gives code 404
        // and message "Not Found". A code that is not a number throws NumberFormatException.
        String[] status = statusLine.split(" ", 3);
        if (status.length < 2) {
            throw new IOException("bad status line: " + statusLine);
        }
        statusCode = Integer.parseInt(status[1]);
        statusMessage = status.length > 2 ? status[2] : "";
        String line;
        // The blank line ends the headers. A line with no colon, or with a colon at position 0, is
        // skipped, and a repeated header name keeps its last value.
        while ((line = readLine(in)).length() > 0) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim().toLowerCase(Locale.US), line.substring(colon + 1).trim());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String length = headers.get("content-length");
        // Chunked wins over Content-Length when both are sent.
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            int size;
            // The size is hex with any extension dropped, so "1a;x" gives 26. The readLine after
            // each chunk takes its closing CRLF. Size 0 ends the loop, and the line after it is
            // read too.
            while ((size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0) {
                copy(in, out, size);
                readLine(in);
            }
            readLine(in);
        } else if (length != null) {
            copy(in, out, Integer.parseInt(length));
        } else {
            // With neither chunking nor a length, the body runs until the server closes the
            // stream.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        body = out.toByteArray();
    }

    public String getHeader(String name) {
        return headers.get(name.toLowerCase(Locale.US));
    }

    public String getBody() {
        return getBodyString();
    }

    private static void copy(InputStream in, ByteArrayOutputStream out, int count) throws IOException {
        byte[] buffer = new byte[4096];
        while (count > 0) {
            int n = in.read(buffer, 0, Math.min(buffer.length, count));
            // A stream that ends before count bytes fails rather than giving a short body.
            if (n < 0) {
                throw new IOException("response ended early");
            }
            out.write(buffer, 0, n);
            count -= n;
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        // Each byte becomes one char, so header text is not decoded as UTF-8. A CR is dropped
        // wherever it appears.
        while ((c = in.read()) >= 0 && c != '\n') {
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        // If the stream ends after some bytes, the partial line is returned. It only throws when
        // nothing at all was read.
        if (c < 0 && sb.length() == 0) {
            throw new IOException("connection closed");
        }
        return sb.toString();
    }
}
