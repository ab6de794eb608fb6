// Stand-in for Pangle (ByteDance ad SDK): the description of an ad video to play and cache; no ad video exists here.
package com.bykv.vk.openvk.Lxb.Lxb.Lxb.lk;

public class lk {
    private final String url;
    private final String key;
    private final String cacheDir;

    public lk(String url, String key, String cacheDir) {
        this.url = url;
        this.key = key;
        this.cacheDir = cacheDir;
    }

    /** The video's address. */
    public String NXR() {
        return url;
    }

    /** The name its cached files take. */
    public String STP() {
        return key;
    }

    /** The folder its cached files go to. */
    public String LD() {
        return cacheDir;
    }
}
