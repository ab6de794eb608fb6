/*
 * Numbers threads per factory starting at 1; each name is built by Logger2.concat from the prefix
 * plus a dash, the new count and -Thread.
 */
package app.util4;

import java.util.concurrent.ThreadFactory;

import app.radar.map.Logger2;

// 自定义线程工厂
public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;
    public int count = 0;

    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public final Thread newThread(Runnable r) {
        count = count + 1;
        return new Thread(r, Logger2.concat(new StringBuilder().append(namePrefix).append("-"), count, "-Thread"));
    }
}
