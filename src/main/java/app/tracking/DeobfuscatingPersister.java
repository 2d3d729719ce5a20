package app.tracking;

import android.util.Log;

import com.heapanalytics.android.internal.EventProtos;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import core.Persister;
import core.WorkerThreadFactory;

public class DeobfuscatingPersister implements Persister {
   private final Persister delegate;
   private final ExecutorService executor;
   private final com.heapanalytics.android.internal.t_2 deobfuscator = new com.heapanalytics.android.internal.t_2();
   /**
    * Maps the trimmed text to the right of "->" in each resource line to the trimmed text on its
    * left; it is filled and read only on the worker thread.
    */
   private Map<String, String> classNameMappings = new HashMap<>();

   public DeobfuscatingPersister(final Persister delegate) {
      this.delegate = delegate;
      this.executor = Executors.newSingleThreadExecutor(new WorkerThreadFactory());
      this.executor.execute(new Runnable() {
         @Override
         public void run() {
            InputStream mappingStream = this.getClass().getResourceAsStream("/com/heapanalytics/android/internal/heap_class_mappings.txt");
            // Without the resource the map stays empty, and messages are still processed and
            // persisted.
            if(mappingStream == null) {
               Log.w("HeapDeobfuscatingPersist", "Class mapping file not found. Obfuscated Java classes will not be deobfuscated.");
            } else {
               try (InputStreamReader reader = new InputStreamReader(mappingStream);
                    BufferedReader bufferedReader = new BufferedReader(reader)) {
                  while(true) {
                     String line = bufferedReader.readLine();
                     if(line == null) {
                        break;
                     }

                     if(line.length() > 0) {
                        // drops the line's last character, then splits "original -> obfuscated"
                        String[] parts = line.substring(0, line.length() - 1).split("->");
                        String originalName = parts[0].trim();
                        String obfuscatedName = parts[1].trim();
                        DeobfuscatingPersister.this.classNameMappings.put(obfuscatedName, originalName);
                     }
                  }
               } catch (IOException e) {
                  Log.e("HeapDeobfuscatingPersist", "error generating class map: ", e);
                  // Shutting down here makes persist drop every later message; jobs already queued
                  // still run with whatever entries were read.
                  DeobfuscatingPersister.this.executor.shutdown();
               }

            }
         }
      });
   }

   @Override
   public synchronized void close(boolean immediately) {
      Log.d("HeapDeobfuscatingPersist", "Flushing events to storage and closing.");
      // Shutdown happens under the same lock persist holds for its isShutdown check, so no job is
      // submitted after shutdown and none is rejected.
      synchronized(this.executor) {
         this.executor.shutdown();
      }

      try {
         // Queued jobs finish before the delegate closes; 100000 seconds is about 27.8 hours. If
         // interrupted, the delegate is closed anyway.
         this.executor.awaitTermination(100000L, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
         Log.d("HeapDeobfuscatingPersist", "Executor interrupted prior to termination: " + e);
      }

      this.delegate.close(immediately);
      Log.d("HeapDeobfuscatingPersist", "Finished closing.");
   }

   @Override
   public void persist(final EventProtos.Message message) {
      Runnable task = new Runnable() {
         @Override
         public void run() {
            EventProtos.Message deobfuscated = DeobfuscatingPersister.this.deobfuscator.a(message, DeobfuscatingPersister.this.classNameMappings);
            DeobfuscatingPersister.this.delegate.persist(deobfuscated);
         }
      };
      synchronized(this.executor) {
         if(!this.executor.isShutdown()) {
            this.executor.execute(task);
         }

      }
   }
}
