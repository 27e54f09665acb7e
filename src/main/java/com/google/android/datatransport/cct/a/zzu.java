package com.google.android.datatransport.cct.a;

/**
 * A value that zzr carries as it is; nothing reads its contents.
 */
public abstract class zzu {
}
