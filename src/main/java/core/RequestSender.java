/*
 * Sends one Request, which carries its own callback for the result.
 */
package core;

import com.google.protobuf.MessageLite;

public interface RequestSender<REQ extends MessageLite, RES> {
  void send(Request<REQ, RES> request);
}
