/*
 * Walks every nested class of R by reflection and checks that each static int field holds a unique
 * id whose upper 16 bits match the rest of its class.
 */
package com.ralnerex.science16406;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndShareTheirTypeWithinEachClass() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            assertTrue(type.getSimpleName() + " holds no id", fields.length > 0);
            // The first field sets the expected upper bits: an id of 0x7f020001 shifted right by
            // 16 gives 0x7f02.
            int typeBits = fields[0].getInt(null) >>> 16;
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Because seen spans all classes, an id repeated across two classes also fails.
                assertTrue(name + " repeats id " + id, seen.add(id));
                assertEquals(name + " has another type", typeBits, id >>> 16);
            }
        }
        assertEquals(8, R.class.getDeclaredClasses().length);
    }
}
