/*
 * Configures an HttpURLConnection for one request, typed by its protobuf request and its response
 * type.
 */
package core;

import com.google.protobuf.MessageLite;

import java.net.HttpURLConnection;

public interface ConnectionConfigurer<REQ extends MessageLite, RES> {
  void configure(HttpURLConnection connection, Request<REQ, RES> request);
}
