package com.zalsaza.bs2.task;

import android.util.Log;

import java.net.InetAddress;
import java.net.Socket;
import java.util.Calendar;

import unnamed.BinaryHttpResult;
import unnamed.DebugLog;
import unnamed.HttpResponse;
import unnamed.HttpResult;
import unnamed.SmartDnsConnector;
import unnamed.TaskParams;
import unnamed.UploadCallback;
import unnamed.UploadException;

/**
 * Both nested tasks share this object through their owner field: they stamp startTime, reuse
 * httpClient and socket, and report every stage to listener.
 */
public class ProtocalImplyTask extends SmartDnsConnector
{
  private UploadCallback listener;
  /**
   * Set to wall-clock milliseconds when either task's background work starts.
   */
  private long startTime;

  protected ProtocalImplyTask()
  {
    super(null);
  }


  /**
   * Downloads a file, or a byte range of it, over the owner's socket, and follows one 302 redirect
   * on a separately opened socket.
   */
  public class DownLoadFileTask extends GenericTask
  {
    ProtocalImplyTask owner;

    public DownLoadFileTask()
    {
    }

    @Override
    protected void onPostExecute(Object result)
    {
      // The background step returns an UploadException on every path, with code 0 meaning success,
      // so the cast holds.
      this.handleResult((UploadException)result);
    }

    @Override
    protected UploadException doInBackground(TaskParams... params)
    {
        this.owner.startTime = System.currentTimeMillis();
        this.owner.listener.onBeginOfTask();
        TaskParams param = params[0];
        this.owner.listener.onProgress(0);
        Socket newSocket=null;

        try
         {

         String fileSource=param.getString("fileName");
         long rangeBeginPos=param.getLong("rangeBeginPos");
         long rangeEndPos=param.getLong("rangeEndPos");
         // A connection must exist before the request bytes are written to owner.socket below.
         this.owner.ensureConnected();

         String expire = "" ;
         expire = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000 + 60 * 60 * 100);
         // httpClient is reused across requests, so it is reset before the method, URI and headers
         // are set.
         this.owner.httpClient.reset();
         this.owner.httpClient.setUri(fileSource);
         this.owner.httpClient.setMethod("GET");
         this.owner.httpClient.setHeader("Host", this.owner.host);
         this.owner.httpClient.setHeader("Date", this.owner.dateFormat.format(Calendar.getInstance().getTime()));
         this.owner.httpClient.setHeader("Authorization", this.owner.credential.getToken());
         // Equal positions request the whole file, so no Range header is sent; begin 0 and end
         // 1023 give the value "0-1023".
         if(rangeBeginPos!=rangeEndPos)///如果是不相同，说明不是全部文件
         {
             String rangedexpibe = String.valueOf(rangeBeginPos)+"-"+String.valueOf(rangeEndPos);

             this.owner.httpClient.setHeader("Range", rangedexpibe);
         }

         String reqHeader = this.owner.httpClient.toString();
         DebugLog.logInfo("req header:\r\n" + reqHeader);
         // The serialized httpClient text is the whole request, sent as raw bytes on the socket.
         this.owner.socket.getOutputStream().write(reqHeader.getBytes());

         HttpResponse res = new HttpResponse();

         res.read(this.owner.socket.getInputStream());
         // On 302 the first response is only logged; the request is sent again to the host named
         // in its location header.
         if(res.getStatusCode()==302)///重定向到另外一个server
         {
            DebugLog.logInfo("302 redirect:");
            DebugLog.logInfo(res.getBody().toString());

            String newLocation=res.getHeader("location");
            if(newLocation.toLowerCase().startsWith("http://"))   newLocation=newLocation.substring(7);
            String[] locationParts = newLocation.split("/");
            String host=locationParts[0];
            int pathStart=newLocation.indexOf('/');
            String cmdLine=pathStart<0 ? "" : newLocation.substring(pathStart+1);

            // The host is resolved to an IP here, and the new socket always targets port 80.
            String newip = InetAddress.getByName(host).getHostAddress();

            // up to three connection attempts; the last failure is rethrown
            for (int i = 0; i < 3; i++) {

                try
                {
                    newSocket = new Socket(newip, 80);
                    newSocket.setKeepAlive(false);
                    break;
                }
                catch (Exception e)
                {
                    if (i == 2)
                    {
                        throw e;
                    }
                }
            }

            // The same httpClient is kept, with only its command line and Host changed before it
            // is serialized again.
            this.owner.httpClient.setCmdline(cmdLine);
            this.owner.httpClient.setHeader("Host", host);
            reqHeader = this.owner.httpClient.toString();
            // Progress 50 marks the redirect stage, between 0 at the start and 100 on success.
            this.owner.listener.onProgress(50);
            DebugLog.logInfo("302 redirect header:\r\n" + reqHeader);
            newSocket.getOutputStream().write(reqHeader.getBytes());
            res = new HttpResponse();

            res.read(newSocket.getInputStream());
         }
         // The listener receives the final response, the redirected one if a 302 occurred, before
         // code 0 is returned.
         this.owner.listener.onResult(new BinaryHttpResult(res));
         return new UploadException(0);
         }
         catch (Exception e) {
             return new UploadException(e);
         } finally {
             // Runs on success and on exception alike, releasing the owner connection and any
             // redirect socket.
             this.owner.disconnect();
             if (newSocket != null) {
                 try {
                     newSocket.close();
                 } catch (Exception ignored) {
                 }
             }
         }

     }

