/*
 * Uses reflection to assert that R has ten nested classes, and that each of their constant ids has
 * 0x7f as its top byte, a third byte unique to its class, and a value found in no other field.
 */
package com.mycompany.easytrucoffapkysapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsCarryPackageAndTypeBytesAndNeverRepeat() throws Exception {
    Class<?>[] types = R.class.getDeclaredClasses();
    assertEquals(10, types.length);
    Set<Integer> typeBytes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : types) {
      Field[] fields = type.getDeclaredFields();
      assertTrue(type.getSimpleName(), fields.length > 0);
      // Bits 16 to 23 of the first field become the class's type byte, so 0x7f030005 gives 0x03.
      int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
      assertTrue("type byte shared: " + type.getSimpleName(), typeBytes.add(typeByte));
      for (Field field : fields) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        assertEquals(name, typeByte, id >>> 16 & 0xff);
        // Set.add returns false for a value already seen, so any duplicate id fails here.
        assertTrue("repeated id: " + name, ids.add(id));
      }
    }
  }
}
