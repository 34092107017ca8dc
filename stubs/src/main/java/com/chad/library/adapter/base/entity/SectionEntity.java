// Stand-in for BaseRecyclerViewAdapterHelper 2.x (entity.SectionEntity), written from this app's calls.
package com.chad.library.adapter.base.entity;

/** An item of a BaseSectionQuickAdapter: a header row (isHeader, header) or a content row (t). */
public abstract class SectionEntity<T> {

    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.t = t;
    }
}
