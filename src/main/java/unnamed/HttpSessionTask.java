/*
 * Serves one accepted connection for the server held by HttpAcceptLoop. It builds a NanoHTTPD
 * session over the given input stream, the socket's output stream and the client address. It then
 * calls the session repeatedly until the socket is closed or an exception ends the loop.
 */
package unnamed;

import com.duowan.xgame.module.NanoHTTPD;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;

class HttpSessionTask implements Runnable {
    final HttpAcceptLoop server;

    final Socket socket;

    final InputStream inputStream;

    HttpSessionTask(HttpAcceptLoop server, Socket socket, InputStream inputStream) {
        this.server = server;
        this.socket = socket;
        this.inputStream = inputStream;
    }

    @Override
    public void run() {
        OutputStream outputStream = null;
        try {
            outputStream = socket.getOutputStream();
            NanoHTTPD.l tempFileManager = NanoHTTPD.b(server.server).a();

            NanoHTTPD.h session = server.server.new h(tempFileManager, inputStream, outputStream, socket.getInetAddress());
            while (!socket.isClosed()) {
                session.a();
            }
        } catch (Exception e) {
            // A SocketException carrying the shutdown message ends the
            // keep-alive loop on purpose; anything else is printed
            if (!(e instanceof SocketException && "NanoHttpd Shutdown".equals(e.getMessage()))) {
                e.printStackTrace();
            }
        } finally {
            NanoHTTPD.a(outputStream);
            NanoHTTPD.a(inputStream);
            NanoHTTPD.c(socket);
            server.server.b(socket);
        }
    }

}
