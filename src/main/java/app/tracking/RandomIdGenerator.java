/*
 * Implements Clock with random numbers rather than times: each call returns a random long from 0
 * to 9007199254740991, which is 2^53 - 1.
 */
package app.tracking;

import java.util.Random;

public class RandomIdGenerator implements Clock {
   private final Random random = new Random();
   private final long maxId = 9007199254740991L;

   public RandomIdGenerator() {
   }

   // keeps the low 53 bits
   @Override
   public long getTimeMillis() {
      return this.random.nextLong() & 0x1fffffffffffffL;
   }
}
