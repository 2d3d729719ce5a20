/*
 * Tests the upload path. HttpRequestSender posts a gzip-compressed protobuf batch, with headers
 * from RequestHeaders, to a local JDK HttpServer and reports to a Request callback.
 * PeriodicEventUploader reads a store on the main looper at a fixed interval and sends what it
 * reads. ProtoParser turns bytes into messages. BATCH, a batch with one message, is the payload
 * throughout.
 */
package app.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.protobuf.Empty;
import com.heapanalytics.android.internal.EventProtos;
import com.heapanalytics.android.internal.j_2;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import core.Request;
import core.RequestHeaders;
import core.StorageException;
import core.TrackingException;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
  private static final EventProtos.MessageBatch BATCH = EventProtos.MessageBatch.newBuilder()
      .addMessages(EventProtos.Message.newBuilder().setId("m1")).build();

  @Test
  public void httpRequestSenderPostsTheGzippedMessageAndCallsBackOnce() throws Exception {
    // Port 0 lets the system choose a free port, which is read back through getAddress to build
    // the URL.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    List<Object> received = new ArrayList<>();
    server.createContext("/track", exchange -> {
      received.add(exchange.getRequestHeaders().getFirst("X-App"));
      received.add(EventProtos.MessageBatch.parseFrom(new GZIPInputStream(exchange.getRequestBody())));
      // A length of -1 sends the 200 with no response body.
      exchange.sendResponseHeaders(200, -1);
      exchange.close();
    });
    server.start();
    List<Object> responses = new ArrayList<>();
    Request.Callback<Empty> callback = (code, url, body, error) -> {
      responses.add(code);
      responses.add(error);
    };
    try {
      // The header comes from the RequestHeaders singleton, not from the Request, so it must be
      // set before send for the server to see X-App.
      RequestHeaders.getInstance().put("X-App", "app-1");
      URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/track");
      // The assertions below run after stopping the server without any wait, so send must have
      // posted and called back before it returns.
      new HttpRequestSender<EventProtos.MessageBatch, Empty>(url, -1, -1)
          .send(new Request<>(BATCH, callback));
    } finally {
      server.stop(0);
    }
    assertEquals(List.of("app-1", BATCH), received);
    assertEquals(List.of(200), responses.subList(0, 1));
    // A successful post reports code 200 with a null error.
    assertNull(responses.get(1));

    int closedPort;
    // Opening and closing a socket on port 0 yields a local port with nothing listening, so the
    // connection below is refused.
    try (ServerSocket socket = new ServerSocket(0)) {
      closedPort = socket.getLocalPort();
    }
    responses.clear();
    new HttpRequestSender<EventProtos.MessageBatch, Empty>(
        new URL("http://127.0.0.1:" + closedPort + "/track"), 1000, 1000)
        .send(new Request<>(BATCH, callback));
    // The callback runs exactly once on failure, with code -1 and the IOException as its error.
    assertEquals(2, responses.size());
    assertEquals(-1, responses.get(0));
    assertTrue(responses.get(1) instanceof IOException);
  }

  /**
   * reads counts calls to g, which always hands out the current batch, and d records each batch
   * passed to it in removed.
   */
  private static class Store implements j_2 {
    TimedBatch batch = new TimedBatch(BATCH, 1L);
    final List<TimedBatch> removed = new ArrayList<>();
    int reads;

    @Override public TimedBatch g() throws StorageException {
      reads++;
      return batch;
    }

    @Override public void d(TimedBatch sent) { removed.add(sent); }
  }

  @Test
  public void periodicUploaderSendsEachIntervalRemovesOn2xxAndStopsOnShutdown() {
    Store store = new Store();
    // Answers are consumed front first: the first send gets 500 and the second 204; a third send
    // would find the list empty.
    List<Integer> codes = new ArrayList<>(List.of(500, 204));
    List<Object> sent = new ArrayList<>();
    PeriodicEventUploader uploader = new PeriodicEventUploader(
        new Handler(Looper.getMainLooper()), store, request -> {
          sent.add(request);
          request.onResponse(codes.remove(0), null, null, null);
        });
    uploader.start();
    // After 14 s nothing has been read, and one more second triggers the first read, so the first
    // run comes one 15 s interval after start, not at start.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
    assertEquals(0, store.reads);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals(1, sent.size());
    // The 500 answer leaves the batch in the store.
    assertEquals(List.of(), store.removed);

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    // At 30 s the same batch is sent again, and the 204 answer removes it.
    assertEquals(List.of(store.batch), store.removed);

    store.batch = new TimedBatch(EventProtos.MessageBatch.getDefaultInstance(), 2L);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    // At 45 s the empty default batch is read, making three reads, but it is not sent, so sent
    // stays at 2.
    assertEquals(3, store.reads);
    assertEquals(2, sent.size());

    uploader.shutdown();
    // Four more intervals pass after shutdown with no further read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    assertEquals(3, store.reads);
  }

  @Test
  public void protoParserParsesAndThrowsTrackingExceptionOnBadBytes() throws Exception {
    ProtoParser<EventProtos.MessageBatch> parser =
        new ProtoParser<>(EventProtos.MessageBatch.getDefaultInstance());
    assertEquals(BATCH, parser.parse(BATCH.toByteArray()));
    try {
      parser.parse(new byte[] {(byte) 0xff, (byte) 0xff});
      fail();
    } catch (TrackingException e) {
      // Bytes that fail to parse come back as a TrackingException that carries the parser's own
      // error as its cause.
      assertNotNull(e.getCause());
    }
  }
}
