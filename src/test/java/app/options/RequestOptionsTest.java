/*
 * Checks that RequestOptions.Builder gives fixed defaults when untouched, and that each built
 * RequestOptions keeps the values it was built with, even after the same builder is changed and
 * built again.
 */
package app.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import x1.s_2;

public class RequestOptionsTest {

    @Test
    public void untouchedBuilderGivesTheDefaults() {
        // No setter is called, so every value read below is the builder's own default.
        RequestOptions options = new RequestOptions.Builder().build();
        assertFalse(options.isEnabled());
        assertFalse(options.isTestMode());
        assertEquals(1, options.getMaxCount());
        assertEquals(-1, options.getLegacyLimit());
        assertEquals(0, options.getPadding());
        assertFalse(options.isVerbose());
        assertNull(options.getPayload());
    }

    @Test
    public void builtOptionsKeepTheirValuesWhenTheBuilderChanges() {
        s_2 payload = new s_2();
        RequestOptions.Builder builder = new RequestOptions.Builder().setEnabled(true).setTestMode(true)
                .setMaxCount(5).setLegacyLimit(7).setPadding(3).setVerbose(true).setPayload(payload);
        // Reusing the builder after build() must not reach back into first; every field is
        // changed, so any state shared between the two would show up as a wrong value on first.
        RequestOptions first = builder.build();
        RequestOptions second = builder.setEnabled(false).setTestMode(false).setMaxCount(2).setLegacyLimit(0)
                .setPadding(9).setVerbose(false).setPayload(null).build();

        assertTrue(first.isEnabled());
        assertTrue(first.isTestMode());
        assertEquals(5, first.getMaxCount());
        assertEquals(7, first.getLegacyLimit());
        assertEquals(3, first.getPadding());
        assertTrue(first.isVerbose());
        // assertSame requires the very s_2 instance that was set, not an equal one.
        assertSame(payload, first.getPayload());
        assertFalse(second.isEnabled());
        assertEquals(2, second.getMaxCount());
        assertEquals(9, second.getPadding());
        assertNull(second.getPayload());
    }
}
