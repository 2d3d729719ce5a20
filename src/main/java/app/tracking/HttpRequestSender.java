/*
 * Sends one protobuf request per call as a gzip-compressed HTTP body and hands the raw result back
 * to the request object. Each send opens a fresh connection, applies fixed content headers, the
 * optional configurer and the shared headers, writes the body, then reads the whole response into
 * memory. Whatever happens, the finally block calls onResponse once with the status code, URL,
 * body bytes and any IOException, then disconnects.
 */
package app.tracking;

import android.util.Log;

import com.google.protobuf.MessageLite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import core.ConnectionConfigurer;
import core.Request;
import core.RequestHeaders;
import core.RequestSender;
import core.TrackingException;

public class HttpRequestSender<REQ extends MessageLite, RES extends MessageLite> implements RequestSender<REQ, RES> {
   private final URL url;
   private final int connectTimeoutMillis;
   private final int readTimeoutMillis;
   private final ConnectionConfigurer<REQ, RES> connectionConfigurer;
   private final RequestHeaders headerProvider;


   public HttpRequestSender(URL url, int connectTimeout, int readTimeout) throws TrackingException {
      this(url, connectTimeout, readTimeout, null);
   }

   public HttpRequestSender(URL url, int connectTimeout, int readTimeout, ConnectionConfigurer<REQ, RES> configurer) throws TrackingException {
      this.url = url;
      // -1 selects this default of 120000 ms, two minutes; any other value, including 0, which
      // HttpURLConnection treats as no timeout, is used as given.
      int DEFAULT_TIMEOUT_MS = 120000;
      if(connectTimeout == -1) {
         connectTimeout = DEFAULT_TIMEOUT_MS;
      }

      this.connectTimeoutMillis = connectTimeout;
      if(readTimeout == -1) {
         readTimeout = DEFAULT_TIMEOUT_MS;
      }

      this.readTimeoutMillis = readTimeout;
      this.connectionConfigurer = configurer;
      this.headerProvider = RequestHeaders.getInstance();
   }

   @Override
   public void send(final Request<REQ, RES> request) {
      byte[] responseBytes = null;
      HttpURLConnection connection = null;
      IOException error = null;
      int responseCode = -1;
      try {
         connection = (HttpURLConnection)this.url.openConnection();
         connection.setConnectTimeout(this.connectTimeoutMillis);
         connection.setReadTimeout(this.readTimeoutMillis);
         connection.setInstanceFollowRedirects(true);
         connection.setRequestProperty("Content-Type", "application/x-protobuf");
         connection.setRequestProperty("Content-Encoding", "gzip");
         // Runs after the fixed headers, so it can replace them for this request.
         if(this.connectionConfigurer != null) {
            this.connectionConfigurer.configure(connection, request);
         }

         this.headerProvider.apply(connection);
         // With output enabled and no method set, HttpURLConnection sends the request as a POST.
         connection.setDoOutput(true);

         // Closing the gzip stream writes its trailer, so the body is complete before the response
         // code is requested.
         try (OutputStream stream = new GZIPOutputStream(connection.getOutputStream())) {
            request.writeTo(stream);
         }

         // For a 4xx or 5xx status getInputStream throws, so the code is kept but responseBytes
         // stays null.
         responseCode = connection.getResponseCode();

         try (InputStream inputStream = connection.getInputStream();
              ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
            // Reads at most 4096 bytes per call until end of stream; a 10000-byte body needs at
            // least three reads.
            byte[] chunk = new byte[4096];
            while (true) {
               int read = inputStream.read(chunk);
               if (read == -1) {
                  responseBytes = buffer.toByteArray();
                  break;
               }

               buffer.write(chunk, 0, read);
            }
         }
      } catch (IOException e) {
         Log.w("Heap", "Error connecting to " + this.url + ": " + e);
         error = e;
      } finally {
         // A code of -1 means no status was received, for example when connecting failed.
         request.onResponse(responseCode, this.url, responseBytes, error);
         if(connection != null) {
            connection.disconnect();
         }

      }

   }

}
