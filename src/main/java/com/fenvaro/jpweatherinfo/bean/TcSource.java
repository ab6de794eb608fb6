package com.fenvaro.jpweatherinfo.bean;

import java.util.List;

/**
 * The WMO index of tropical cyclones in force: each entry is a list whose first element names the
 * cyclone's detail file.
 */
public class TcSource {
    private List<List<Object>> inforce;

    public List<List<Object>> getInforce() {
        return inforce;
    }

    @Override
    public String toString() {
        return "TcSource{inforce=" + inforce + '}';
    }
}
