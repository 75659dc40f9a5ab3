/*
 * Accepts connections for the embedded NanoHTTPD server, sets a five-second read timeout on each
 * one, and hands it with its input stream to the server's async runner.
 */
package unnamed;

import com.duowan.xgame.module.NanoHTTPD;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

 public class HttpAcceptLoop implements Runnable {

        final NanoHTTPD server;

        public HttpAcceptLoop(NanoHTTPD server) {

            this.server = server;
        }

        @Override
        public void run() {
            // The body runs at least once; a failed accept is ignored, and the loop ends only
            // after the server socket is closed.
            do {
                try {
                    final Socket finalAccept = server.serverSocket.accept();
                    server.handleSocket(finalAccept);
                    final int timeout = 5000;
                    finalAccept.setSoTimeout(timeout);
                    final InputStream inputStream = finalAccept.getInputStream();
                    server.asyncRunner.exec(new HttpSessionTask(this, finalAccept, inputStream));
                }
                catch (IOException e) {
                    // 接受失败时继续等待，直到服务端套接字关闭
                }
            } while (!server.serverSocket.isClosed());
        }
    }
