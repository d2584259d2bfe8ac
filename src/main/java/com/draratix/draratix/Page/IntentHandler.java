/*
 * Pairs a boolean handle step over a Context and Intent with a boolean availability check.
 */
package com.draratix.draratix.Page;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {
  boolean handle(Context context, Intent intent);
  boolean isAvailable();
}