    @Override
    protected void handleResult(UploadException result)
    {
      // A non-zero code goes to onError, code 0 sets progress to 100, and onEndOfTask is called
      // last either way.
      this.owner.disconnect();
      if (result.getErrorCode() != 0)
        this.owner.listener.onError(result);
      else
        this.owner.listener.onProgress(100);
      this.owner.listener.onEndOfTask();
    }
  }

  /**
   * Sends a DELETE for the named file over the owner's socket and hands the HTTP response to the
   * listener.
   */
  public class DeleteFileTask extends GenericTask
  {
    ProtocalImplyTask owner;

    public DeleteFileTask()
    {
    }

    @Override
    protected void onPostExecute(Object result)
    {
      handleResult((UploadException)result);
    }

    @Override
    protected UploadException doInBackground(TaskParams... params)
    {

        owner.startTime = System.currentTimeMillis();
        owner.listener.onBeginOfTask();
        TaskParams param = params[0];
        try
        {
        String filesource=param.getString("fileName");
        owner.ensureConnected();

        String expire = "" ;

        expire = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000);

        owner.httpClient.reset();
        owner.httpClient.setUri(filesource);
        owner.httpClient.setMethod("DELETE");
        owner.httpClient.setHeader("Host", owner.host);
        owner.httpClient.setHeader("Date", owner.dateFormat.format(Calendar.getInstance().getTime()));
        owner.httpClient.setHeader("Authorization", owner.credential.getToken());

        String reqHeader = owner.httpClient.toString();
        Log.i("YYBS2Test", "req header:\r\n" + reqHeader);
        owner.socket.getOutputStream().write(reqHeader.getBytes());

        HttpResponse res = new HttpResponse();

        // Only one response is read here; unlike the download task, a redirect is not followed.
        res.read(owner.socket.getInputStream());

        owner.listener.onResult(new HttpResult(res));

      } catch (Exception e) {
          return new UploadException(e);
      } finally {
          // Also runs before the success return below, so the connection is released on every
          // path.
          owner.disconnect();
      }

      return new UploadException(0);
    }

    @Override
    protected void handleResult(UploadException result)
    {
      owner.disconnect();
        // onEndOfTask is reported before onError here, the reverse of the download task's order.
        owner.listener.onEndOfTask();
        if (result.getErrorCode() != 0)
          owner.listener.onError(result);

    }
  }
}
