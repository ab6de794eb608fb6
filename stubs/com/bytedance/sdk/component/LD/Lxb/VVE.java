// Stand-in for Pangle (ByteDance ad SDK): the body of a response of its network client.
package com.bytedance.sdk.component.LD.Lxb;

import java.io.InputStream;

public abstract class VVE {
    /** The body's length in bytes. */
    public abstract long Lxb();

    /** The body's bytes. */
    public abstract InputStream lk();
}
