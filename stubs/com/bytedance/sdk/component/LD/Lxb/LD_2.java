// Stand-in for Pangle (ByteDance ad SDK): a request of its network client.
package com.bytedance.sdk.component.LD.Lxb;

public class LD_2 {
}
