/*
 * Callback interface with one method that receives a single long value.
 */
package app.tracking;

public interface TimeListener {
   void onTimeElapsed(long value);
}
