/*
 * Parses byte arrays into messages of one protobuf type, using the parser of a prototype instance.
 * Malformed input is reported through ErrorReporter and then rethrown as TrackingException
 * carrying the original cause.
 */
package app.tracking;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLite;

import core.ErrorReporter;
import core.TrackingException;

public class ProtoParser<T extends MessageLite> {
   private Parser<T> parser;

   public ProtoParser(T prototype) {
      this.parser = (Parser<T>) prototype.getParserForType();
   }

   public T parse(byte[] bytes) throws TrackingException {
      try {
         return this.parser.parseFrom(bytes);
      } catch (InvalidProtocolBufferException e) {
         ErrorReporter.report(e);
         throw new TrackingException("Invalid protobuf", e);
      }
   }
}
