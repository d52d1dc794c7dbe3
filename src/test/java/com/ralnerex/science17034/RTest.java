package com.ralnerex.science17034;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreAppIdsGroupedByTypeAndDistinct() throws Exception {
    Set<Integer> types = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> ids = new HashSet<>();
      Field[] fields = type.getDeclaredFields();
      // Each nested class needs at least one field, since fields[0] is read; the upper 16 bits of
      // that first id, such as 0x7f02 from 0x7f020001, set the group that every id in the class
      // must share.
      int first = fields[0].getInt(null) >> 16;
      for (Field field : fields) {
        int id = field.getInt(null);
        assertEquals(field.getName(), 0x7f, id >>> 24);
        // A repeated id within one nested class fails here.
        assertTrue(field.getName(), ids.add(id));
        assertEquals(field.getName(), first, id >> 16);
      }
      // Two nested classes with the same upper bits fail here.
      assertTrue(type.getName(), types.add(first));
    }
  }
}
