/*
 * Runs aapt on the packed app and checks that its resource dump lists each public field of R's
 * nested classes with a matching hex id and package-qualified name.
 */
package com.garvomex.fruits.banji;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
  @Test
  public void everyIdNamesItsResourceInThePackedApp() throws Exception {
    Process dump = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
    String resources = new String(dump.getInputStream().readAllBytes());
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        String name = type.getSimpleName() + "/" + field.getName();
        // For example, id 2131034112 for string/app_name must appear as 0x7f050000, a space, the
        // application id, then :string/app_name:.
        assertTrue(name, resources.contains(String.format("0x%08x %s:%s:", field.getInt(null), BuildConfig.APPLICATION_ID, name)));
      }
    }
  }
}
