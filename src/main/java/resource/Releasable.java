/*
 * Declares one release method for objects that hold resources to free.
 */
package resource;

public interface Releasable {

    /**
     * 释放资源
     */
    void release();

}
