// Stand-in for Pangle (ByteDance ad SDK): the callback of a request of its network client.
package com.bytedance.sdk.component.LD.Lxb;

import java.io.IOException;

public interface lk {
    /** The request failed. */
    void Lxb(LD_2 request, IOException exception);

    /** The request got a response. */
    void Lxb(LD_2 request, IeN response);
}
