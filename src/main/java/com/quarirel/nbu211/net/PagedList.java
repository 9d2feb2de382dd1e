package com.quarirel.nbu211.net;

import java.util.List;

/** One page of a server list. */
public class PagedList<T> {
    /**
     * Only content is read, and it is null when the reply had none.
     */
    private List<T> content;

    public List<T> getContent() {
        return content;
    }
}
