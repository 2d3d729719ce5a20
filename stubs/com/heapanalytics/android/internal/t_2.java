// Stand-in for the tracking host's deobfuscator, which is not published: rewrites the class names
// of a message through a map from obfuscated to original names.
package com.heapanalytics.android.internal;

import java.util.Map;

public class t_2 {

  /**
   * Returns the message with each class name that the map holds replaced by its mapped name.
   */
  public EventProtos.Message a(EventProtos.Message message, Map<String, String> mappings) {
    EventProtos.Message.Builder builder = message.toBuilder()
        .setActivityClassName(map(message.getActivityClassName(), mappings))
        .setViewClassName(map(message.getViewClassName(), mappings));
    if (message.hasFragment()) {
      builder.setFragment(message.getFragment().toBuilder()
          .setClassName(map(message.getFragment().getClassName(), mappings)));
    }
    return builder.build();
  }

  private static String map(String className, Map<String, String> mappings) {
    String original = mappings.get(className);
    return original == null ? className : original;
  }
}
