/*
 * Pairs a protobuf request with the callback its outcome goes to. The sender writes the message
 * with writeTo and later reports back through onResponse.
 */
package core;

import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

/**
 * A request message to send, and the callback that its response reaches.
 */
public class Request<REQ extends MessageLite, RES> {

  public interface Callback<RES> {
    void onResponse(int responseCode, URL url, RES response, Exception exception);
  }

  private final REQ request;
  private final Callback<RES> callback;

  public Request(final REQ request, final Callback<RES> callback) {
    this.request = request;
    this.callback = callback;
  }

  public void writeTo(final OutputStream stream) throws IOException {
    // Writes the protobuf encoding with no length prefix, so the stream should hold only this
    // message.
    request.writeTo(stream);
  }

  /**
   * Hands the status, URL and error on to the callback. No response parser is given, so the
   * callback gets no parsed body.
   */
  public void onResponse(
      final int responseCode, final URL url, final byte[] body, final IOException exception) {
    // The response body is dropped, and the exception is passed through as it is, whether null or
    // not.
    callback.onResponse(responseCode, url, null, exception);
  }
}
