// Stand-in for Pangle (ByteDance ad SDK): its network client; it keeps its name and three timeouts, and no request is made through it.
package com.bytedance.sdk.component.LD.Lxb;

import java.util.concurrent.TimeUnit;

public class JVA {
    public final String name;
    public final long connectTimeoutMillis;
    public final long readTimeoutMillis;
    public final long writeTimeoutMillis;

    JVA(Lxb builder) {
        this.name = builder.name;
        this.connectTimeoutMillis = builder.connectTimeoutMillis;
        this.readTimeoutMillis = builder.readTimeoutMillis;
        this.writeTimeoutMillis = builder.writeTimeoutMillis;
    }

    /** Builds a client. */
    public static class Lxb {
        private final String name;
        private long connectTimeoutMillis;
        private long readTimeoutMillis;
        private long writeTimeoutMillis;

        public Lxb(String name) {
            this.name = name;
        }

        /** Connect timeout. */
        public Lxb Lxb(long timeout, TimeUnit unit) {
            connectTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        /** Read timeout. */
        public Lxb LD(long timeout, TimeUnit unit) {
            readTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        /** Write timeout. */
        public Lxb lk(long timeout, TimeUnit unit) {
            writeTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public JVA Lxb() {
            return new JVA(this);
        }
    }
}
