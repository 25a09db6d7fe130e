/*
 * Checks that Base62Codec round trips a number and writes 62 as "10", one digit then zero as in
 * any positional base 62.
 */
package com.dratevel.license.sdk.security;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

public class Base62CodecTest {

    @Test
    public void encodesAndDecodes() {
        assertEquals(20190923L, Base62Codec.fromBase62(Base62Codec.toBase62(20190923)));
        assertEquals("10", Base62Codec.toBase62(62));
    }

    @Test
    public void rejectsNegativeNumbersAndForeignCharacters() {
        assertEquals("", Base62Codec.toBase62(-1));
        // '-' is not a base-62 digit, so decoding throws instead of reading a sign.
        assertThrows(NumberFormatException.class, () -> Base62Codec.fromBase62("ab-c"));
    }
}
