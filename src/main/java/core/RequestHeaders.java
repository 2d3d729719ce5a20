/*
 * A process-wide header set held in a concurrent map; put replaces any earlier value of the same
 * name.
 */
package core;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The headers that every request carries.
 */
public final class RequestHeaders {
  private static final RequestHeaders INSTANCE = new RequestHeaders();

  private final Map<String, String> headers = new ConcurrentHashMap<>();

  private RequestHeaders() {}

  public static RequestHeaders getInstance() {
    return INSTANCE;
  }

  public void put(final String name, final String value) {
    headers.put(name, value);
  }

  /**
   * setRequestProperty fails once the connection is open, so this must run before connecting; it
   * overwrites headers of the same name that are already set.
   */
  public void apply(final HttpURLConnection connection) {
    for (final Map.Entry<String, String> header : headers.entrySet()) {
      connection.setRequestProperty(header.getKey(), header.getValue());
    }
  }
}
