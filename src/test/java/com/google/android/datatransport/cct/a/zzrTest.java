/*
 * Checks the builder that zzr.zza() returns: values passed to its setters come back from the built
 * zzr's getters, and building with either long unset throws IllegalStateException whose message
 * names each getter left without a value.
 */
package com.google.android.datatransport.cct.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

public class zzrTest {

    @Test
    public void builderBuildsWhatWasSet() {
        // Empty anonymous instances are enough because only their identity is checked, with
        // assertSame, after they pass through the builder.
        zzp client = new zzp() {};
        zzu qos = new zzu() {};
        List<zzq> events = Collections.singletonList(new zzq() {});
        zzr value = zzr.zza().zza(7L).zzb(9L).zza(3).zzb("source").zza(client).zza(qos).zza(events).zza();
        assertEquals(7L, value.zzg());
        assertEquals(9L, value.zzh());
        assertEquals(Integer.valueOf(3), value.zzd());
        assertEquals("source", value.zze());
        assertSame(client, value.zzb());
        assertSame(qos, value.zzf());
        assertSame(events, value.zzc());
    }

    @Test
    public void builderRefusesMissingLongs() {
        String both = assertThrows(IllegalStateException.class, () -> zzr.zza().zza()).getMessage();
        assertTrue(both, both.contains("zzg") && both.contains("zzh"));
        // zza(1L) fills the value zzg() reads (7 came back from zzg above), so only zzh is still
        // missing and the message must name it alone.
        String one = assertThrows(IllegalStateException.class, () -> zzr.zza().zza(1L).zza(2).zza()).getMessage();
        assertTrue(one, one.contains("zzh") && !one.contains("zzg"));
    }
}
