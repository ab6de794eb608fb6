// Stand-in for Pangle (ByteDance ad SDK): a response of its network client.
package com.bytedance.sdk.component.LD.Lxb;

public abstract class IeN {
    /** Whether the request succeeded. */
    public abstract boolean ZU();

    /** The body, or null. */
    public abstract VVE lc();
}
