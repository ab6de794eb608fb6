// Stand-in for Pangle (ByteDance ad SDK): its network client; no request is made through it.
package com.bytedance.sdk.component.LD.Lxb;

import java.util.concurrent.TimeUnit;

public class JVA {
    JVA() {
    }

    /** Builds a client. */
    public static class Lxb {
        public Lxb(String name) {
        }

        /** Connect timeout. */
        public Lxb Lxb(long timeout, TimeUnit unit) {
            return this;
        }

        /** Read timeout. */
        public Lxb LD(long timeout, TimeUnit unit) {
            return this;
        }

        /** Write timeout. */
        public Lxb lk(long timeout, TimeUnit unit) {
            return this;
        }

        public JVA Lxb() {
            return new JVA();
        }
    }
}
